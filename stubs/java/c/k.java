// Stands in for the connection spec; hands on to okhttp3.ConnectionSpec.
package c;

import okhttp3.CipherSuite;
import okhttp3.ConnectionSpec;
import okhttp3.TlsVersion;

public class k {
    /** The modern TLS spec. */
    public static final k b = new k(ConnectionSpec.MODERN_TLS);

    final ConnectionSpec spec;

    k(ConnectionSpec spec) {
        this.spec = spec;
    }

    public static class a_2 {
        private final ConnectionSpec.Builder builder;

        public a_2(k spec) {
            builder = new ConnectionSpec.Builder(spec.spec);
        }

        /** TLS versions. */
        public a_2 a(af... versions) {
            TlsVersion[] list = new TlsVersion[versions.length];
            for (int i = 0; i < versions.length; i++) {
                list[i] = versions[i].version;
            }
            builder.tlsVersions(list);
            return this;
        }

        /** Cipher suites. */
        public a_2 a(h... suites) {
            CipherSuite[] list = new CipherSuite[suites.length];
            for (int i = 0; i < suites.length; i++) {
                list[i] = suites[i].suite;
            }
            builder.cipherSuites(list);
            return this;
        }

        public k a() {
            return new k(builder.build());
        }
    }
}
