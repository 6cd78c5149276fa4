package com.norrora.mobsmutantmcpemod.repository

import com.norrora.mobsmutantmcpemod.api.ApiService
import com.norrora.mobsmutantmcpemod.api.response.ApiSuccess
import com.norrora.mobsmutantmcpemod.model.AdModeltrikijo
import com.norrora.mobsmutantmcpemod.model.AdRule
import com.norrora.mobsmutantmcpemod.model.Resource
import com.norrora.mobsmutantmcpemod.util.ConfigStorage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The app's data: the server API, the Room cache and the stored settings. A failed call gives an
 * empty answer.
 */
class ResourceRepository(
    val database: AppDatabase,
    val api: ApiService,
    val storage: PagePreferences,
    val settings: ConfigStorage,
) {
    val resourceStore: ResourceDao = database.resourceDao()

    suspend fun searchResources(query: String): List<Resource> =
        withContext(Dispatchers.IO) { (api.search(query) as? ApiSuccess)?.data?.data.orEmpty() }

    /** The ad networks' unit ids. */
    suspend fun getFavoritesResponses(): List<AdModeltrikijo> =
        withContext(Dispatchers.IO) { (api.getAdModels() as? ApiSuccess)?.data?.data.orEmpty() }

    suspend fun getAdRule(): AdRule? =
        withContext(Dispatchers.IO) { (api.getAdRule() as? ApiSuccess)?.data?.data }
}
