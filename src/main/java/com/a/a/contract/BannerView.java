/*
 * Banner contract: bind fills the layout from an ad, and getView returns the view for the caller
 * to attach.
 */
package com.a.a.contract;

import android.view.View;

import com.ads.model.BannerAd;

public interface BannerView {

    View getView();

    void bind(BannerAd ad);

}
