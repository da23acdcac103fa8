// Stands in for the HTTP client; hands on to okhttp3.OkHttpClient.
package c;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.ConnectionSpec;
import okhttp3.OkHttpClient;

public class x {
    public final OkHttpClient client;

    x(OkHttpClient client) {
        this.client = client;
    }

    public static class a_2 {
        private final OkHttpClient.Builder builder = new OkHttpClient.Builder();

        public a_2 a(final u interceptor) {
            builder.addInterceptor(chain -> interceptor.a(new u.a_2(chain)).response);
            return this;
        }

        /** Connect, read and write timeouts. */
        public a_2 a(long timeout, TimeUnit unit) {
            builder.connectTimeout(timeout, unit).readTimeout(timeout, unit).writeTimeout(timeout, unit);
            return this;
        }

        public a_2 a(List<k> specs) {
            List<ConnectionSpec> list = new ArrayList<>();
            for (k spec : specs) {
                list.add(spec.spec);
            }
            builder.connectionSpecs(list);
            return this;
        }

        public x a() {
            return new x(builder.build());
        }
    }
}
