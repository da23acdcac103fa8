// Stands in for the REST layer's Gson converter factory.
package e.a.a;

import java.lang.reflect.Type;

import com.google.gson.Gson;

import e.ConverterFactory;

public class a_2 implements ConverterFactory {
    private final Gson gson;

    private a_2(Gson gson) {
        this.gson = gson;
    }

    public static a_2 a() {
        return new a_2(new com.google.b.g().a());
    }

    @Override
    public boolean takes(Type type) {
        return true;
    }

    @Override
    public Object read(String text, Type type) {
        return gson.fromJson(text, type);
    }

    /** The project's only request body is an org.json.JSONObject, whose text is its JSON. */
    @Override
    public String write(Object body) {
        return body.toString();
    }
}
