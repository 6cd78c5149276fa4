/*
 * Inflates activity_search and holds its toolbar, search field, search button, swipe-refresh
 * wrapper and results list.
 */
package com.norrora.mobsmutantmcpemod.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.norrora.mobsmutantmcpemod.R;

/** Views of activity_search. */
public final class ActivitySearchBinding {
    private final View root;
    public final Toolbar toolbar;
    public final EditText etSearch;
    public final Button btnSearch;
    public final SwipeRefreshLayout swrItem;
    public final RecyclerView rvItem;

    /**
     * Each lookup starts at the root, so rvItem is found even though it may sit inside swrItem.
     * Any id missing from the layout leaves its field null.
     */
    private ActivitySearchBinding(View root) {
        this.root = root;
        toolbar = root.findViewById(R.id.toolbar);
        etSearch = root.findViewById(R.id.et_search);
        btnSearch = root.findViewById(R.id.btn_search);
        swrItem = root.findViewById(R.id.swr_item);
        rvItem = root.findViewById(R.id.rv_item);
    }

    public View getRoot() {
        return root;
    }

    /**
     * Inflated detached, with a null parent and no attach, so attaching the root is the caller's
     * job.
     */
    public static ActivitySearchBinding inflate(LayoutInflater inflater) {
        return new ActivitySearchBinding(inflater.inflate(R.layout.activity_search, null, false));
    }
}
