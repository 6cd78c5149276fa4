package androidx.appcompat.widget;

import android.view.View;

/**
 * This app's view holder for resource_image_item: the root and d, the ImageView (the same view).
 */
public final class n {
    public final View root;
    public final View d;

    public n(View root, View d) {
        this.root = root;
        this.d = d;
    }
}
