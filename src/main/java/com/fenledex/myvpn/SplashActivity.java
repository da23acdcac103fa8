/*
 * Launch screen that chooses between the walkthrough and the main screen. Returning users are
 * forwarded to MainActivity after a 3000 ms delay. On first run a non-dismissable-by-touch dialog
 * is shown instead and the progress bar is hidden. One dialog button opens IntroActivity, or
 * MainActivity if the first-run flag has been cleared by then; the other opens the privacy policy
 * address in a web view. A server list request is also sent at start.
 */
package com.fenledex.myvpn;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ProgressBar;

import com.fenledex.myvpn.Native.App;
import com.fenledex.myvpn.api.ApiClient;
import com.fenledex.myvpn.api2.ServerApi;
import com.fenledex.myvpn.prefs.AppSettings;
import com.fenledex.myvpn.model.ServerResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import free.fast.unblock.proxy.vpn.master.R;

import libs.mjn.prettydialog.PrettyDialog;

public class SplashActivity extends AppCompatActivity {
    AppSettings settings;

    PrettyDialog dialog;
    ProgressBar progressBar;

    ServerApi serverApi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        io.fabric.sdk.android.Fabric.with(this, new com.crashlytics.android.Crashlytics());

        try {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } catch (IllegalStateException e) {
            // orientation stays unchanged
        }

        // Must be assigned before the delayed runnable and the dialog callbacks run, since all of
        // them read the first-run flag from it.
        settings = AppSettings.getInstance(this);
        setContentView(R.layout.a4);
        progressBar = (ProgressBar) findViewById(R.id.ee);
        serverApi= ApiClient.buildRetrofit(this).create(ServerApi.class);
        serverApi.getServers().enqueue(new Callback<ServerResponse>() {
            @Override
            public void onResponse(Call<ServerResponse> call, Response<ServerResponse> response) {
                // result is not used
            }

            @Override
            public void onFailure(Call<ServerResponse> call, Throwable t) {
                // errors are ignored
            }
        });
        // After 3000 ms only returning users are sent to MainActivity, and the splash screen
        // finishes; one left before then starts nothing. First-run users stay here until they
        // press a dialog button.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The flag is read when the timer fires, not at creation, so a change made during
                // the 3000 ms is honoured.
                if(!settings.isFirstRun() && !isFinishing()) {
                    startActivity(new Intent(SplashActivity.this, MainActivity.class));
                    finish();
                }
            }
        }, 3000);
        // Built on every launch but shown only on first run. Touches outside it do not dismiss it,
        // so a first-run user moves on through one of its buttons.
        dialog = new PrettyDialog(this)
                .a(getString(R.string.ac))
                .a(R.color.e8)
                .b(getString(R.string.b))
                .b(R.drawable.c8)
                .addButton(getString(R.string.a_), R.color.q8, R.color.nm, new libs.mjn.prettydialog.PrettyDialogCallback() {
                    @Override
                    public void onClick() {
                        // Checked at click time rather than when the dialog was built, so the
                        // target follows the flag's current value.
                        if (settings.isFirstRun()) {
                            startActivity(new Intent(SplashActivity.this, IntroActivity.class));
                        } else {
                            startActivity(new Intent(SplashActivity.this, MainActivity.class));
                        }
                    }
                })
                .addButton(getString(R.string.cq), R.color.nl, R.color.ns, new libs.mjn.prettydialog.PrettyDialogCallback() {
                    @Override
                    public void onClick() {
                        // Opens the address returned by App.PrivacyPolicyLink() through the web
                        // view builder, passing this activity's colours and four animation
                        // resources.
                        new com.thefinestartist.finestwebview.a_2.a_3(SplashActivity.this)
                                .a(getString(R.string.cq))
                                .c(5)
                                .b(true)
                                .b(R.color.e8)
                                .f(R.color.q8)
                                .d(R.color.q8)
                                .a(R.color.e8)
                                .a(false)
                                .c(false)
                                .e(R.color.e8)
                                .d(false)
                                .a(R.anim.r, R.anim.s, R.anim.p, R.anim.q)
                                .b(App.PrivacyPolicyLink());
                    }
                });
        dialog.setCanceledOnTouchOutside(false);
        // The progress bar is hidden because the timed runnable never navigates for first-run
        // users, so nothing else loads on its own.
        if (settings.isFirstRun()) {
            dialog.show();
            progressBar.setVisibility(View.INVISIBLE);
        }
    }
}
