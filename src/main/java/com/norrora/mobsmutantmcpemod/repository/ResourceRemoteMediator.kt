/*
 * Paging calls load for refresh and append. Each call fetches one server page on the IO
 * dispatcher, writes it in a single transaction and then stores the number of the next page.
 * Prepend never fetches, because pages only grow forward from page 1.
 */
package com.norrora.mobsmutantmcpemod.repository

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import androidx.room.withTransaction
import com.norrora.mobsmutantmcpemod.api.ApiService
import com.norrora.mobsmutantmcpemod.api.response.ApiError
import com.norrora.mobsmutantmcpemod.api.response.ApiSuccess
import com.norrora.mobsmutantmcpemod.model.RawResourceDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.IOException

/**
 * Fills the Room cache with one category's server pages. The next page to load is kept in
 * PagePreferences under the category (0: no more pages); a refresh starts again at page 1.
 */
@OptIn(ExperimentalPagingApi::class)
class ResourceRemoteMediator(
    private val database: AppDatabase,
    private val api: ApiService,
    private val storage: PagePreferences,
    private val category: String,
) : RemoteMediator<Int, RawResourceDto>() {

    override suspend fun load(loadType: LoadType, state: PagingState<Int, RawResourceDto>): MediatorResult {
        val page = when (loadType) {
            LoadType.REFRESH -> 1
            LoadType.PREPEND -> return MediatorResult.Success(endOfPaginationReached = true)
            // Before any refresh has stored a value, the default 0 makes an append report the end
            // at once.
            LoadType.APPEND -> storage.preferences.getInt(category, 0)
        }
        if (page == 0) return MediatorResult.Success(endOfPaginationReached = true)
        val response = withContext(Dispatchers.IO) { api.getResources(category, page) }
        // Any answer that is not ApiSuccess is cast to ApiError. Its message becomes the
        // IOException text, and the cache is left untouched.
        if (response !is ApiSuccess) return MediatorResult.Error(IOException((response as ApiError).message))
        val result = response.data.data
        database.withTransaction {
            // Clearing in the same transaction as the insert means the PagingSource never sees the
            // category empty between the two steps.
            if (loadType == LoadType.REFRESH) database.resourceDao().clear(category)
            // position is the index on the server page, so the third item of page 2 gets page 2
            // and position 2, matching the DAO's ordering.
            database.resourceDao().insertAll(result.data.mapIndexed { i, it -> it.copy(page = page, position = i) })
        }
        // The next page is derived from the requested page: on page 3 of 5 it stores 4, and on
        // page 5 of 5 it stores 0.
        val nextPage = if (result.currentPage < result.lastPage) page + 1 else 0
        // This runs only after the transaction succeeds; if the transaction throws, the exception
        // leaves load and the stored page does not advance.
        storage.editor.putInt(category, nextPage).apply()
        return MediatorResult.Success(endOfPaginationReached = nextPage == 0)
    }
}
