/*
 * Inflates fragment_item_tab and holds its swipe-refresh wrapper, the list and the progress bar
 * pbAppend.
 */
package com.norrora.mobsmutantmcpemod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.norrora.mobsmutantmcpemod.R;

/** Views of fragment_item_tab. */
public final class FragmentItemTabBinding {
    private final View root;
    public final SwipeRefreshLayout swrItem;
    public final RecyclerView rvItem;
    /**
     * Found by id like the others; its visibility is left to the caller.
     */
    public final ProgressBar pbAppend;

    private FragmentItemTabBinding(View root) {
        this.root = root;
        swrItem = root.findViewById(R.id.swr_item);
        rvItem = root.findViewById(R.id.rv_item);
        pbAppend = root.findViewById(R.id.pb_append);
    }

    public View getRoot() {
        return root;
    }

    /**
     * Unlike the bindings that take a parent, this one takes no container, so the root gets no
     * layout params from a parent at inflation.
     */
    public static FragmentItemTabBinding inflate(LayoutInflater inflater) {
        return new FragmentItemTabBinding(inflater.inflate(R.layout.fragment_item_tab, null, false));
    }
}
