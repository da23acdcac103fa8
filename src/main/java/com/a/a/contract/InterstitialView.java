/*
 * Interstitial contract: bind an ad before show, since the dialogs here read the bound ad when
 * shown.
 */
package com.a.a.contract;

import com.ads.model.InterstitialAd;

public interface InterstitialView {

    void show();

    void bind(InterstitialAd ad);

}
