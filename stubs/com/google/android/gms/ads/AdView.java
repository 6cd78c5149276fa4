/* Stand-in for the Google Mobile Ads SDK (not available here): only what this app calls. */
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.TextView;

import standin.AdStandIn;

/** A plain TextView that shows its network and unit id once loaded. */
public class AdView extends TextView {
    private String unitId;
    private AdListener listener;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.unitId = adUnitId;
    }

    public void setAdSize(AdSize adSize) {
    }

    public void setAdListener(AdListener adListener) {
        this.listener = adListener;
    }

    public void loadAd(AdRequest request) {
        final boolean noFill = AdStandIn.noFill(unitId);
        AdStandIn.post(() -> {
            if (noFill) {
                if (listener != null) listener.onAdFailedToLoad(new LoadAdError("No fill: " + unitId));
                return;
            }
            setText("AdMob banner " + unitId);
            if (listener != null) listener.onAdLoaded();
        });
    }
}
