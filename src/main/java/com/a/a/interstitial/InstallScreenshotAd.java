/*
 * Shows an app-install interstitial in a dialog, with an icon, name, star rating and rater count,
 * screenshot and description taken from an InterstitialAd. The constructor inflates the layout
 * into an AdDialog, finds the child views and attaches click handlers. bind must store the ad
 * before show or any click, because those read its id, timer and target. show opens the dialog,
 * records an open event and, for a positive timer, hides the close button behind a countdown.
 * Tapping the root view opens the target and closes one second later; close resets orientation,
 * notifies the listener and cancels the countdown.
 */
package com.a.a.interstitial;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.PorterDuff;
import android.graphics.drawable.LayerDrawable;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RatingBar;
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
import com.squareup.picasso.Picasso;

import java.text.NumberFormat;
import java.util.Locale;

public class InstallScreenshotAd implements InterstitialView {

    View view;
    Context context;
    AdDialog dialog;
    InterstitialAd ad;
    InterstitialListener listener;

    /**
     * Stays null until show starts a countdown; close cancels it so onFinish never touches the
     * views of a dismissed dialog.
     */
    CountDownTimer countDownTimer;

    ImageButton closeButton;
    ImageView icon;
    TextView appName;

    RatingBar ratingBar;
    TextView ratingNumber;

    ImageView screenshot;
    TextView description;
    TextView installButton;
    TextView countDownBadge;

    public InstallScreenshotAd(Context context, InterstitialListener listener) {
        this.context = context;
        dialog = new AdDialog(context);
        inflateLayout();
        findViews();
        setupListeners();
        this.listener = listener;
    }

    @Override
    public void show() {
        // The context is cast to Activity here and in close, so it must be an Activity; nothing is
        // shown once the activity is finishing.
        if (!((Activity) context).isFinishing()) {
            getDialog().show();
            AdTracker.track(ad.getId(), AdType.interstitialType, AdEvent.openAction);
            if (ad.getTimer() > 0) {
                // The close button stays hidden until the countdown ends
                closeButton.setVisibility(View.GONE);
                countDownBadge.setVisibility(View.VISIBLE);
                // The duration is the ad's timer in seconds times 1000, with a tick each second. A
                // timer of 5 gives 5000 ms, and each tick shows the remaining milliseconds divided
                // by 1000, truncated, so 4999 ms displays as 4.
                countDownTimer = new CountDownTimer(ad.getTimer() * 1000, 1000) {
                    public void onTick(long millisUntilFinished) {
                        countDownBadge.setText(String.format(Locale.ENGLISH, context.getString(R.string.com_fireworks_wait_for_d_second), millisUntilFinished/1000));
                    }

                    public void onFinish() {
                        countDownBadge.setVisibility(View.GONE);
                        closeButton.setVisibility(View.VISIBLE);
                    }
                }.start();
            }
        }
    }

    @Override
    public void bind(InterstitialAd ad) {
        this.ad = ad;
        appName.setText(ad.getName());
        ratingBar.setRating(ad.getRating());
        // The rater count is grouped in US style and wrapped in parentheses, so 12345 becomes
        // "(12,345)".
        ratingNumber.setText(String.format(Locale.ENGLISH, "(%s)", NumberFormat.getNumberInstance(Locale.US).format(
                ad.getRaters())));
        description.setText(ad.getDescription());
        Picasso.get().load(ad.getScreenshot()).a().b().into(screenshot);
        Picasso.get().load(ad.getIcon()).into(icon);

        // The cast requires the rating bar's progress drawable to be a LayerDrawable. Layer 2 is
        // tinted yellow and layers 0 and 1 light grey.
        LayerDrawable progressDrawable = (LayerDrawable) ratingBar.getProgressDrawable();
        progressDrawable.getDrawable(2).setColorFilter(context.getResources().getColor(R.color.com_fireworks_yellow),
                PorterDuff.Mode.SRC_ATOP);
        progressDrawable.getDrawable(1).setColorFilter(context.getResources().getColor(R.color.com_fireworks_lighter_grey),
                PorterDuff.Mode.SRC_ATOP);
        progressDrawable.getDrawable(0).setColorFilter(context.getResources().getColor(R.color.com_fireworks_lighter_grey),
                PorterDuff.Mode.SRC_ATOP);
    }

    public void inflateLayout() {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        view = inflater.inflate(R.layout.interstitial_app_install_with_screenshot_layout, null, false);
        dialog.setContent(view);
        android.support.v4.h.u.c(view, 0);
    }

    public void findViews() {
        icon = (ImageView) view.findViewById(R.id.icon);
        closeButton = (ImageButton) view.findViewById(R.id.close);
        appName = (TextView) view.findViewById(R.id.app_name);
        ratingBar = (RatingBar) view.findViewById(R.id.rating_bar);
        ratingNumber = (TextView) view.findViewById(R.id.rating_number);
        screenshot = (ImageView) view.findViewById(R.id.screenshot);
        description = (TextView) view.findViewById(R.id.app_description);
        installButton = (TextView) view.findViewById(R.id.install);
        countDownBadge = (TextView) view.findViewById(R.id.count_down_badge);
    }

    public void setupListeners() {
        closeButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Dismiss is tracked even when close returns early because the dialog is already
                // hidden or the activity is finishing.
                close();
                AdTracker.track(ad.getId(), AdType.interstitialType, AdEvent.dismissAction);
            }
        });

        view.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Only a target type of exactly "store" opens the store. Any other value,
                // including one in different case, opens the target as a website, and a null type
                // throws here.
                if (ad.getTargetType().equals("store")) {
                    Navigator.openStore(context, ad.getTarget());
                } else {
                    Navigator.openWebsite(context, ad.getTarget());
                }
                // Closing waits one second after the target is opened. If the dialog was already
                // closed by then, close returns without notifying the listener again.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        close();
                    }
                }, 1000);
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

    /**
     * Does nothing unless the dialog is showing and the activity is still alive. As a result, a
     * click's delayed close and a manual close produce at most one onAdDismissed per showing.
     */
    public void close() {
        if (!isShowing() || ((Activity) context).isFinishing()) {
            return;
        }
        ((Activity) context).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
        getDialog().dismiss();
        if (listener != null) {
            listener.onAdDismissed();
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
}
