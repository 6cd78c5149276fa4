package com.norrora.mobsmutantmcpemod.view.tabs

import androidx.paging.ExperimentalPagingApi
import androidx.paging.Pager
import androidx.paging.TerminalSeparatorType
import androidx.paging.insertSeparators
import androidx.paging.map
import com.norrora.mobsmutantmcpemod.repository.ResourceRemoteMediator
import com.norrora.mobsmutantmcpemod.view.adapter.viewholder.ListState
import kotlinx.coroutines.flow.collectLatest
import java.util.Locale

class InitRecyclerViewCoroutine(private val fragment: BaseTabFragment) {

    @OptIn(ExperimentalPagingApi::class)
    suspend fun run() {
        val viewModel = fragment.viewModel
        val resourceType = fragment.resourceType
        val repository = viewModel.repository
        // The remote mediator is keyed by the lower-case name of the resource type
        val remoteMediator = ResourceRemoteMediator(
            repository.database,
            repository.api,
            repository.storage,
            resourceType.name.lowercase(Locale.getDefault()),
        )
        // collectLatest cancels a pending submitData when newer PagingData arrives, so only the
        // latest generation reaches the adapter.
        Pager(
            config = viewModel.pagingConfig,
            remoteMediator = remoteMediator,
        ) { viewModel.pagingSource(resourceType) }.flow.collectLatest { pagingData ->
            var counter = 0
            fragment.adapter.submitData(
                pagingData
                    // First, map responses to their UI data models
                    .map { resource ->
                        ListState.ResourceModel(resource)
                    }
                    // Insert separators wherever they belong
                    .insertSeparators(terminalSeparatorType = TerminalSeparatorType.FULLY_COMPLETE) { before, after ->
                        counter++
                        // Put a separator on every fourth call
                        if (counter % 4 == 0) {
                            ListState.LoadingState
                        } else {
                            null // Return null to avoid adding a separator between two items.
                        }
                    },
            )
        }
    }
}
