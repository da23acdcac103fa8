// Stands in for a further converter factory that ApiClient adds after Gson's; it declines every type.
package a.a;

import java.lang.reflect.Type;

import e.ConverterFactory;

public class e_2 implements ConverterFactory {
    public e_2(b_2 source) {
    }

    @Override
    public boolean takes(Type type) {
        return false;
    }

    @Override
    public Object read(String text, Type type) {
        return null;
    }

    @Override
    public String write(Object body) {
        return null;
    }
}
