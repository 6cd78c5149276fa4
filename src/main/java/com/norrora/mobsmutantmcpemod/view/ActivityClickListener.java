/*
 * Forwards every click on the view it is attached to into a static handler on the held search
 * activity, ignoring which view was clicked.
 */
package com.norrora.mobsmutantmcpemod.view;

import android.view.View;

public final class ActivityClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View it) {
        SearchActivitytrikijo.onViewClicked(activity);
    }

    public ActivityClickListener(SearchActivitytrikijo activity) {
        super();
        this.activity = activity;
    }

    public final SearchActivitytrikijo activity;

}
