/*
 * Holds process-wide ad settings in static fields. These are ad unit ids that start from built-in
 * defaults and can be replaced by a fetched config, the cached native ad, and flags that screens
 * read. Every native request goes through requestNativeAd, whose listener overwrites nativeAd, so
 * both init and onNativeAdShown keep one ad cached for the next display.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.nativead.NativeAd;

public class AdConfig {
    public static String interstitialAdUnitId = "ca-app-pub-3940256099942544/1033173712";
    public static String bannerUnitId = "ca-app-pub-3940256099942544/6300978111";
    public static String nativeUnitId = "ca-app-pub-3940256099942544/2247696110";
    // The native ad cached for the next display
    public static NativeAd nativeAd;
    public static boolean configLoaded;
    public static boolean showAdsSettings = false;
    // 0 while unknown
    public static int latestVersion;

    public static boolean isOnline(Context context) {
        NetworkInfo network = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        // No active network counts as offline, and so does a network that is still connecting.
        return network != null && network.isConnected();
    }

    public static void init(Context context) {
        requestNativeAd(context);
    }

    public static void onNativeAdShown(Context context) {
        requestNativeAd(context);
    }

    private static void requestNativeAd(Context context) {
        AdLoaderHelper.load(new AdLoader.Builder(context, nativeUnitId)
                .forNativeAd(ad -> nativeAd = ad)
                .build());
    }
}
