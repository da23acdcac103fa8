/*
 * Connects through the server list of MainActivity and checks ConnectionFragment. connect builds
 * the activity, waits for the list, clicks position 2 and expects ConnectionFragment in cj. The
 * first test records the text of g1 on every VpnStatus state change until CONNECTED, compares it
 * with the expected string sequence, then disconnects through br and expects LocationFragment. The
 * second moves to another tab first and expects the disconnect to leave CreditFragment shown.
 */
package com.fenledex.myvpn.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.fenledex.myvpn.AppTestBase;
import com.fenledex.myvpn.MainActivity;

import de.blinkt.openvpn.DisconnectVPNActivity;
import de.blinkt.openvpn.core.VpnStatus;

import free.fast.unblock.proxy.vpn.master.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;

public class ConnectionFragmentTest extends AppTestBase {
    private MainActivity main;

    @Test
    public void statusFollowsStatesToConnectedAndDisconnectReturnsToTheList() {
        List<String> texts = new ArrayList<>();
        // Each entry is the text g1 holds at the moment the listener runs for a state change.
        VpnStatus.StateListener recorder = (state, message, resId, level) -> texts.add(text(R.id.g1));
        connect();
        VpnStatus.addStateListener(recorder);
        // Cleared right after adding, so the list starts empty from this point.
        texts.clear();
        waitFor(() -> "CONNECTED".equals(VpnStatus.b()));
        VpnStatus.removeStateListener(recorder);
        List<String> expected = new ArrayList<>();
        // Eight state texts in order, ending at CONNECTED; any missing, extra or reordered step
        // fails the equality.
        for (int id : new int[] {R.string.bw, R.string.e0, R.string.e4, R.string.dq, R.string.dw, R.string.dp, R.string.add_routes, R.string.ds}) {
            expected.add(main.getString(id));
        }
        assertEquals(expected, texts);
        waitFor(() -> "0 B".equals(text(R.id.h3)) && "0 B".equals(text(R.id.bt)));
        waitFor(() -> main.findViewById(R.id.br).getVisibility() == View.VISIBLE);

        main.findViewById(R.id.br).performClick();
        Intent disconnect = shadowOf(main).getNextStartedActivity();
        assertEquals(DisconnectVPNActivity.class.getName(), disconnect.getComponent().getClassName());
        // Robolectric only records started activities, so the captured intent is built here to
        // carry out the disconnect.
        Robolectric.buildActivity(DisconnectVPNActivity.class, disconnect).create();
        idle(10);
        assertTrue(shown() instanceof LocationFragment);
    }

    @Test
    public void connectionScreenLeftForAnotherTabIgnoresTheDisconnect() {
        connect();
        waitFor(() -> "CONNECTED".equals(VpnStatus.b()));
        main.findViewById(R.id.r).performClick();
        idle(10);
        // The disconnect happens while CreditFragment is shown and must not switch it back to the
        // list.
        Robolectric.buildActivity(DisconnectVPNActivity.class).create();
        idle(10);
        assertTrue(shown() instanceof CreditFragment);
    }

    private void connect() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ListView list = main.findViewById(R.id.fh);
        waitFor(() -> list.getCount() > 1);
        // Clicks position 2; position 0 is never read as a server in these tests.
        list.performItemClick(null, 2, 2);
        idle(10);
        assertTrue(shown() instanceof ConnectionFragment);
    }

    private String text(int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    private android.app.Fragment shown() {
        return main.getFragmentManager().findFragmentById(R.id.cj);
    }
}
