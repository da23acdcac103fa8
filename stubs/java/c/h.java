// Stands in for the cipher suites; hands on to okhttp3.CipherSuite.
package c;

import okhttp3.CipherSuite;

public class h {
    public static final h aX = new h(CipherSuite.TLS_ECDHE_ECDSA_WITH_AES_128_GCM_SHA256);
    public static final h bi = new h(CipherSuite.TLS_ECDHE_RSA_WITH_AES_128_GCM_SHA256);
    public static final h ay = new h(CipherSuite.TLS_ECDHE_ECDSA_WITH_AES_256_GCM_SHA384);
    public static final h az = new h(CipherSuite.TLS_ECDHE_RSA_WITH_AES_256_GCM_SHA384);

    final CipherSuite suite;

    h(CipherSuite suite) {
        this.suite = suite;
    }
}
