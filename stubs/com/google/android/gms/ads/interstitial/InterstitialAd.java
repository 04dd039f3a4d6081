// Stand-in for Mobile Ads (README).
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdLoads;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

/** show() opens nothing: it reports shown, then dismissed; a second show() fails to show. */
public class InterstitialAd {
    private FullScreenContentCallback callback = new FullScreenContentCallback();
    private boolean shown;

    public static void load(Context context, String unitId, AdRequest request, InterstitialAdLoadCallback loadCallback) {
        boolean filled = AdLoads.filled(context, unitId);
        AdLoads.post(() -> {
            if (filled) {
                loadCallback.onAdLoaded(new InterstitialAd());
            } else {
                loadCallback.onAdFailedToLoad(new LoadAdError("No fill"));
            }
        });
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    /**
     * The activity is ignored, and both callbacks are queued at once, so one looper idle delivers
     * shown and then dismissed with no user step.
     */
    public void show(Activity activity) {
        if (shown) {
            AdLoads.post(() -> callback.onAdFailedToShowFullScreenContent(new AdError("The ad has already been shown")));
            return;
        }
        shown = true;
        AdLoads.post(() -> callback.onAdShowedFullScreenContent());
        AdLoads.post(() -> callback.onAdDismissedFullScreenContent());
    }
}
