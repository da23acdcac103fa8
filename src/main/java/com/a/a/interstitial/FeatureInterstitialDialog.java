/*
 * Shows an interstitial with a feature image, app details and a coloured install icon inside an
 * AdDialog. The constructor inflates the layout into the dialog, finds the child views and wires
 * the close and whole-view clicks. bind fills these views from an InterstitialAd; show, which
 * reads that ad, must come after it. A positive ad timer hides the close button behind a countdown
 * of one tick per second. Closing by button, or one second after a click-through, dismisses the
 * dialog, notifies the listener and cancels the countdown. The context must be an Activity,
 * because show and close cast it.
 */
package com.a.a.interstitial;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.Handler;
import android.support.v4.h.u;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.a.ads.AdDialog;
import com.ads.sdk.R;
import com.a.a.contract.InterstitialListener;
import com.a.a.contract.InterstitialView;
import com.ads.model.AdEvent;
import com.ads.model.AdType;
import com.ads.model.InterstitialAd;
import com.ads.sdk.util.AdTracker;
import com.ads.sdk.util.DensityUtils;
import com.ads.sdk.util.Navigator;
import com.squareup.picasso.Picasso;

import java.text.NumberFormat;
import java.util.Locale;

public class FeatureInterstitialDialog implements InterstitialView {

    View view;

    Context context;
    AdDialog dialog;
    /**
     * Set only when show starts a countdown; close cancels it so that onFinish does not touch the
     * views after dismissal.
     */
    CountDownTimer timer;

    ImageButton closeButton;

    ImageView iconView;
    ImageView featureImage;
    ImageView installIconView;
    TextView countDownView;
    TextView appNameView;
    TextView ratingNumberView;
    TextView secondAppNameView;
    TextView descriptionView;
    RatingBar ratingBar;
    FrameLayout installButton;
    RelativeLayout footer;

    /**
     * May be null; every call on it is guarded.
     */
    InterstitialListener listener;
    InterstitialAd ad;

    public FeatureInterstitialDialog(Context context, InterstitialListener listener) {
        this.context = context;
        dialog = new AdDialog(context);
        initView();
        findViews();
        setClickListeners();
        // The listener is assigned after the click handlers are wired; that works because the
        // handlers read the field only when a click happens.
        this.listener = listener;
    }

    @Override
    public void show() {
        // The cast requires the dialog to be built with an Activity context.
        Activity activity = (Activity) context;
        // While the activity is finishing, nothing is shown and no open event is recorded.
        if (!activity.isFinishing()) {
            getDialog().show();
            AdTracker.track(ad.getId(), AdType.interstitialType, AdEvent.openAction);
            // Hide the close button until the countdown ends
            if (ad.getTimer() > 0) {
                closeButton.setVisibility(View.GONE);
                countDownView.setVisibility(View.VISIBLE);
                // Runs for timer seconds with a tick every 1000 ms; a timer of 5 gives 5000 ms of
                // countdown before onFinish swaps the badge for the close button.
                timer =
                        new CountDownTimer(ad.getTimer() * 1000, 1000) {
                            @Override
                            public void onFinish() {
                                countDownView.setVisibility(View.GONE);
                                closeButton.setVisibility(View.VISIBLE);
                            }

                            @Override
                            public void onTick(long millisUntilFinished) {
                                // Integer division truncates the remaining time, so 4,998 ms left
                                // shows as 4.
                                countDownView.setText(String.format(Locale.ENGLISH, context.getString(
                                        R.string.com_fireworks_wait_for_d_second),
                                    millisUntilFinished / 1000));
                            }
                        }.start();
            }
        }
    }

    @Override
    public void bind(InterstitialAd ad) {
        // The stored ad is read later by show and by both click handlers.
        this.ad = ad;
        appNameView.setText(ad.getName());
        ratingBar.setRating(ad.getRating());
        // The rater count is grouped with US separators and put in parentheses, so 12345 gives
        // "(12,345)".
        ratingNumberView.setText(String.format(Locale.ENGLISH, "(%s)",
                NumberFormat.getNumberInstance(Locale.US).format(ad.getRaters())));
        secondAppNameView.setText(ad.getSecondName());
        descriptionView.setText(ad.getDescription());

        // Picasso loads asynchronously, so the dialog can appear before these images arrive.
        Picasso.get().load(ad.getFeature()).into(featureImage);
        Picasso.get().load(ad.getIcon()).into(iconView);

        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, for
        // example a hex colour without the leading #.
        footer.setBackgroundColor(Color.parseColor(ad.getFooterBackgroundColor()));

        // The install icon gets a filled, rounded background in the ad's button colour; a radius
        // of 50 dp, passed through dpToPx, fully rounds the ends of any icon up to 100 dp tall.
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(Color.parseColor(ad.getInstallButtonColor()));
        drawable.setCornerRadius(DensityUtils.dpToPx(context, 50.0F));
        // setBackground exists only from API 16 (Jelly Bean); older versions fall back to the
        // deprecated setBackgroundDrawable.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            installIconView.setBackground(drawable);
        } else {
            installIconView.setBackgroundDrawable(drawable);
        }

        // Tint the filled stars yellow and the empty ones light grey
        LayerDrawable stars = (LayerDrawable) ratingBar.getProgressDrawable();
        // Index 2 is tinted as the filled stars and indices 1 and 0 as the empty ones; SRC_ATOP
        // keeps the star shapes and changes only their colour.
        stars.getDrawable(2).setColorFilter(
                context.getResources().getColor(R.color.com_fireworks_yellow),
                PorterDuff.Mode.SRC_ATOP);
        stars.getDrawable(1).setColorFilter(
                context.getResources().getColor(R.color.com_fireworks_lighter_grey),
                PorterDuff.Mode.SRC_ATOP);
        stars.getDrawable(0).setColorFilter(
                context.getResources().getColor(R.color.com_fireworks_lighter_grey),
                PorterDuff.Mode.SRC_ATOP);
    }

    public void initView() {
        LayoutInflater inflater =
                (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated without a parent; the AdDialog takes it as its whole content.
        view = inflater.inflate(R.layout.interstitial_app_install_with_feature_layout, null, false);

        dialog.setContent(view);

        u.c(view, 0);
    }

    public void findViews() {
        closeButton = (ImageButton) view.findViewById(R.id.close);
        featureImage = (ImageView) view.findViewById(R.id.feature);
        iconView = (ImageView) view.findViewById(R.id.icon);
        appNameView = (TextView) view.findViewById(R.id.app_name);
        ratingBar = (RatingBar) view.findViewById(R.id.rating_bar);
        ratingNumberView = (TextView) view.findViewById(R.id.rating_number);
        secondAppNameView = (TextView) view.findViewById(R.id.second_app_name);
        descriptionView = (TextView) view.findViewById(R.id.app_description);
        installIconView = (ImageView) view.findViewById(R.id.install_icon);
        footer = (RelativeLayout) view.findViewById(R.id.footer);
        countDownView = (TextView) view.findViewById(R.id.count_down_badge);
        installButton = (FrameLayout) view.findViewById(R.id.install);
    }

    public void setClickListeners() {
        // A dismiss event is recorded after close() has run its own checks, so it is logged even
        // when close() did nothing.
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                close();
                AdTracker.track(ad.getId(), AdType.interstitialType, AdEvent.dismissAction);
            }
        });

        // The whole root view is the click target; unlike the banners, any target type other than
        // store is opened as a website.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ad.getTargetType().equals("store")) {
                    Navigator.openStore(context, ad.getTarget());
                } else {
                    Navigator.openWebsite(context, ad.getTarget());
                }

                // Close shortly after the target has been opened
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // close() checks isShowing again, so if the user already closed the dialog
                        // within that second, this call does nothing and the listener is not
                        // notified twice.
                        close();
                    }
                }, 1000);

                if (listener != null) {
                    // onAdClicked fires straight away, before the delayed close triggers
                    // onAdDismissed.
                    listener.onAdClicked();
                }
                AdTracker.track(ad.getId(), AdType.interstitialType, AdEvent.clickAction);
            }
        });

    }

    /**
     * Returns the platform Dialog held by AdDialog; show, isShowing and close all go through it.
     */
    public Dialog getDialog() {
        return dialog.getDialog();
    }

    public boolean isShowing() {
        return getDialog().isShowing();
    }

    public void close() {
        // Both guards make repeated calls harmless: once the dialog is dismissed, or while the
        // activity is finishing, close neither dismisses nor notifies.
        if (isShowing()) {
            Activity activity = (Activity) context;
            if (!activity.isFinishing()) {
                // The requested orientation goes back to sensor-driven on every close; nothing in
                // this class sets any other orientation.
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
                getDialog().dismiss();
                if (listener != null) {
                    listener.onAdDismissed();
                }
                // timer stays null when the ad had no countdown; cancelling one that has already
                // finished has no further effect.
                if (timer != null) {
                    timer.cancel();
                }
            }
        }
    }

}
