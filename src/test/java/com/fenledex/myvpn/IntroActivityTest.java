/*
 * Tests slide navigation in IntroActivity. start builds the activity and runs 100 ms of looper
 * time, and slide reads the current item of the pager inside h7. One test moves forward with ap
 * and aq to the fifth slide and finishes into MainActivity, clearing the first-run flag and
 * setting stage 1 in app_settings. The other steps back with onBackPressed and, on the first
 * slide, finishes without starting anything and leaves the first-run flag set.
 */
package com.fenledex.myvpn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import agency.tango.materialintroscreen.widgets.OverScrollViewPager;

import android.content.Context;

import com.fenledex.myvpn.prefs.AppSettings;

import free.fast.unblock.proxy.vpn.master.R;

import org.junit.Test;
import org.robolectric.Robolectric;

public class IntroActivityTest extends AppTestBase {

    private IntroActivity start() {
        IntroActivity intro = Robolectric.buildActivity(IntroActivity.class).setup().get();
        // Lets posted layout work run before any view is clicked.
        idle(100);
        return intro;
    }

    private static int slide(IntroActivity intro) {
        return ((OverScrollViewPager) intro.findViewById(R.id.h7)).getOverScrollView().getCurrentItem();
    }

    @Test
    public void nextSkipAndDoneOnTheFifthSlideFinishIntoMain() {
        IntroActivity intro = start();
        intro.findViewById(R.id.ap).performClick();
        assertEquals(1, slide(intro));
        intro.findViewById(R.id.aq).performClick();
        // From slide 1, aq lands on index 4, the fifth slide, without finishing.
        assertEquals(4, slide(intro));
        assertFalse(intro.isFinishing());

        // On the last slide, ap finishes the activity instead of moving.
        intro.findViewById(R.id.ap).performClick();
        assertTrue(intro.isFinishing());
        assertFalse(AppSettings.getInstance(intro).isFirstRun());
        assertEquals(1, intro.getSharedPreferences("app_settings", Context.MODE_PRIVATE).getInt("stage", 0));
        assertEquals(MainActivity.class.getName(), shadowOf(intro).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void backStepsOneSlideAndOnTheFirstLeavesWithoutFinishingTheIntro() {
        IntroActivity intro = start();
        intro.findViewById(R.id.ap).performClick();
        intro.findViewById(R.id.ap).performClick();
        intro.onBackPressed();
        assertEquals(1, slide(intro));
        intro.onBackPressed();
        assertEquals(0, slide(intro));
        assertFalse(intro.isFinishing());

        // On slide 0, back finishes the activity.
        intro.onBackPressed();
        assertTrue(intro.isFinishing());
        assertTrue(AppSettings.getInstance(intro).isFirstRun());
        assertNull(shadowOf(intro).getNextStartedActivity());
    }
}
