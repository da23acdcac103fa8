// Stand-in for the OpenVPN engine's disconnect screen: no real tunnel. It ends the connection
// (EXITING, then NOPROCESS) and finishes.
package de.blinkt.openvpn;

import android.app.Activity;
import android.os.Bundle;

import de.blinkt.openvpn.core.VpnStatus;

public class DisconnectVPNActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Disconnects at once; the engine's own screen first asks the user to confirm.
        a_2.stop();
        VpnStatus.updateState("EXITING", "", 0, VpnStatus.ConnectionStatus.LEVEL_NOTCONNECTED);
        VpnStatus.updateState("NOPROCESS", "", 0, VpnStatus.ConnectionStatus.LEVEL_NOTCONNECTED);
        finish();
    }
}
