// Stand-in for Mobile Ads (README).
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.nativead.NativeAd;

public class AdLoader {
    private final Context context;
    private final String unitId;
    private NativeAd.OnNativeAdLoadedListener onLoaded;
    private AdListener listener = new AdListener();

    private AdLoader(Context context, String unitId) {
        this.context = context;
        this.unitId = unitId;
    }

    public void loadAd(AdRequest request) {
        // Fill is decided at call time, with no ad request sent, unlike the SDK, which asks its ad
        // servers.
        boolean filled = AdLoads.filled(context, unitId);
        AdLoads.post(() -> {
            if (filled) {
                onLoaded.onNativeAdLoaded(new NativeAd());
                listener.onAdLoaded();
            } else {
                listener.onAdFailedToLoad(new LoadAdError("No fill"));
            }
        });
    }

    public static class Builder {
        private final AdLoader loader;

        public Builder(Context context, String unitId) {
            loader = new AdLoader(context, unitId);
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener onLoaded) {
            loader.onLoaded = onLoaded;
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            loader.listener = listener;
            return this;
        }

        public AdLoader build() {
            return loader;
        }
    }
}
