/*
 * Tests the credits tab reached through tab r. openCredits registers one share target for
 * text/plain ACTION_SEND, so the share chooser has exactly one item, then starts MainActivity and
 * opens the tab. code joins the three digit views bb, bc and bd, for example "002". share clicks
 * fj, picks item 0 of the latest alert dialog and checks that the started activity belongs to that
 * package.
 */
package com.fenledex.myvpn.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.widget.TextView;

import com.fenledex.myvpn.AppTestBase;
import com.fenledex.myvpn.MainActivity;
import com.fenledex.myvpn.prefs.AppSettings;

import free.fast.unblock.proxy.vpn.master.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

public class CreditFragmentTest extends AppTestBase {
    private MainActivity main;

    @Test
    public void bonusShareVideoAndFreeOfferAddCredits() {
        openCredits();
        // Trace: bu adds 2 (002) and disables itself, a share adds 2 (004), h9 once enabled adds 1
        // (005), ei adds 2 (007) and opens the store; bf shows the same 007.
        click(R.id.bu);
        assertEquals("002", code());
        assertFalse(main.findViewById(R.id.bu).isEnabled());
        share();
        assertEquals("004", code());
        waitFor(() -> main.findViewById(R.id.h9).isEnabled());
        click(R.id.h9);
        assertEquals("005", code());
        click(R.id.ei);
        assertEquals("007", code());
        assertEquals("007", text(R.id.bf));
        assertEquals("market://details?id=" + main.getPackageName(), shadowOf(main).getNextStartedActivity().getDataString());
    }

    @Test
    public void bonusAndFreeCreditsAreGrantedOnce() {
        openCredits();
        click(R.id.bu);
        click(R.id.bu);
        click(R.id.ei);
        click(R.id.ei);
        // Repeat clicks of bu and ei add nothing, so 2 + 2 gives 004.
        assertEquals("004", code());
        // Both ei clicks start an activity; the first is skipped and the second must also be a
        // view intent, so only the credits are withheld.
        shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, shadowOf(main).getNextStartedActivity().getAction());
        // Reopening the tab rebuilds its views, which must still show the granted state.
        click(R.id.r);
        assertFalse(main.findViewById(R.id.bu).isEnabled());
        assertEquals(main.getString(R.string.ct), text(R.id.ei));
    }

    @Test
    public void shareGrantsCreditsOnceADay() {
        openCredits();
        share();
        share();
        // The second share on the same day adds nothing and shows toast ek instead.
        assertEquals("002", code());
        assertEquals(main.getString(R.string.ek), ShadowToast.getTextOfLatestToast());
        click(R.id.r);
        assertEquals(main.getString(R.string.dk), text(R.id.fj));
        // A past share date makes the next share count again, giving 004.
        AppSettings.getInstance(main).setShareDate("2000-01-01");
        share();
        assertEquals("004", code());
    }

    private void openCredits() {
        ResolveInfo app = new ResolveInfo();
        app.activityInfo = new ActivityInfo();
        app.activityInfo.packageName = "com.example.chat";
        app.activityInfo.name = "com.example.chat.Send";
        app.nonLocalizedLabel = "Chat";
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(Intent.ACTION_SEND).setType("text/plain"), app);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(R.id.r);
    }

    private void share() {
        click(R.id.fj);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        assertEquals("com.example.chat", shadowOf(main).getNextStartedActivity().getComponent().getPackageName());
    }

    private void click(int id) {
        main.findViewById(id).performClick();
        idle(10);
    }

    private String text(int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    private String code() {
        return text(R.id.bb) + text(R.id.bc) + text(R.id.bd);
    }
}
