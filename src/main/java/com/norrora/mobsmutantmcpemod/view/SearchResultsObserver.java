package com.norrora.mobsmutantmcpemod.view;

import androidx.lifecycle.Observer;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.play.core.assetpacks.u0;
import com.norrora.mobsmutantmcpemod.databinding.ActivitySearchBinding;
import com.norrora.mobsmutantmcpemod.model.RawResourceDto;
import com.norrora.mobsmutantmcpemod.view.adapter.viewholder.ListState;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * Maps each RawResourceDto to a ResourceModel flagged true and submits the list, then stops the
 * refresh spinner.
 */
public final class SearchResultsObserver<T> implements Observer {
    @Override
    public void onChanged(Object value) {
        List rawResDtos = (List) value;
        com.bumptech.glide.load.data.mediastore.a.i(rawResDtos, "rawResDtos");
        ArrayList models = new ArrayList(kotlin.collections.g.z(rawResDtos, 10));
        Iterator iterator = rawResDtos.iterator();

        while (iterator.hasNext()) {
            RawResourceDto it = (RawResourceDto) iterator.next();
            ListState.ResourceModel model = new ListState.ResourceModel(it, true);
            models.add(model);
        }

        List items = kotlin.collections.k.L((List) models);
        // An empty result becomes a single EmptyState item, so the submitted list always holds at
        // least one entry.
        if (((Collection) items).isEmpty()) {
            items.add(ListState.EmptyState.INSTANCE);
        }

        // The submit runs in PagingDataSubmitCoroutine, launched through u0.h. Refreshing is
        // switched off right after the launch call returns.
        u0.h(androidx.appcompat.g.j(this.activity), null, 0, new PagingDataSubmitCoroutine(this, items, null), 3, null);
        ActivitySearchBinding binding = this.activity.binding;
        if (binding == null) {
            com.bumptech.glide.load.data.mediastore.a.t("binding");
            throw null;
        }

        SwipeRefreshLayout swrItem = binding.swrItem;
        com.bumptech.glide.load.data.mediastore.a.i(swrItem, "binding.swrItem");
        swrItem.setRefreshing(false);
    }

    public SearchResultsObserver(SearchActivitytrikijo activity) {
        super();
        this.activity = activity;
    }

    public final SearchActivitytrikijo activity;

}
