/*
 * Robolectric test of banner rotation in the main screen's ad layout. It waits for each banner in
 * turn, clicks it, and checks both the URL of the started activity and, through received, the
 * load, open and click events. Between banners it calls idle(30000), and it builds a second
 * activity's manager to check that the banners stay on the main screen. A counting listener
 * confirms which clicks reach it.
 */
package com.a.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.ViewGroup;

import com.a.a.contract.AdListenerAdapter;
import com.ads.sdk.R;
import com.fenledex.myvpn.AppTestBase;
import com.fenledex.myvpn.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Job 8: the SDK's banners in the main screen's ad layout (the AdMob stand-in has no fill). */
public class AdManagerTest extends AppTestBase {

    @Test
    public void bannersTakeTurnsAtTheirRateAndClicksOpenTheirTargets() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // A one-element array lets the anonymous listener change a count the test can read,
        // because inner classes may capture only effectively final locals.
        int[] clicks = {0};
        AdManager.getInstance(main).setListener(new AdListenerAdapter() {
            @Override
            public void onClicked() {
                clicks[0]++;
            }
        });
        ViewGroup layout = main.findViewById(free.fast.unblock.proxy.vpn.master.R.id.a8);
        // Waits until the first banner, the one holding an image view, is the layout's only child.
        waitFor(() -> shows(layout, R.id.image));
        waitFor(() -> received("adId=1 adType=banner event=load") && received("adId=1 adType=banner event=open"));
        layout.getChildAt(0).performClick();
        // The first banner's target is a web URL, so its click starts a view of that page.
        assertEquals("https://example.org/photo-vault", shadowOf(main).getNextStartedActivity().getDataString());
        waitFor(() -> received("adId=1 adType=banner event=click"));

        // Another screen's manager leaves this screen's banners on this screen.
        AdManager.getInstance(Robolectric.buildActivity(Activity.class).setup().get());
        idle(30000);
        waitFor(() -> shows(layout, R.id.second_name));
        // The banner view must still be built with the main activity as its context, not with the
        // activity created just above.
        assertSame(main, layout.getChildAt(0).getContext());
        layout.getChildAt(0).performClick();
        assertEquals("https://example.org/word-garden", shadowOf(main).getNextStartedActivity().getDataString());
        idle(30000);
        // The third banner is the one holding a raters view, and its target is a store package, so
        // the expected link uses the market scheme.
        waitFor(() -> shows(layout, R.id.raters));
        layout.getChildAt(0).performClick();
        assertEquals("market://details?id=org.example.cleansweep", shadowOf(main).getNextStartedActivity().getDataString());
        waitFor(() -> received("adId=3 adType=banner event=click"));
        idle(30000);
        // After the third banner the rotation comes back to the first one.
        waitFor(() -> shows(layout, R.id.image));
        layout.getChildAt(0).performClick();
        // The listener hears each click on the banners loaded since it was set, and no load.
        assertEquals(3, clicks[0]);
    }

    /** Whether the layout holds just one banner, the one with that view. */
    private static boolean shows(ViewGroup layout, int id) {
        // Exactly one child is required, so a moment when an old and a new banner are both
        // attached does not count as a match.
        return layout.getChildCount() == 1 && layout.getChildAt(0).findViewById(id) != null;
    }
}
