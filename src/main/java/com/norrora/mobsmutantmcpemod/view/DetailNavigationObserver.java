/*
 * Reacts to detail events from the view model's LiveData. When the value is an event whose content
 * was not already taken and that content is a download request, it starts the detail screen for
 * that request's resource from the held search activity. Null values, consumed events and any
 * other event type leave the screen unchanged.
 */
package com.norrora.mobsmutantmcpemod.view;

import android.app.Activity;

import androidx.lifecycle.Observer;

import com.norrora.mobsmutantmcpemod.util.Event;
import com.norrora.mobsmutantmcpemod.viewmodel.DetailViewModel;

public final class DetailNavigationObserver<T> implements Observer {
    @Override
    public void onChanged(Object value) {
        Event event = (Event) value;
        if (event != null) {
            // A null here means the content was already taken, so each event opens the screen at
            // most once.
            Object content = event.getContentIfNotHandled();
            if (content != null) {
                DetailViewModel.DetailEvent it = (DetailViewModel.DetailEvent) content;
                if (it instanceof DetailViewModel.DetailEvent.DownloadRequested) {
                    Activity host = this.activity;
                    host.startActivity(Detailendtrikijo.createIntent(host, ((DetailViewModel.DetailEvent.DownloadRequested) it).getResource()));
                }
            }
        }

    }

    public DetailNavigationObserver(SearchActivitytrikijo activity) {
        super();
        this.activity = activity;
    }

    public final SearchActivitytrikijo activity;

}
