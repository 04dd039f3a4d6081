// Stand-in for Mobile Ads (README).
package com.google.android.gms.ads;

/**
 * Holds only a message, while the SDK's LoadAdError also gives response info.
 */
public class LoadAdError extends AdError {
    public LoadAdError(String message) {
        super(message);
    }
}
