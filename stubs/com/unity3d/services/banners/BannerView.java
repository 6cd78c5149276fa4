/* Stand-in for the Unity Ads banner SDK (not available here): only what this app calls. */
package com.unity3d.services.banners;

import android.app.Activity;
import android.widget.TextView;

import standin.AdStandIn;

/** A plain TextView that shows its network and placement id once loaded. */
public class BannerView extends TextView {
    private final String placementId;

    public BannerView(Activity activity, String placementId, UnityBannerSize size) {
        super(activity);
        this.placementId = placementId;
    }

    public void load() {
        AdStandIn.post(() -> {
            if (!AdStandIn.noFill(placementId)) setText("Unity banner " + placementId);
        });
    }
}
