/*
 * Builds the first-run walkthrough and hands it to the base class. onCreate locks portrait, paints
 * the window background with one colour (and the status bar too, from Lollipop on), adds five
 * slides through addSlide, then shows the next button and enables swiping. When the base class
 * ends the walkthrough, onIntroFinished clears the first-run flag, records stage 1 and starts
 * MainActivity. The base class then finishes this activity.
 */
package com.fenledex.myvpn;

import agency.tango.materialintroscreen.d_2;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;

import com.fenledex.myvpn.prefs.AppSettings;

import free.fast.unblock.proxy.vpn.master.R;

public class IntroActivity extends IntroBaseActivity {
    /**
     * Assigned in onCreate after super.onCreate; onIntroFinished writes the first-run flag and
     * stage through it.
     */
    AppSettings settings;

    @Override
    public void onIntroFinished() {
        super.onIntroFinished();
        // Clearing this flag is what lets SplashActivity's delayed runnable forward later launches
        // to MainActivity instead of leaving the first-run dialog up.
        settings.setFirstRun(false);
        settings.setStage(1);
        startActivity(new Intent(this, MainActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super.onCreate must come first: the base class creates the slide adapter, pager and
        // buttons there, and addSlide and showNextButton below dereference them.
        super.onCreate(savedInstanceState);
        //disable auto rotate
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        getWindow()
                .setBackgroundDrawableResource(R.color.e8);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            getWindow()
                    .setStatusBarColor(
                            getResources().getColor(R.color.e8));
        settings = AppSettings.getInstance(this);

        // All five slides use the same chain of calls with the same two colour resources; only the
        // drawable and the two strings change.
        addSlide(new d_2()
                .a(R.color.e8)
                .b(R.color.n0)
                .c(R.drawable.bj)
                .a("Protected")
                .b("Hiding your internet activity from your ISP")
                .a());

        addSlide(new d_2()
                .a(R.color.e8)
                .b(R.color.n0)
                .c(R.drawable.bl)
                .a("Simple")
                .b("Easy to use, just one tap connect to VPN")
                .a());

        addSlide(new d_2()
                .a(R.color.e8)
                .b(R.color.n0)
                .c(R.drawable.bh)
                .a("Around The World")
                .b("Global VPN servers network 10+ different country")
                .a());

        addSlide(new d_2()
                .a(R.color.e8)
                .b(R.color.n0)
                .c(R.drawable.bq)
                .a("No Logs")
                .b("No Log is saved from any users")
                .a());

        addSlide(new d_2()
                .a(R.color.e8)
                .b(R.color.n0)
                .c(R.drawable.be)
                .a("FREE")
                .b("No credit card, No registration, No login.\nJust FREE")
                .a());

        // The base onCreate ends by calling showBackButton, so this call swaps the bottom control
        // to the next button.
        showNextButton();
        setSwipingEnabled(true);
    }
}
