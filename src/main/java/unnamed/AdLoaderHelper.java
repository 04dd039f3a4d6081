/*
 * Sends one ad request with default targeting through the given loader.
 */
package unnamed;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;

public class AdLoaderHelper {
    public static void load(AdLoader adLoader) {
        adLoader.loadAd(new AdRequest.Builder().build());
    }
}
