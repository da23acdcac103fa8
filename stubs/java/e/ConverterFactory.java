// Stands in for the REST layer's converter factory: what e.m.a_2 is given, asked in order.
package e;

import java.lang.reflect.Type;

public interface ConverterFactory {
    /** Whether this factory converts the given type. */
    boolean takes(Type type);

    /** A response body's text as the given type. */
    Object read(String text, Type type);

    /** A request body as text. */
    String write(Object body);
}
