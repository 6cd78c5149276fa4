package com.norrora.mobsmutantmcpemod.view

import androidx.paging.LoadState
import kotlinx.coroutines.flow.collectLatest

/**
 * Collects the adapter's load states and shows the swipe-refresh
 * indicator while the refresh load is in progress.
 */
class LoadStateRefreshCoroutine(
    val activity: SearchActivitytrikijo,
) {
    suspend fun refresh() {
        activity.resourceAdapter.loadStateFlow.collectLatest {
            // Only the refresh state drives the indicator; append and prepend loads never show it.
            activity.binding.swrItem.isRefreshing = (it.refresh is LoadState.Loading)
        }
    }
}
