/*
 * Shows a text-only interstitial in a dialog, with a title, a second line taken from the ad's
 * second name, and a description. The constructor inflates the layout into an AdDialog, finds the
 * views and attaches handlers. bind must store the ad before show or any click, since those read
 * its id, timer and target. show opens the dialog, records an open event and runs an optional
 * countdown that hides the close button. Tapping the root view opens the target and closes one
 * second later, and close dismisses the dialog, notifies the listener and cancels the countdown.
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

import java.util.Locale;

public class TextInterstitialAd implements InterstitialView {

    View view;
    Context context;
    AdDialog dialog;
    InterstitialAd ad;
    InterstitialListener listener;

    CountDownTimer countDownTimer;

    ImageButton closeButton;
    TextView countDownBadge;

    ImageButton openButton;
    TextView title;
    TextView website;
    TextView description;

    public TextInterstitialAd(Context context, InterstitialListener listener) {
        this.context = context;
        dialog = new AdDialog(context);
        inflateLayout();
        findViews();
        setupListeners();
        this.listener = listener;
    }

    @Override
    public void show() {
        // The cast requires the context to be an Activity. An ad timer of 0 or less skips the
        // countdown and leaves the close button as the layout sets it.
        if (!((Activity) context).isFinishing()) {
            getDialog().show();
            AdTracker.track(ad.getId(), AdType.interstitialType, AdEvent.openAction);
            if (ad.getTimer() > 0) {
                // The close button stays hidden until the countdown ends
                closeButton.setVisibility(View.GONE);
                countDownBadge.setVisibility(View.VISIBLE);
                // With a timer of 3 the countdown lasts 3000 ms and ticks every 1000 ms. Each tick
                // shows the remaining whole seconds, truncated by integer division.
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
        title.setText(ad.getName());
        description.setText(ad.getDescription());
        // The website field shows the ad's second name, not its target.
        website.setText(ad.getSecondName());
    }

    public void inflateLayout() {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        view = inflater.inflate(R.layout.interstitial_app_text_layout, null, false);
        dialog.setContent(view);
        u.c(view, 0);
    }

    public void findViews() {
        closeButton = (ImageButton) view.findViewById(R.id.close);
        countDownBadge = (TextView) view.findViewById(R.id.count_down_badge);
        openButton = (ImageButton) view.findViewById(R.id.open);
        title = (TextView) view.findViewById(R.id.title);
        description = (TextView) view.findViewById(R.id.description);
        website = (TextView) view.findViewById(R.id.website);
    }

    public void setupListeners() {
        closeButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                close();
                AdTracker.track(ad.getId(), AdType.interstitialType, AdEvent.dismissAction);
            }
        });

        view.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // An exact "store" opens the store, and every other target type opens a website; a
                // null type throws.
                if (ad.getTargetType().equals("store")) {
                    Navigator.openStore(context, ad.getTarget());
                } else {
                    Navigator.openWebsite(context, ad.getTarget());
                }
                // The Handler is created on the thread that handles the click. The later close
                // does nothing if the dialog was already dismissed.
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
     * Returning early when the dialog is hidden or the activity is finishing prevents a second
     * onAdDismissed from the delayed close after a click.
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
        // Cancelling stops further ticks, so onFinish cannot reveal the close button on a
        // dismissed dialog.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
}
