/*
 * Tests the bottom tabs of MainActivity, its credit text and its rating dialog. launch builds the
 * activity and runs 100 ms. tabFragment clicks a tab view and returns the fragment in container
 * cj. ratingDialog identifies the rating dialog by the view ei in the latest dialog. Credits and
 * launch count are set through AppSettings on the application before a launch.
 */
package com.fenledex.myvpn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.fenledex.myvpn.fragment.ConnectionFragment;
import com.fenledex.myvpn.fragment.CreditFragment;
import com.fenledex.myvpn.fragment.LocationFragment;
import com.fenledex.myvpn.prefs.AppSettings;

import de.blinkt.openvpn.core.VpnStatus;

import free.fast.unblock.proxy.vpn.master.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class MainActivityTest extends AppTestBase {

    private static AppSettings settings() {
        return AppSettings.getInstance(RuntimeEnvironment.getApplication());
    }

    private MainActivity launch() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(100);
        return main;
    }

    private static Object tabFragment(MainActivity main, int tab) {
        main.findViewById(tab).performClick();
        idle(100);
        return main.getFragmentManager().findFragmentById(R.id.cj);
    }

    /** The rating dialog if it is showing, else null. */
    private static Dialog ratingDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Null when no dialog was shown, when the latest one is hidden, or when it lacks ei.
        return dialog != null && dialog.isShowing() && dialog.findViewById(R.id.ei) != null ? dialog : null;
    }

    private static void assertStoreOpened(MainActivity main) {
        Intent store = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The store page requested is the app's own package.
        assertEquals("market://details?id=" + main.getPackageName(), store.getDataString());
    }

    @Test
    public void barShowsCreditCodeTabsSwitchAndRateOpensTheStore() {
        // Two credits must read 002 in bf, padded to three digits.
        settings().addCredits(2);
        MainActivity main = launch();
        // Waits until the server list request has reached the server.
        waitFor(() -> received("GET /servers"));
        assertEquals("002", ((TextView) main.findViewById(R.id.bf)).getText().toString());
        assertTrue(main.getFragmentManager().findFragmentById(R.id.cj) instanceof LocationFragment);
        assertTrue(tabFragment(main, R.id.r) instanceof CreditFragment);
        assertTrue(tabFragment(main, R.id.u) instanceof LocationFragment);
        // With a connecting VPN state, tab o opens ConnectionFragment; without one, the tab is
        // refused, as the last test shows.
        VpnStatus.updateState("WAIT", "", 0, VpnStatus.ConnectionStatus.LEVEL_CONNECTING);
        assertTrue(tabFragment(main, R.id.o) instanceof ConnectionFragment);

        // The launch count is left at its default here, and a rating dialog is up; clicking ei
        // opens the store, marks the app rated and closes the dialog.
        ratingDialog().findViewById(R.id.ei).performClick();
        assertStoreOpened(main);
        assertTrue(settings().isRated());
        assertNull(ratingDialog());
    }

    @Test
    public void ratingDialogOnlyOnEvenLaunchCountsUntilRated() {
        // A launch count of 1 shows no dialog, and the next launch must show one.
        settings().setLaunchCount(1);
        launch();
        assertNull(ratingDialog());

        MainActivity second = launch();
        ratingDialog().findViewById(R.id.em).performClick();
        assertStoreOpened(second);
        assertTrue(settings().isRated());

        // 4 is even, so only the rated flag keeps the dialog away.
        settings().setLaunchCount(4);
        launch();
        assertNull(ratingDialog());
        waitFor(() -> received("GET /servers"));
    }

    @Test
    public void connectionTabRefusedWithToastWhileNoVpnIsActive() {
        MainActivity main = launch();
        waitFor(() -> received("GET /servers"));
        assertTrue(tabFragment(main, R.id.o) instanceof LocationFragment);
        // The refusal shows toast au and leaves tab u selected.
        assertEquals(main.getString(R.string.au), ShadowToast.getTextOfLatestToast());
        assertTrue(main.findViewById(R.id.u).isSelected());
        assertFalse(main.findViewById(R.id.o).isSelected());
    }
}
