/*
 * Inflates the medium native ad layout and looks up its ad views once, so binders can fill each
 * view through a field instead of searching the tree. A field is null when the layout lacks that
 * id.
 */
package com.google.android.gms.internal.ads;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.norrora.mobsmutantmcpemod.R;

/**
 * The app's view holder for the medium native ad layout (native_ad_medium).
 */
public final class lc {
    public final View a;
    public final View b;
    public final View c;
    public final View d_3;
    public final View e;
    public final View g;
    public final View h;
    public final View i;
    public final View j;
    public final View k;

    /**
     * Only the static factory below can build a holder, so every holder wraps an inflated
     * native_ad_medium root.
     */
    private lc(View root) {
        a = root;
        b = root.findViewById(R.id.ad_advertiser);
        c = root.findViewById(R.id.ad_icon);
        d_3 = root.findViewById(R.id.ad_body);
        e = root.findViewById(R.id.ad_call_to_action);
        g = root.findViewById(R.id.ad_headline);
        h = root.findViewById(R.id.ad_media);
        i = root.findViewById(R.id.ad_price);
        j = root.findViewById(R.id.ad_stars);
        k = root.findViewById(R.id.ad_store);
    }

    public static lc a(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        // Inflating with attach false returns the layout's own root rather than parent, so the
        // holder wraps the ad view even when it is added to parent below.
        View root = inflater.inflate(R.layout.native_ad_medium, parent, false);
        if (attach) {
            parent.addView(root);
        }
        return new lc(root);
    }
}
