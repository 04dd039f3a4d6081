// Stand-in for Mobile Ads (README).
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

public class AdView extends FrameLayout {
    private String unitId;
    private AdListener listener = new AdListener();

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String unitId) {
        this.unitId = unitId;
    }

    /**
     * The size is ignored here, while the SDK requires one before loadAd.
     */
    public void setAdSize(AdSize size) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        boolean filled = AdLoads.filled(getContext(), unitId);
        AdLoads.post(() -> {
            if (filled) {
                // A fill adds only a TextView reading Ad.
                TextView ad = new TextView(getContext());
                ad.setText("Ad");
                removeAllViews();
                addView(ad);
                listener.onAdLoaded();
            } else {
                listener.onAdFailedToLoad(new LoadAdError("No fill"));
            }
        });
    }
}
