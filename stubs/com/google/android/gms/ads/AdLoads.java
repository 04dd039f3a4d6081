// Stand-in for Mobile Ads (README).
package com.google.android.gms.ads;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

public final class AdLoads {
    /**
     * Fill needs only a non-empty unit id and a connection, and no server is asked.
     */
    public static boolean filled(Context context, String unitId) {
        NetworkInfo network = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return unitId != null && !unitId.isEmpty() && network != null && network.isConnected();
    }

    public static void post(Runnable callback) {
        new Handler(Looper.getMainLooper()).post(callback);
    }
}
