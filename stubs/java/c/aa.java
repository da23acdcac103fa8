// Stands in for the HTTP request; hands on to okhttp3.Request.
package c;

import okhttp3.Request;

public class aa {
    final Request request;

    aa(Request request) {
        this.request = request;
    }

    /** A new builder from this request. */
    public a_2 e() {
        return new a_2(request.newBuilder());
    }

    public static class a_2 {
        private final Request.Builder builder;

        a_2(Request.Builder builder) {
            this.builder = builder;
        }

        /** Sets a header. */
        public a_2 a(String name, String value) {
            builder.header(name, value);
            return this;
        }

        public aa a() {
            return new aa(builder.build());
        }
    }
}
