/*
 * Runs the search activity's search when the keyboard's search action fires.
 */
package com.norrora.mobsmutantmcpemod.view;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener {

    public final SearchActivitytrikijo activity;

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        if(actionId == EditorInfo.IME_ACTION_SEARCH) {
            SearchActivitytrikijo.performSearch(this.activity);
        }

        // Returning true consumes every action, including non-search ones, so default handling
        // such as hiding the keyboard does not run.
        return true;
    }

    public SearchEditorActionListener(SearchActivitytrikijo activity) {
        this.activity = activity;
    }
}
