// Stand-in for the OpenVPN engine's service: no real tunnel; only its byte-count formatting.
package de.blinkt.openvpn.core;

public class OpenVPNService {
    // Bytes as B, kB, MB, ... in steps of 1024; per second as bits (bit/s, kbit/s, ...) in
    // steps of 1000.
    public static String humanReadableByteCount(long bytes, boolean perSecond) {
        String[] units = perSecond
                ? new String[] {"bit/s", "kbit/s", "Mbit/s", "Gbit/s", "Tbit/s"}
                : new String[] {"B", "kB", "MB", "GB", "TB"};
        int step = perSecond ? 1000 : 1024;
        double value = perSecond ? bytes * 8.0 : bytes;
        int i = 0;
        while (value >= step && i < units.length - 1) {
            value /= step;
            i++;
        }
        if (i == 0) return (long) value + " " + units[0];
        return String.format("%.1f %s", value, units[i]);
    }
}
