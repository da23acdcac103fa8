/*
 * Builds a full-width banner that shows a single image, with the height set by passing 70 through
 * DensityUtils.dpToPx. The constructor inflates the layout, finds the image view and wires the
 * click handler, in that order, since each step needs the view set by the one before. bind only
 * stores the ad and starts the image load. A click opens the store or website target, calls the
 * listener's onClicked and records a banner click.
 */
package com.a.a.banner;

import android.content.Context;
import android.support.v4.h.u;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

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

public class ImageBanner implements BannerView {

    private Context context;

    private AdListenerAdapter listener;

    /**
     * Root view; set by initView before anything else reads it, and returned by getView.
     */
    View view;

    private ImageView imageView;

    private BannerAd ad;

    public ImageBanner(Context context, AdListenerAdapter listener) {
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
        // The image is the only field bound; the stored ad is what the click handler later reads,
        // so bind must come before any click.
        Picasso.get().load(ad.getImage()).b().a().into(imageView);
    }

    public void initView() {
        LayoutInflater inflater =
                (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with no parent, so the explicit layout params below replace the root's own and
        // the caller attaches the view.
        view = inflater.inflate(R.layout.banner_image, null, false);

        RelativeLayout.LayoutParams params =
                new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                        (int) DensityUtils.dpToPx(context, 70.0F));
        view.setLayoutParams(params);

        u.c(view, 0);
    }

    public void findViews() {
        imageView = (ImageView) view.findViewById(R.id.image);
    }

    public void setClickListener() {
        view.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                // Open the ad target, notify the listener and report the click
                switch (ad.getTargetType()) {
                    // Any other target type matches no case: nothing opens, but onClicked and the
                    // click event still fire.
                    case "store":
                        Navigator.openStore(context, ad.getTarget());
                        break;
                    case "website":
                        Navigator.openWebsite(context, ad.getTarget());
                        break;
                }
                // Null listeners are allowed; only the call is skipped.
                if (listener != null) {
                    listener.onClicked();
                }
                AdTracker.track(ad.getId(), AdType.bannerType, AdEvent.clickAction);
            }
        });
    }

}
