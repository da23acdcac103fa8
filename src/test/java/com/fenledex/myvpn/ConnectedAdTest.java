/*
 * Drives MainActivity into CONNECTED through VpnStatus.updateState and checks what is shown: the
 * ready SDK interstitial if there is one, otherwise the rating dialog unless the user has rated.
 * serveNoAds restarts the server on a folder holding only servers.json, so ad requests come back
 * empty. count tallies matching request lines for the retry timing checks.
 */
package com.fenledex.myvpn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.ContextWrapper;
import android.view.ViewGroup;

import com.a.ads.InterstitialManager;
import com.fenledex.myvpn.prefs.AppSettings;

import de.blinkt.openvpn.core.VpnStatus;

import free.fast.unblock.proxy.vpn.master.R;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Job 7 (what CONNECTED shows) and the main screen's ad loads when the ad server has no ads. */
public class ConnectedAdTest extends AppTestBase {

    @Test
    public void connectedShowsReadySdkInterstitial() {
        startMain();
        // Waits for the ad that the main screen loads on start, so CONNECTED finds it ready.
        waitFor(() -> InterstitialManager.instance.isReady());
        connected();
        Dialog shown = ShadowDialog.getLatestDialog();
        assertTrue(shown.isShowing());
        assertNotNull(shown.findViewById(com.ads.sdk.R.id.count_down_badge));
    }

    @Test
    public void connectedWithoutAdShowsRatingDialogUnlessRated() throws Exception {
        serveNoAds();
        MainActivity main = startMain();
        // The no_ads event shows the interstitial load has failed before CONNECTED arrives.
        waitFor(() -> received("adType=interstitial event=no_ads"));
        connected();
        Dialog rating = ShadowDialog.getLatestDialog();
        assertTrue(rating.isShowing());
        assertNotNull(rating.findViewById(R.id.ek));

        rating.dismiss();
        // Once the app is rated, a second CONNECTED must bring up nothing, so the dismissed dialog
        // stays hidden.
        AppSettings.getInstance(main).setRated(true);
        connected();
        assertFalse(rating.isShowing());
    }

    @Test
    public void recreatedMainShowsTheRatingDialogOnlyOnTheNewScreen() throws Exception {
        serveNoAds();
        AppSettings.getInstance(RuntimeEnvironment.getApplication()).setLaunchCount(1);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity old = controller.get();
        waitFor(() -> received("adType=interstitial event=no_ads"));
        // Set to 1 again before recreate, so the new MainActivity starts from the same count as
        // the first.
        AppSettings.getInstance(old).setLaunchCount(1);
        controller.recreate();
        connected();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // No dialog that is still showing may belong to the old activity.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            assertFalse(dialog.isShowing() && ((ContextWrapper) dialog.getContext()).getBaseContext() == old);
        }
    }

    @Test
    public void adAnswersWithoutTypeTrackNoAdsWithIdZeroAndRetry() throws Exception {
        serveNoAds();
        MainActivity main = startMain();
        waitFor(() -> received("adId=0 adType=interstitial event=no_ads") && received("adId=0 adType=banner event=no_ads"));
        // Only one interstitial request so far.
        assertEquals(1, count("GET /api/ads/interstitial"));
        // Ten seconds of app time bring one retry of the interstitial request, while the banner
        // still has only its first request.
        idle(10000);
        waitFor(() -> count("GET /api/ads/interstitial") == 2);
        assertEquals(1, count("GET /api/ads/banner"));
        // Fifty more seconds, 60 in all, bring the banner's retry.
        idle(50000);
        waitFor(() -> count("GET /api/ads/banner") == 2);
        assertEquals(0, ((ViewGroup) main.findViewById(R.id.a8)).getChildCount());
    }

    /** A launch count of 1 keeps the launch-time rating dialog away. */
    private static MainActivity startMain() {
        AppSettings.getInstance(RuntimeEnvironment.getApplication()).setLaunchCount(1);
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static void connected() {
        VpnStatus.updateState("CONNECTED", "", 0, VpnStatus.ConnectionStatus.LEVEL_CONNECTED);
    }

    /** The server again, on the same port, from a data folder without ads.json. */
    private void serveNoAds() throws Exception {
        // A new temp folder, so no ads.json is present and the ad endpoints have nothing to serve.
        Path data = Files.createTempDirectory("noads");
        Files.copy(Paths.get("stubs/server/data/servers.json"), data.resolve("servers.json"));
        restartServer(data);
    }

    private long count(String part) {
        return server.received().stream().filter(line -> line.contains(part)).count();
    }
}
