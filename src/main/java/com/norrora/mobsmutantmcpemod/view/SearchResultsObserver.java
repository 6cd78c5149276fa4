/*
 * Turns each new list of raw resources from the search view model into list-state items and hands
 * them to the screen through a coroutine in the activity's lifecycle scope, then stops the refresh
 * spinner. Each resource becomes a ResourceModel with its flag set to true.
 */
package com.norrora.mobsmutantmcpemod.view;

import androidx.lifecycle.Observer;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.lifecycle.LifecycleOwnerKt;
import com.norrora.mobsmutantmcpemod.databinding.ActivitySearchBinding;
import com.norrora.mobsmutantmcpemod.model.RawResourceDto;
import com.norrora.mobsmutantmcpemod.view.adapter.viewholder.ListState;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class SearchResultsObserver<T> implements Observer {
    @Override
    public void onChanged(Object value) {
        List rawResDtos = (List) value;
        Intrinsics.checkNotNullExpressionValue(rawResDtos, "rawResDtos");
        // The list is presized to the input's size; 10 is used only for inputs that are not a
        // Collection, which a List never is.
        ArrayList models = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(rawResDtos, 10));
        Iterator iterator = rawResDtos.iterator();

        while (iterator.hasNext()) {
            RawResourceDto it = (RawResourceDto) iterator.next();
            // Three resources yield three ResourceModels in the same order.
            ListState.ResourceModel model = new ListState.ResourceModel(it, true);
            models.add(model);
        }

        // A mutable copy is needed so the empty marker can be added below.
        List items = kotlin.collections.CollectionsKt.toMutableList((Collection) models);
        if (((Collection) items).isEmpty()) {
            // An empty input therefore becomes a one-item list holding only EmptyState, so the
            // submitted list is never empty.
            items.add(ListState.EmptyState.INSTANCE);
        }

        // The submit runs in PagingDataSubmitCoroutine, launched in the activity's scope. Refreshing is
        // switched off right after the launch call returns.
        kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.activity), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> new PagingDataSubmitCoroutine(this, items).submit(continuation));
        ActivitySearchBinding binding = this.activity.binding;
        // If the activity has not yet set its binding, this throws an uninitialized-property error
        // rather than a NullPointerException later.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        SwipeRefreshLayout swrItem = binding.swrItem;
        Intrinsics.checkNotNullExpressionValue(swrItem, "binding.swrItem");
        swrItem.setRefreshing(false);
    }

    public SearchResultsObserver(SearchActivitytrikijo activity) {
        super();
        this.activity = activity;
    }

    public final SearchActivitytrikijo activity;

}
