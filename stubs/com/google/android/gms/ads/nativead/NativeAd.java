// Stand-in for Mobile Ads (README).
package com.google.android.gms.ads.nativead;

import android.graphics.drawable.Drawable;

import com.google.android.gms.ads.MediaContent;

public class NativeAd {
    private final MediaContent media = new MediaContent();

    public String getHeadline() {
        return "Test ad";
    }

    public String getBody() {
        return "A plain test advertisement.";
    }

    public String getCallToAction() {
        return "Open";
    }

    /**
     * Always null here, while the SDK gives null only when an ad has no icon.
     */
    public Image getIcon() {
        return null;
    }

    public MediaContent getMediaContent() {
        return media;
    }

    public abstract static class Image {
        public abstract Drawable getDrawable();
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd ad);
    }
}
