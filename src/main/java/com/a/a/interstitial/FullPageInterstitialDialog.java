/*
 * Shows an interstitial that consists only of a full-page screenshot, inside an AdDialog. The
 * constructor inflates the layout into the dialog, finds the screenshot, close button and
 * countdown badge, and wires the clicks. bind stores the ad and loads the screenshot only after a
 * prefetch succeeds; show must follow bind, because it reads the ad's id and timer. A positive
 * timer hides the close button behind a countdown of one tick per second. Closing dismisses the
 * dialog, notifies the listener and cancels the countdown; the context must be an Activity,
 * because show and close cast it.
 */
package com.a.a.interstitial;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.CountDownTimer;
import android.os.Handler;
import android.support.v4.h.u;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.a.ads.AdDialog;
import com.ads.sdk.R;
import com.a.a.contract.InterstitialListener;
import com.a.a.contract.InterstitialView;
import com.ads.model.AdEvent;
import com.ads.model.AdType;
import com.ads.model.InterstitialAd;
import com.ads.sdk.util.AdTracker;
import com.ads.sdk.util.Navigator;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.util.Locale;

public class FullPageInterstitialDialog implements InterstitialView {

    View view;

    Context context;

    AdDialog dialog;

    /**
     * Created only when the ad has a positive timer; close cancels it if it is present.
     */
    CountDownTimer timer;

    ImageButton closeButton;

    ImageView screenshotView;

    TextView countDownView;

    InterstitialAd ad;

    /**
     * Optional; assigned after the click handlers are wired, which works because the handlers read
     * it only when clicked.
     */
    InterstitialListener listener;

    public FullPageInterstitialDialog(Context context, InterstitialListener listener) {
        this.context = context;
        dialog = new AdDialog(context);
        initView();
        findViews();
        setClickListeners();
        this.listener = listener;
    }

    @Override
    public void show() {
        // The dialog must have been built with an Activity; nothing happens while that activity is
        // finishing.
        Activity activity = (Activity) context;
        if (!activity.isFinishing()) {
            getDialog().show();
            AdTracker.track(ad.getId(), AdType.interstitialType, AdEvent.openAction);
            // Hide the close button until the countdown ends
            if (ad.getTimer() > 0) {
                closeButton.setVisibility(View.GONE);
                countDownView.setVisibility(View.VISIBLE);
                // A timer of 3 runs for 3000 ms, updating the badge each second until onFinish
                // restores the close button.
                timer = new CountDownTimer(ad.getTimer() * 1000, 1000) {
                    @Override public void onFinish() {
                        countDownView.setVisibility(View.GONE);
                        closeButton.setVisibility(View.VISIBLE);
                    }

                    @Override public void onTick(long millisUntilFinished) {
                        // Remaining milliseconds are truncated to whole seconds, so 2,990 ms shows
                        // as 2.
                        countDownView.setText(String.format(Locale.ENGLISH, context.getString(
                                R.string.com_fireworks_wait_for_d_second),
                                millisUntilFinished / 1000));
                    }
                }.start();
            }
        }
    }

    @Override
    public void bind(final InterstitialAd ad) {
        this.ad = ad;
        // Fetch the screenshot first, then show it once it is available
        Picasso.get().load(ad.getScreenshot()).fetch(new Callback() {
            // The fetch has just placed the image in Picasso's cache, so this load of the same URL
            // should be served from it.
            @Override public void onSuccess() {
                Picasso.get().load(ad.getScreenshot()).b().into(screenshotView);
            }

            // On failure the screenshot view is left as it was and nothing reaches the listener.
            @Override public void onError(Exception e) {
            }
        });
    }

    public void initView() {
        LayoutInflater inflater =
                (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        view = inflater.inflate(
                R.layout.interstitial_app_install_with_fullpage_layout, null,
                false);

        // The parentless layout becomes the AdDialog's entire content.
        dialog.setContent(view);

        u.c(view, 0);
    }

    public void findViews() {
        screenshotView = (ImageView) view.findViewById(R.id.screenshot);
        closeButton = (ImageButton) view.findViewById(R.id.close);
        countDownView = (TextView) view.findViewById(R.id.count_down_badge);
    }

    public void setClickListeners() {
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                close();
                AdTracker.track(ad.getId(), AdType.interstitialType, AdEvent.dismissAction);
            }
        });

        // The whole root view, including the screenshot, acts as the click target; any type other
        // than store opens as a website.
        view.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                if (ad.getTargetType().equals("store")) {
                    Navigator.openStore(context, ad.getTarget());
                } else {
                    Navigator.openWebsite(context, ad.getTarget());
                }

                // Close shortly after the target has been opened
                new Handler().postDelayed(new Runnable() {
                    // Runs on the looper of the click thread; close() does nothing if the dialog
                    // was already dismissed in the meantime.
                    @Override public void run() {
                        close();
                    }
                }, 1000);

                // Called immediately, before the delayed close triggers onAdDismissed.
                if (listener != null) {
                    listener.onAdClicked();
                }

                AdTracker.track(ad.getId(), AdType.interstitialType, AdEvent.clickAction);
            }
        });
    }

    public Dialog getDialog() {
        return dialog.getDialog();
    }

    public boolean isShowing() {
        return getDialog().isShowing();
    }

    public void close() {
        // Repeated calls after dismissal, or calls made while the activity is finishing, do
        // nothing, so onAdDismissed fires at most once per showing.
        if (isShowing()) {
            Activity activity = (Activity) context;
            if (!activity.isFinishing()) {
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
                getDialog().dismiss();
                if (listener != null) {
                    listener.onAdDismissed();
                }
                // null when no countdown was started for this ad.
                if (timer != null) {
                    timer.cancel();
                }
            }
        }
    }

}
