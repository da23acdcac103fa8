package com.a.ads;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;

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
        ViewGroup layout = main.findViewById(free.fast.unblock.proxy.vpn.master.R.id.a8);
        waitFor(() -> shows(layout, R.id.image));
        waitFor(() -> received("adId=1 adType=banner event=load") && received("adId=1 adType=banner event=open"));
        layout.getChildAt(0).performClick();
        assertEquals("https://example.org/photo-vault", shadowOf(main).getNextStartedActivity().getDataString());
        waitFor(() -> received("adId=1 adType=banner event=click"));

        idle(30000);
        waitFor(() -> shows(layout, R.id.second_name));
        idle(30000);
        waitFor(() -> shows(layout, R.id.raters));
        layout.getChildAt(0).performClick();
        assertEquals("market://details?id=org.example.cleansweep", shadowOf(main).getNextStartedActivity().getDataString());
        waitFor(() -> received("adId=3 adType=banner event=click"));
    }

    /** Whether the layout holds just one banner, the one with that view. */
    private static boolean shows(ViewGroup layout, int id) {
        return layout.getChildCount() == 1 && layout.getChildAt(0).findViewById(id) != null;
    }
}
