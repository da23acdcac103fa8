/*
 * Tests the server list tab of MainActivity. open adds the given credits, starts the activity and
 * waits until list fh holds more than its first row. pick scans from position 1 by server name and
 * clicks the match, failing if none matches. The tests cover list order and IP text, free and
 * premium picks with and without credits, resuming at no cost, header updates after the tab is
 * rebuilt, and keeping the list when a refresh gets nothing.
 */
package com.fenledex.myvpn.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.fenledex.myvpn.AppTestBase;
import com.fenledex.myvpn.MainActivity;
import com.fenledex.myvpn.model.Server;
import com.fenledex.myvpn.prefs.AppSettings;

import de.blinkt.openvpn.core.VpnStatus;

import free.fast.unblock.proxy.vpn.master.R;

import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class LocationFragmentTest extends AppTestBase {
    private MainActivity main;

    @Test
    public void listsServersByCountryWithIpAndConnectsAFreePick() {
        // ipAddress is static; resetting it to loadingText makes the IP text start from loading,
        // not from a value left by an earlier test.
        MainActivity.ipAddress = MainActivity.loadingText;
        open(0);
        List<String> countries = new ArrayList<>();
        for (int i = 1; i < list().getCount(); i++) {
            countries.add(((Server) list().getItemAtPosition(i)).getCountry());
        }
        // Nine servers sorted by country code; with the first row, the list count is 10, as the
        // last test expects.
        assertEquals(Arrays.asList("CA", "DE", "FR", "GB", "JP", "NL", "SG", "US", "US"), countries);
        // The IP shown is that of the local server.
        waitFor(() -> "127.0.0.1".equals(((TextView) main.findViewById(R.id.d2)).getText().toString()));

        pick("Frankfurt");
        assertTrue(shown() instanceof ConnectionFragment);
        waitFor(() -> "CONNECTED".equals(VpnStatus.b()));
        // Frankfurt has id 3 and costs nothing, so the code stays 000.
        assertEquals(3, MainActivity.selectedServerId);
        assertEquals("000", settings().getCode());
    }

    @Test
    public void premiumPickCostsOneCreditAndResumingCostsNothing() {
        open(1);
        pick("Toronto");
        // One credit is spent on Toronto, leaving 000.
        assertEquals("000", settings().getCode());
        assertEquals("000", ((TextView) main.findViewById(R.id.bf)).getText().toString());
        waitFor(() -> "CONNECTED".equals(VpnStatus.b()));

        main.findViewById(R.id.u).performClick();
        idle(10);
        waitFor(() -> list().getCount() > 1);
        // Picking the connected server again, or clicking the first row, opens the connection
        // screen with is_resume set.
        pick("Toronto");
        assertTrue(shown().getArguments().getBoolean("is_resume"));
        main.findViewById(R.id.u).performClick();
        idle(10);
        list().getChildAt(0).performClick();
        idle(10);
        assertTrue(shown().getArguments().getBoolean("is_resume"));
        // A second later the state is still CONNECTED and no credit was taken.
        idle(1000);
        assertEquals("CONNECTED", VpnStatus.b());
        assertEquals("000", settings().getCode());
    }

    @Test
    public void premiumPickWithoutCreditsOffersEarnCredits() {
        open(0);
        pick("Tokyo");
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(shown() instanceof LocationFragment);
        assertFalse(VpnStatus.isVPNActive());

        // The second pick reuses the dialog variable, so it relies on the same dialog being shown
        // again.
        button(dialog, "Not Now").performClick();
        assertFalse(dialog.isShowing());
        pick("Tokyo");
        button(dialog, "Earn Credits").performClick();
        idle(10);
        assertTrue(shown() instanceof CreditFragment);
        assertFalse(VpnStatus.isVPNActive());
    }

    @Test
    public void listLeftAndReopenedUpdatesOnlyTheNewHeader() {
        open(0);
        // Keeps the first header's b6; after switching tabs and back, the fragment has a new one.
        View oldStatus = main.findViewById(R.id.b6);
        main.findViewById(R.id.r).performClick();
        idle(10);
        main.findViewById(R.id.u).performClick();
        idle(10);
        VpnStatus.updateState("CONNECTED", "", 0, VpnStatus.ConnectionStatus.LEVEL_CONNECTED);
        // Only the new view reacts to CONNECTED, while the old one stays GONE.
        assertEquals(View.VISIBLE, main.findViewById(R.id.b6).getVisibility());
        assertEquals(View.GONE, oldStatus.getVisibility());
    }

    @Test
    public void statusFalseAnswerKeepsTheList() throws Exception {
        open(0);
        // The new folder has no servers.json, so the next /servers request gets nothing to list.
        restartServer(Files.createTempDirectory("nodata"));
        ((LocationFragment) shown()).loadServers();
        // ee no longer visible marks the end of the reload, after which the list must still hold
        // its 10 rows.
        waitFor(() -> main.findViewById(R.id.ee).getVisibility() != View.VISIBLE);
        assertTrue(received("GET /servers"));
        assertEquals(10, list().getCount());
    }

    private void open(int credits) {
        AppSettings.getInstance(org.robolectric.RuntimeEnvironment.getApplication()).addCredits(credits);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> list().getCount() > 1);
    }

    private AppSettings settings() {
        return AppSettings.getInstance(main);
    }

    private ListView list() {
        return main.findViewById(R.id.fh);
    }

    private android.app.Fragment shown() {
        return main.getFragmentManager().findFragmentById(R.id.cj);
    }

    private static View button(Dialog dialog, String text) {
        ArrayList<View> found = new ArrayList<>();
        dialog.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        // Drops matches that are not Buttons; get(0) throws if no Button has that text.
        found.removeIf(view -> !(view instanceof Button));
        return found.get(0);
    }

    private void pick(String name) {
        // Starts at 1 because position 0 is not a Server; a name with no match fails the test.
        for (int i = 1; i < list().getCount(); i++) {
            if (((Server) list().getItemAtPosition(i)).getName().equals(name)) {
                list().performItemClick(null, i, i);
                idle(10);
                return;
            }
        }
        throw new AssertionError(name);
    }
}
