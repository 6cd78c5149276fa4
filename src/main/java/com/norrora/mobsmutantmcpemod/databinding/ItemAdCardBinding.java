/*
 * Inflates item_ad_card for a list row and holds the CardView that ad views are placed in.
 */
package com.norrora.mobsmutantmcpemod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;

import com.norrora.mobsmutantmcpemod.R;

/** Views of item_ad_card, an ad card in the list; ad views go into adCard. */
public final class ItemAdCardBinding {
    private final View root;
    public final CardView adCard;

    private ItemAdCardBinding(View root) {
        this.root = root;
        adCard = root.findViewById(R.id.ad_card);
    }

    public View getRoot() {
        return root;
    }

    public static ItemAdCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false returns the card's own root rather than the parent, yet the
        // parent still supplies the layout params.
        View root = inflater.inflate(R.layout.item_ad_card, parent, false);
        // When attachToParent is true, parent must not be null, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return new ItemAdCardBinding(root);
    }
}
