// Stand-in for Google Mobile Ads, no ad server (README).
package com.google.android.gms.ads;

public class MediaContent {
}
