/*
 * Wraps an ImageView the caller has already created, with no inflation and no lookup.
 */
package com.norrora.mobsmutantmcpemod.databinding;

import android.widget.ImageView;

/** The root of resource_image_item, an ImageView. */
public final class ResourceImageItemBinding {
    private final ImageView root;

    public ResourceImageItemBinding(ImageView root) {
        this.root = root;
    }

    public ImageView getRoot() {
        return root;
    }
}
