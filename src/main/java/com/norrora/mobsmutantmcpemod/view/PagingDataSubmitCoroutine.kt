package com.norrora.mobsmutantmcpemod.view

import androidx.paging.PagingData
import com.norrora.mobsmutantmcpemod.view.adapter.viewholder.ListState

/**
 * Wraps [data] into a single-page [PagingData] and submits it to the
 * search activity's adapter.
 */
class PagingDataSubmitCoroutine(
    val host: SearchResultsObserver<*>,
    val data: List<ListState>,
) {
    /**
     * The whole list becomes one static page, so nothing more loads on scroll.
     */
    suspend fun submit() {
        host.activity.resourceAdapter.submitData(PagingData.from(data))
    }
}
