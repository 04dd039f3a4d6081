// Stand-in for Google Mobile Ads (no ad server): see README, stubs/.
package com.google.android.gms.ads;

public final class AdSize {
    public static final AdSize MEDIUM_RECTANGLE = new AdSize();
}
