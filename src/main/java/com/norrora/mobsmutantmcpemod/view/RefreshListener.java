/*
 * Turns each swipe-to-refresh gesture on the search screen into a refresh call on that screen's
 * view model, which it gets through a static accessor on the activity.
 */
package com.norrora.mobsmutantmcpemod.view;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    @Override
    public final void onRefresh() {
        SearchActivitytrikijo.getViewModel(activity).refresh();
    }

    public RefreshListener(SearchActivitytrikijo activity) {
        super();
        this.activity = activity;
    }

    public final SearchActivitytrikijo activity;

}
