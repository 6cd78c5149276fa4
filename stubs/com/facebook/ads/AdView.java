/* Stand-in for the Facebook Audience Network SDK (not available here): only what this app calls. */
package com.facebook.ads;

import android.content.Context;
import android.widget.TextView;

import standin.AdStandIn;

/** A plain TextView that shows its network and placement id once loaded. */
public class AdView extends TextView {
    private final String placementId;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        this.placementId = placementId;
    }

    public void loadAd() {
        AdStandIn.post(() -> {
            if (!AdStandIn.noFill(placementId)) setText("Fan banner " + placementId);
        });
    }
}
