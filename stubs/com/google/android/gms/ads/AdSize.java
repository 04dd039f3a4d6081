// Stand-in for Google Mobile Ads, no ad server (README).
package com.google.android.gms.ads;

public final class AdSize {
    public static final AdSize MEDIUM_RECTANGLE = new AdSize();
}
