/* Stand-in for the AppLovin MAX SDK (not available here): only what this app calls. */
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.widget.TextView;

/** A plain TextView that shows the network and the ad's unit id. */
public class MaxNativeAdView extends TextView {
    public MaxNativeAdView(Context context) {
        super(context);
    }
}
