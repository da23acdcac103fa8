/*
 * Tests the two paths of SplashActivity. On a first run, after 4 s of app time, a dialog is up and
 * nothing has started; its first button starts IntroActivity and its second opens the link from
 * Native.App.PrivacyPolicyLink. With the first-run flag cleared, MainActivity starts between 2.9 s
 * and 3.1 s. collectButtons gathers buttons depth first in view order, which fixes which button is
 * index 0.
 */
package com.fenledex.myvpn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.Button;

import com.fenledex.myvpn.prefs.AppSettings;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class SplashActivityTest extends AppTestBase {

    @Test
    public void firstRunShowsPrivacyDialogWhoseButtonsOpenIntroAndPolicy() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Four seconds is past the 3 s start of the returning-user path, so nothing started shows
        // that the dialog holds the launch.
        idle(4000);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertNull(shadowOf(splash).getNextStartedActivity());

        List<Button> buttons = new ArrayList<>();
        collectButtons(dialog.getWindow().getDecorView(), buttons);
        buttons.get(0).performClick();
        assertEquals(IntroActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        buttons.get(1).performClick();
        Intent policy = shadowOf(splash).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, policy.getAction());
        assertEquals(com.fenledex.myvpn.Native.App.PrivacyPolicyLink(), policy.getDataString());
    }

    @Test
    public void returningUserReachesMainAfterThreeSeconds() {
        AppSettings.getInstance(org.robolectric.RuntimeEnvironment.getApplication()).setFirstRun(false);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // At 2.9 s nothing has started, and by 3.1 s MainActivity has.
        idle(2900);
        assertNull(shadowOf(splash).getNextStartedActivity());
        idle(200);
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        // MainActivity asks for the server list; the test waits for that request.
        waitFor(() -> received("GET /servers"));
    }

    private static void collectButtons(android.view.View view, List<Button> out) {
        // A Button is collected and not searched further; other ViewGroups are walked child by
        // child.
        if (view instanceof Button) {
            out.add((Button) view);
        } else if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectButtons(group.getChildAt(i), out);
            }
        }
    }
}
