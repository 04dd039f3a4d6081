// Stand-in for Mobile Ads (README).
package com.google.android.gms.ads;

/**
 * Concrete here, abstract in SDK.
 */
public class AdListener {
    public void onAdClicked() {
    }

    public void onAdClosed() {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }

    public void onAdImpression() {
    }

    public void onAdLoaded() {
    }

    public void onAdOpened() {
    }
}
