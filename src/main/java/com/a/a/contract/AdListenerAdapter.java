/*
 * Gives empty default callbacks, so a subclass overrides only the events it needs; the banners
 * here call only onClicked.
 */
package com.a.a.contract;

public class AdListenerAdapter {

    public void onLoading() {
    }

    public void onShown() {
    }

    public void onFailed(String error) {
    }

    public void onClicked() {
    }

    public void onClosed() {
    }

    public void onImpression() {
    }

}
