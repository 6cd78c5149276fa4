/*
 * Inflates the small native ad layout and keeps its root and five child views in fields, so
 * binders can fill them without searching again.
 */
package com.google.android.gms.internal.ads;

import android.view.LayoutInflater;
import android.view.View;

import com.norrora.mobsmutantmcpemod.R;

/**
 * The app's view holder for the small native ad layout (native_ad_small).
 */
public final class x3 {
    public final View a_5;
    public final View b;
    public final View c;
    public final View d_3;
    public final View e;
    public final View f;

    private x3(View root) {
        a_5 = root;
        b = root.findViewById(R.id.ad_advertiser);
        c = root.findViewById(R.id.ad_icon);
        d_3 = root.findViewById(R.id.ad_body);
        e = root.findViewById(R.id.ad_call_to_action);
        f = root.findViewById(R.id.ad_headline);
    }

    /**
     * With a null parent, the layout_* attributes on the XML root are not applied, so whoever
     * attaches a_5 sets its size.
     */
    public static x3 p(LayoutInflater inflater) {
        return new x3(inflater.inflate(R.layout.native_ad_small, null, false));
    }
}
