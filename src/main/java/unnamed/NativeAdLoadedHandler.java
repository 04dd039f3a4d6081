/*
 * Listens for the native ad of one slot of MainActivity. When an ad arrives, it caches the ad in
 * AdConfig for later display, swaps the shimmer placeholder for the content, and has the activity
 * fill adView. It then puts layout into the slot in place of whatever the slot held. A slotIndex
 * of 0 marks the first slot loaded, and any other value marks the second.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import videomedia.videoeditor.Utils.MainActivity;

public class NativeAdLoadedHandler implements NativeAd.OnNativeAdLoadedListener {
    public final MainActivity activity;
    public final ShimmerFrameLayout shimmer;
    public final LinearLayout content;
    public final NativeAdView adView;
    public final RelativeLayout slot;
    public final View layout;
    public final int slotIndex;

    public NativeAdLoadedHandler(MainActivity activity, ShimmerFrameLayout shimmer, LinearLayout content, NativeAdView adView,
                                 RelativeLayout slot, View layout, int slotIndex) {
        this.activity = activity;
        this.shimmer = shimmer;
        this.content = content;
        this.adView = adView;
        this.slot = slot;
        this.layout = layout;
        this.slotIndex = slotIndex;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        AdConfig.nativeAd = nativeAd;
        VisibilityHelper.set(shimmer, View.GONE, content, View.VISIBLE);
        activity.populateNativeAd(nativeAd, adView);
        // Clearing first keeps the slot at one child even when an ad loads into it a second time.
        slot.removeAllViews();
        slot.addView(layout);
        if (slotIndex == 0) {
            activity.nativeAd1Loaded = true;
        } else {
            activity.nativeAd2Loaded = true;
        }
    }
}
