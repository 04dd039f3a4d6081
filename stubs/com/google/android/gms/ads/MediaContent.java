// Stand-in for Google Mobile Ads (no ad server): see README, stubs/.
package com.google.android.gms.ads;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

/** Plain media: one grey image. */
public class MediaContent {
    public Drawable getMainImage() {
        return new ColorDrawable(0xFF90A4AE);
    }
}
