/*
 * On a click, builds an OpenResourceAction from the detail screen's view model, the observer's
 * resource and the detail activity, then invokes it.
 */
package com.norrora.mobsmutantmcpemod.view;

import android.view.View;

import com.norrora.mobsmutantmcpemod.model.Resource;
import com.norrora.mobsmutantmcpemod.viewmodel.DetailViewModel;
import com.norrora.mobsmutantmcpemod.viewmodel.OpenResourceAction;

public final class RewardDownloadClickListener implements View.OnClickListener {

    public final Detailendtrikijo.RewardedResourceObserver observer;

    @Override
    public final void onClick(View it) {

        Detailendtrikijo detail = this.observer.detail;
        DetailViewModel viewModel = detail.getViewModel();
        Detailendtrikijo.RewardedResourceObserver item = this.observer;
        Detailendtrikijo context = item.detail;
        // Values are read from the observer when the click happens, not when the listener is
        // built.
        Resource resource = item.resource;

        // Opens the resource at once
        new OpenResourceAction(viewModel, resource, context).invoke();

    }

    public RewardDownloadClickListener(Detailendtrikijo.RewardedResourceObserver observer, Resource resource) {
        this.observer = observer;
    }
}
