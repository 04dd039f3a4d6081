// Stand-in for Google Mobile Ads, no ad server (README).
package com.google.android.gms.ads;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

/** The rules every load follows: filled only for a set unit id on a connected network; callbacks posted. */
public final class AdLoads {
    public static boolean filled(Context context, String unitId) {
        NetworkInfo network = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return unitId != null && !unitId.isEmpty() && network != null && network.isConnected();
    }

    public static void post(Runnable callback) {
        new Handler(Looper.getMainLooper()).post(callback);
    }
}
