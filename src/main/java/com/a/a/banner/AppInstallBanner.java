/*
 * Builds a full-width app-install banner whose height is 70 converted by DensityUtils.dpToPx. The
 * constructor inflates the layout, looks up the child views and wires the click handler, in that
 * order, because each step uses the view the previous one set. bind stores the ad and fills in the
 * icon, name, star rating and review count. The click handler reads that stored ad, so bind must
 * run before the banner can be clicked.
 */
package com.a.a.banner;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.LayerDrawable;
import android.support.v4.h.u;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ads.sdk.R;
import com.a.a.contract.AdListenerAdapter;
import com.a.a.contract.BannerView;
import com.ads.model.AdEvent;
import com.ads.model.AdType;
import com.ads.model.BannerAd;
import com.ads.sdk.util.AdTracker;
import com.ads.sdk.util.DensityUtils;
import com.ads.sdk.util.Navigator;
import com.squareup.picasso.Picasso;

import java.text.NumberFormat;
import java.util.Locale;

public class AppInstallBanner implements BannerView {

    private Context context;

    private AdListenerAdapter listener;

    /**
     * Root of the inflated layout; set once by initView, used by findViews and setClickListener,
     * and returned by getView.
     */
    View view;

    private ImageView iconView;

    private TextView nameView;

    private RatingBar ratingBar;

    private TextView ratersView;

    /**
     * Last ad passed to bind; null until bind runs, and replaced on each later bind.
     */
    private BannerAd ad;

    public AppInstallBanner(Context context, AdListenerAdapter listener) {
        this.context = context;
        this.listener = listener;
        initView();
        findViews();
        setClickListener();
    }

    @Override
    public View getView() {
        return view;
    }

    @Override public void bind(BannerAd ad) {
        this.ad = ad;
        Picasso.get().load(ad.getIcon()).a().into(iconView);
        nameView.setText(ad.getName());
        ratingBar.setRating(ad.getRating());
        // The rater count is grouped with US separators before it goes into the string resource,
        // so 12345 raters becomes "12,345".
        ratersView.setText(String.format(context.getString(R.string.com_fireworks_reviews),
                        NumberFormat.getNumberInstance(Locale.US).format(ad.getRaters())));

        // Tint the filled stars yellow and the empty ones light grey
        LayerDrawable stars = (LayerDrawable) ratingBar.getProgressDrawable();
        // Index 2 is tinted as the filled stars and indices 1 and 0 as the empty ones; SRC_ATOP
        // keeps each star's shape and swaps only its colour.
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
        // Inflated without a parent, so the caller must attach getView() itself, and the root's
        // layout attributes are dropped; that is why the params below are set by hand.
        view = inflater.inflate(R.layout.banner_app_install, null, false);

        // Width fills the parent; the int cast truncates the converted height to whole pixels.
        RelativeLayout.LayoutParams params =
                new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                        (int) DensityUtils.dpToPx(context, 70.0F));
        view.setLayoutParams(params);

        u.c(view, 0);
    }

    public void findViews() {
        iconView = (ImageView) view.findViewById(R.id.icon);
        nameView = (TextView) view.findViewById(R.id.name);
        ratingBar = (RatingBar) view.findViewById(R.id.rating_bar);
        ratersView = (TextView) view.findViewById(R.id.raters);
    }

    public void setClickListener() {
        view.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                // Open the ad target, notify the listener and report the click
                switch (ad.getTargetType()) {
                    // A target type that matches neither case opens nothing, yet the listener and
                    // tracker below still run.
                    case "store":
                        Navigator.openStore(context, ad.getTarget());
                        break;
                    case "website":
                        Navigator.openWebsite(context, ad.getTarget());
                        break;
                }
                // The listener comes straight from the constructor and may be null.
                if (listener != null) {
                    listener.onClicked();
                }
                // The click is recorded against the ad's id as a banner event after navigation has
                // been started.
                AdTracker.track(ad.getId(), AdType.bannerType, AdEvent.clickAction);
            }
        });
    }

}
