/*
 * Exercises InterstitialManager against the local test server. Each test gets a fresh activity and
 * that activity's manager, with a listener that counts dismissals in dismissed. show loads ads one
 * after another, waiting for each to be ready, then shows the last one and returns the dialog
 * Robolectric saw last. The tests cover the four layouts, the countdown before the close button,
 * the events logged to the server, the delayed close of the website target, and ads whose type is
 * unknown.
 */
package com.a.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContextWrapper;
import android.view.View;
import android.view.ViewGroup;

import com.a.a.contract.InterstitialListener;
import com.ads.sdk.R;
import com.fenledex.myvpn.AppTestBase;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** Jobs 9 and 11: the SDK's interstitials (served 11 screenshot, 12 feature, 13 fullpage, 14 text). */
public class InterstitialManagerTest extends AppTestBase {
    private Activity activity;
    private InterstitialManager manager;
    /**
     * Raised by the listener on each dismissal; JUnit builds a new test instance per test, so it
     * starts at zero.
     */
    private int dismissed;

    /** A screen of another class than the test's. */
    public static class OtherScreen extends Activity {
    }

    @Before
    public void listen() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        manager = InterstitialManager.getInstance(activity);
        manager.setListener(new InterstitialListener() {
            @Override
            public void onAdDismissed() {
                dismissed++;
            }
        });
    }

    @Test
    public void eachTypeShowsCountdownThenCloseButtonThatDismisses() {
        // Column i pairs a view that the i-th ad's layout must have with one it must lack; each
        // pass loads and shows one more ad, so index i follows the serving order.
        int[] present = {R.id.app_name, R.id.feature, R.id.screenshot, R.id.website};
        int[] absent = {R.id.feature, R.id.screenshot, R.id.app_name, R.id.screenshot};
        for (int i = 0; i < 4; i++) {
            Dialog dialog = show(1);
            assertTrue(dialog.isShowing());
            assertNotNull(dialog.findViewById(present[i]));
            assertNull(dialog.findViewById(absent[i]));
            View close = dialog.findViewById(R.id.close);
            assertEquals(View.VISIBLE, dialog.findViewById(R.id.count_down_badge).getVisibility());
            assertEquals(View.GONE, close.getVisibility());
            // Five seconds of the app's clock run out the countdown, after which the close button
            // must be visible.
            idle(5000);
            assertEquals(View.VISIBLE, close.getVisibility());
            close.performClick();
            assertFalse(dialog.isShowing());
            // The count carries over between passes, so pass i expects i + 1 dismissals in all.
            assertEquals(i + 1, dismissed);
        }
    }

    @Test
    public void loadOpenClickAndDismissReachServerAndCloseNotifiesOnce() {
        // Another screen's manager leaves this screen's ad on this screen.
        InterstitialManager.getInstance(Robolectric.buildActivity(OtherScreen.class).setup().get());
        Dialog dialog = show(1);
        // The dialog's context wraps this test's activity, not the OtherScreen activity built just
        // above.
        assertSame(activity, ((ContextWrapper) dialog.getContext()).getBaseContext());
        content(dialog).performClick();
        // Clicking the ad's content opens the store page of the advertised package.
        assertEquals("market://details?id=org.example.cleansweep", shadowOf(activity).getNextStartedActivity().getDataString());
        dialog.findViewById(R.id.close).performClick();
        // A further second of app time runs before the check, so a second, delayed notification
        // would show up as a count of 2.
        idle(1000);
        assertEquals(1, dismissed);
        // Each event is awaited in turn; received matches any logged line holding all the parts,
        // so the order in which the events arrive does not matter.
        for (String event : new String[] {"load", "open", "click", "dismiss"}) {
            waitFor(() -> received("POST /api/log/event", "package-name=free.fast.unblock.proxy.vpn.master",
                    "adId=11 adType=interstitial event=" + event));
        }
    }

    @Test
    public void websiteTargetOpensLinkAndClosesOneSecondAfterClick() {
        Dialog dialog = show(3);
        content(dialog).performClick();
        assertEquals("https://example.org/photo-vault", shadowOf(activity).getNextStartedActivity().getDataString());
        // At 900 ms the dialog is still up and at 1000 ms it is gone, which pins the close to one
        // second after the click.
        idle(900);
        assertTrue(dialog.isShowing());
        idle(100);
        assertFalse(dialog.isShowing());
        assertEquals(1, dismissed);
    }

    @Test
    public void adsOfUnknownTypeCountAsNoAds() throws Exception {
        Path data = Files.createTempDirectory("unknown");
        // Both ad lists hold only entries of type video, and the SDK must treat these as no ads,
        // logging no_ads with id 0 for each kind.
        Files.writeString(data.resolve("ads.json"),
                "{\"banner\": [{\"id\": 4, \"type\": \"video\"}], \"interstitial\": [{\"id\": 15, \"type\": \"video\"}]}");
        restartServer(data);
        manager.load();
        AdManager.getInstance(activity).loadAd();
        waitFor(() -> received("adId=0 adType=interstitial event=no_ads") && received("adId=0 adType=banner event=no_ads"));
        assertFalse(manager.isReady());
    }

    /** Loads the given number of ads, each once the last is ready, and shows the last. */
    private Dialog show(int loads) {
        // Each load waits for isReady before the next starts, so the manager ends up holding the
        // ad from the last load; waitFor fails the test after 10 s.
        for (int i = 0; i < loads; i++) {
            manager.load();
            waitFor(manager::isReady);
        }
        manager.show();
        return ShadowDialog.getLatestDialog();
    }

    private static View content(Dialog dialog) {
        // The first child of the window's content frame is the ad's root view, which is the target
        // of the ad click.
        return ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
    }
}
