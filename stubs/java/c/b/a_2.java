// Stands in for the HTTP logging interceptor; hands on to okhttp3.logging.HttpLoggingInterceptor.
package c.b;

import java.io.IOException;

import c.ac;
import c.u;
import okhttp3.logging.HttpLoggingInterceptor;

public class a_2 implements u {
    private final HttpLoggingInterceptor logging = new HttpLoggingInterceptor();

    /** Sets the level (the return type is named in full: inside, a_2 is u.a_2). */
    public c.b.a_2 a(a_3 level) {
        logging.setLevel(HttpLoggingInterceptor.Level.valueOf(level.name()));
        return this;
    }

    @Override
    public ac a(u.a_2 chain) throws IOException {
        return new ac(logging.intercept(chain.chain));
    }

    public enum a_3 {
        BODY
    }
}
