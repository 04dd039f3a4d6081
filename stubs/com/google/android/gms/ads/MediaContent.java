// Stand-in for Mobile Ads (README).
package com.google.android.gms.ads;

/**
 * Empty class here, while the SDK's MediaContent reports aspect ratio and video.
 */
public class MediaContent {
}
