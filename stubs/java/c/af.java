// Stands in for the TLS versions; hands on to okhttp3.TlsVersion.
package c;

import okhttp3.TlsVersion;

public enum af {
    TLS_1_2(TlsVersion.TLS_1_2),
    TLS_1_1(TlsVersion.TLS_1_1),
    TLS_1_0(TlsVersion.TLS_1_0);

    final TlsVersion version;

    af(TlsVersion version) {
        this.version = version;
    }
}
