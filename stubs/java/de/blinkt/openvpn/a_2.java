// Stand-in for the OpenVPN engine's profile starter: no real tunnel. Starting a profile reports
// the connecting states one at a time on the main thread up to CONNECTED, then the tunnel's
// byte count (none).
package de.blinkt.openvpn;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import de.blinkt.openvpn.core.VpnStatus;

public class a_2 {
    private static final String[] STEPS = {"VPN_GENERATE_CONFIG", "RESOLVE", "WAIT", "AUTH",
            "GET_CONFIG", "ASSIGN_IP", "ADD_ROUTES", "CONNECTED"};
    private static final long STEP_DELAY_MS = 300;
    private static Handler handler;

    /**
     * Only an empty config is refused; the rest of the config, the user and the password are
     * ignored, and a new start cancels the pending steps.
     */
    public static void a(Context context, String config, String user, String password) throws RemoteException {
        if (config == null || config.isEmpty()) throw new RemoteException("empty profile");
        stop();
        handler = new Handler(Looper.getMainLooper());
        for (int i = 0; i < STEPS.length; i++) {
            final String state = STEPS[i];
            final VpnStatus.ConnectionStatus level = state.equals("CONNECTED")
                    ? VpnStatus.ConnectionStatus.LEVEL_CONNECTED : VpnStatus.ConnectionStatus.LEVEL_CONNECTING;
            handler.postDelayed(new Runnable() {
                public void run() {
                    VpnStatus.updateState(state, "", 0, level);
                }
            }, (i + 1) * STEP_DELAY_MS);
        }
        handler.postDelayed(new Runnable() {
            public void run() {
                VpnStatus.updateByteCount(0, 0, 0, 0);
            }
        }, (STEPS.length + 1) * STEP_DELAY_MS);
    }

    // Cancels the steps still pending from the last start.
    static void stop() {
        if (handler != null) handler.removeCallbacksAndMessages(null);
    }
}
