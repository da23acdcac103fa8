/*
 * Screen shown while the VPN connects and runs. On creation it reads the server and a resume flag
 * from the object k() returns. When not resuming it starts a connection with the server's config;
 * when resuming it picks an animation from the current VPN state. Two VpnStatus listeners then
 * drive the view: byte counts fill the traffic texts, and state changes pick an animation and
 * status string. A NOPROCESS state swaps in LocationFragment. Listener callbacks may arrive off
 * the UI thread, so all view work is posted through MainActivity.context cast to Activity.
 */
package com.fenledex.myvpn.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.RemoteException;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.fenledex.myvpn.MainActivity;
import com.fenledex.myvpn.model.Server;

import de.blinkt.openvpn.DisconnectVPNActivity;
import de.blinkt.openvpn.core.OpenVPNService;
import de.blinkt.openvpn.core.VpnStatus;

import free.fast.unblock.proxy.vpn.master.R;

public class ConnectionFragment extends Fragment {

    LottieAnimationView animationView;
    LinearLayout detailsLayout;
    TextView downloadText;
    TextView uploadText;
    TextView statusText;
    Button disconnectButton;

    Server server;
    /**
     * True when the fragment reopens a running session; it decides whether onCreateView starts a
     * new connection.
     */
    boolean resumed = false;

    /**
     * Set when the VPN was inactive at creation, so an early NOPROCESS is ignored until
     * VPN_GENERATE_CONFIG clears it.
     */
    boolean vpnInactiveAtStart = false;

    /**
     * Reported to the host in onAttach.
     */
    String fragmentTag = "connection_fragment";

    private ConnectionListener listener;

    public static ConnectionFragment newInstance() {
        return new ConnectionFragment();
    }

    /**
     * Runs on the byte-count listener's thread, so the text updates are posted to the UI thread.
     */
    private void updateTraffic(final String upload, final String download) {
        ((Activity)MainActivity.context).runOnUiThread(new Runnable() {
            public void run() {
                uploadText.setText(upload);
                downloadText.setText(download);
            }
        });

    }

    private void updateStatusText(final String statusCode) {
        ((Activity)MainActivity.context).runOnUiThread(new Runnable() {
            public void run() {
                statusText.setText(stateToStringRes(statusCode));
            }
        });

    }

    /**
     * Maps an OpenVPN state name to a string resource; RECONNECTING and CONNECTRETRY share one,
     * and any unlisted state, such as NOPROCESS, falls back to R.string.bw. A null state would
     * throw, since switch on a String dereferences it.
     */
    private static int stateToStringRes(String stateString) {
        switch (stateString) {
            case "CONNECTING":
                return R.string.dt;
            case "WAIT":
                return R.string.e4;
            case "AUTH":
                return R.string.dq;
            case "GET_CONFIG":
                return R.string.dw;
            case "ASSIGN_IP":
                return R.string.dp;
            case "ADD_ROUTES":
                return 2131558563;
            case "CONNECTED":
                return R.string.ds;
            case "DISCONNECTED":
                return R.string.du;
            case "RECONNECTING":
                return R.string.dz;
            case "EXITING":
                return R.string.dv;
            case "RESOLVE":
                return R.string.e0;
            case "TCP_CONNECT":
                return R.string.e2;
            case "NONETWORK":
                return R.string.eg;
            case "CONNECTRETRY":
                return R.string.dz;
        }
        return R.string.bw;
    }

    /**
     * Posted to the UI thread because it is triggered from the state listener; the transaction is
     * given container R.id.cj and a new LocationFragment.
     */
    private void showFallbackFragment() {
        ((Activity)MainActivity.context).runOnUiThread(new Runnable() {
            public void run() {
                LocationFragment locationFragment = new LocationFragment();
                FragmentTransaction fragmentTransaction = o().getSupportFragmentManager().beginTransaction();
                fragmentTransaction.b(R.id.cj, locationFragment);
                fragmentTransaction.d();
            }
        });

    }

    /**
     * Unregisters both VpnStatus listeners; left registered, they would keep posting to this
     * fragment's views and keep it reachable.
     */
    @Override
    public void E() {
        super.E();
        listener = null;

        VpnStatus.removeByteCountListener(byteCountListener);
        VpnStatus.removeStateListener(stateListener);
    }

    /**
     * Uses the running totals, not the per-interval diffs: "in" bytes become the download text and
     * "out" bytes the upload text.
     */
    VpnStatus.ByteCountListener byteCountListener = new VpnStatus.ByteCountListener() {
        @Override
        public void updateByteCount(long in, long out, long diffIn, long diffOut) {
            String upload = OpenVPNService.humanReadableByteCount(out, false);
            String download = OpenVPNService.humanReadableByteCount(in, false);

            updateTraffic(upload, download);
        }
    };

    VpnStatus.StateListener stateListener = new VpnStatus.StateListener() {
        @Override
        public void updateState(String state, String logmessage, int localizedResId, VpnStatus.ConnectionStatus level) {
            Log.i("731my:state", state);

            switch (state) {
                case "CONNECTRETRY":
                case "RECONNECTING":
                    showHourglassAnimation();
                    break;

                // The world animation schedules the cloud animation five seconds later, so
                // ASSIGN_IP leads on to the connected look.
                case "ASSIGN_IP":
                    showWorldAnimation();
                    break;

                // Once a config is generated, a later NOPROCESS means the session ended and must
                // bring up the fallback screen.
                case "VPN_GENERATE_CONFIG":
                    vpnInactiveAtStart = false;
                    break;

                // Example: VPN inactive at creation gives vpnInactiveAtStart true, so NOPROCESS is
                // skipped until VPN_GENERATE_CONFIG arrives.
                case "NOPROCESS":
                    if(!vpnInactiveAtStart) showFallbackFragment();
                    break;
            }

            // Runs for every state, including those with no case above, so the status text always
            // tracks the latest state.
            updateStatusText(state);
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.an, container, false);

        animationView = v.findViewById(R.id.de);
        detailsLayout = v.findViewById(R.id.g0);
        downloadText = v.findViewById(R.id.bt);
        uploadText = v.findViewById(R.id.h3);
        statusText = v.findViewById(R.id.g1);
        disconnectButton = v.findViewById(R.id.br);

        if(k() != null) {
            server = (Server) k().getSerializable("server");
            resumed = k().getBoolean("is_resume", false);
        }

        // Captured before any listener is added, so it reflects the VPN as it was when the screen
        // opened.
        vpnInactiveAtStart = !VpnStatus.isVPNActive();

        VpnStatus.addByteCountListener(byteCountListener);

        // The two halves together reduce to !resumed, so any non-resumed start with a server
        // starts a connection whether or not a VPN is already active.
        if ((!VpnStatus.isVPNActive() && !resumed) || (VpnStatus.isVPNActive() && !resumed)) {
            if (server != null) {
                try {
                    de.blinkt.openvpn.a_2.a(m(), server.getConfig(), server.getUsername(), server.getUsername());
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
        } else {
            // resumed: show the animation matching the current state
            switch (VpnStatus.b()) {
                // Other states show no animation here until the state listener reports a change.
                case "ASSIGN_IP":
                case "ADD_ROUTES":
                    showWorldAnimation();
                    break;

                case "CONNECTED":
                    showCloudAnimation();
                    break;
            }
        }

        // Registered only after the connection start or resume handling above has run.
        VpnStatus.addStateListener(stateListener);

        disconnectButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(m(), DisconnectVPNActivity.class);
                startActivity(intent);
            }
        });

        return v;
    }

    /**
     * The host must implement ConnectionListener or attaching throws; the tag is reported right
     * away.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        if (context instanceof ConnectionListener) {
            listener = (ConnectionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }

        listener.onConnectionTagChanged(fragmentTag);
    }


    /**
     * The Handler is created inside the UI-thread runnable, so the delayed switch to the cloud
     * animation also runs on the UI thread, 5000 ms later.
     */
    public void showWorldAnimation() {

        ((Activity)MainActivity.context).runOnUiThread(new Runnable() {
            public void run() {
                animationView.setAnimation("world_locations.json");
                animationView.setMinAndMaxProgress(0f, 1f);
                animationView.b();

                Runnable runnable = new Runnable() {
                    public void run() {
                        showCloudAnimation();
                    }
                };

                new Handler().postDelayed(runnable, 5000);
            }
        });

    }

    /**
     * Shows the traffic details and disconnect button, which the hourglass animation hides.
     */
    public void showCloudAnimation() {
        ((Activity)MainActivity.context).runOnUiThread(new Runnable() {
            public void run() {
                animationView.setAnimation("cloud_sync.json");
                animationView.setMinAndMaxProgress(0f, 1f);
                animationView.b();

                detailsLayout.setVisibility(View.VISIBLE);
                disconnectButton.setVisibility(View.VISIBLE);
            }
        });

    }

    /**
     * Uses INVISIBLE rather than GONE, so the hidden views keep their layout space.
     */
    public void showHourglassAnimation() {
        ((Activity)MainActivity.context).runOnUiThread(new Runnable() {
            public void run() {
                animationView.setAnimation("hourglass.json");
                animationView.setMinAndMaxProgress(0f, 1f);
                animationView.b();

                detailsLayout.setVisibility(View.INVISIBLE);
                disconnectButton.setVisibility(View.INVISIBLE);
            }
        });

    }

    @Override
    public void f(Bundle savedInstanceState) {
        super.f(savedInstanceState);
    }

    public interface ConnectionListener {
        void onConnectionTagChanged(String tag);
    }
}
