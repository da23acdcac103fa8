// Stands in for the HTTP client's interceptor; run by okhttp3 through c.x.a_2.
package c;

import java.io.IOException;

import okhttp3.Interceptor;

public interface u {
    ac a(a_2 chain) throws IOException;

    /** The interceptor chain: hands on to okhttp3.Interceptor.Chain. */
    class a_2 {
        public final Interceptor.Chain chain;

        a_2(Interceptor.Chain chain) {
            this.chain = chain;
        }

        /** The request. */
        public aa a() {
            return new aa(chain.request());
        }

        /** Proceeds with the request. */
        public ac a(aa request) throws IOException {
            return new ac(chain.proceed(request.request));
        }
    }
}
