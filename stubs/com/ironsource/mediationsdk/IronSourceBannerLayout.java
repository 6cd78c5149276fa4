/* Stand-in for the IronSource SDK (not available here): only what this app calls. */
package com.ironsource.mediationsdk;

import android.content.Context;
import android.widget.TextView;

/** A plain TextView that shows its network and app key once loaded. */
public class IronSourceBannerLayout extends TextView {
    public IronSourceBannerLayout(Context context) {
        super(context);
    }
}
