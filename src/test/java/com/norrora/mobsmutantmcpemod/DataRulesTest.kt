/*
 * Tests run on objects taken from Koin. load builds a fresh ResourceRemoteMediator on every call
 * from the repository's database, api and storage and passes it the same empty state, so only
 * those stores carry anything from one call to the next. cached reads a category's rows back
 * through the Room paging source that the mediator fills.
 */
package com.norrora.mobsmutantmcpemod

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingConfig
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import com.norrora.mobsmutantmcpemod.api.ApiService
import com.norrora.mobsmutantmcpemod.api.response.ApiError
import com.norrora.mobsmutantmcpemod.api.response.ApiSuccess
import com.norrora.mobsmutantmcpemod.model.RawResourceDto
import com.norrora.mobsmutantmcpemod.model.ResourceProperties
import com.norrora.mobsmutantmcpemod.repository.ResourceRemoteMediator
import com.norrora.mobsmutantmcpemod.repository.ResourceRepository
import com.norrora.mobsmutantmcpemod.util.ConfigStorage
import com.norrora.mobsmutantmcpemod.util.Event
import com.norrora.mobsmutantmcpemod.util.getFileExtension
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** The rules the jobs rest on: events, stored settings, file types, API calls, the list cache. */
@OptIn(ExperimentalPagingApi::class)
class DataRulesTest : AppTest() {
    /**
     * No loaded pages, no anchor position, page size 10 and no leading placeholders, so the
     * mediator cannot take a next key from loaded pages.
     */
    private val state = PagingState<Int, RawResourceDto>(emptyList(), null, PagingConfig(10), 0)

    private fun load(category: String, type: LoadType) = runBlocking {
        val repository = koin<ResourceRepository>()
        ResourceRemoteMediator(repository.database, repository.api, repository.storage, category).load(type, state)
    }

    private fun cached(category: String) = runBlocking {
        // Refresh with no key and a load size of 20 returns the category's first rows; the cast
        // fails the test if the source answers with anything but a page.
        val page = koin<ResourceRepository>().resourceStore.pagingSource(category)
            .load(PagingSource.LoadParams.Refresh(null, 20, false)) as PagingSource.LoadResult.Page
        page.data
    }

    @Test
    fun eventIsDeliveredOnce() {
        val event = Event("open")
        assertEquals("open", event.contentIfNotHandled)
        // The second read gives null, so content handed out once is not handed out again.
        assertNull(event.contentIfNotHandled)
    }

    @Test
    fun adRuleIsNullWhenMissingOrMalformed() {
        val settings = koin<ConfigStorage>()
        assertNull(settings.adRule)
        // commit writes synchronously, so the next adRule read sees this truncated JSON, which
        // yields null rather than an exception.
        settings.editor.putString("AD_RULE", "{\"interval\":").commit()
        assertNull(settings.adRule)
        settings.editor.putString("AD_RULE", "{\"interval\":4,\"reward_backup\":\"Unity\"}").commit()
        assertEquals(4, settings.adRule?.interval)
        assertEquals("Unity", settings.adRule?.rewardBackup)
    }

    @Test
    fun fileExtensionIsWhatFollowsTheLastDotOfTheFirstFile() {
        val resource = runBlocking { koin<ResourceRepository>().searchResources("Mutant Zombie").single() }
        // Only the first file counts, and of pack.v2.mcaddon only the part after the last dot is
        // kept.
        assertEquals("mcaddon", resource.copy(files = listOf("pack.v2.mcaddon", "x.zip")).getFileExtension())
        assertEquals("readme", resource.copy(files = listOf("readme")).getFileExtension())
    }

    @Test
    fun apiCallsCarryTheAuthHeaderAndFailuresBecomeTheErrorCase() {
        val api = koin<ApiService>()
        assertEquals(3, (api.getAdRule() as ApiSuccess).data.data.interval)
        // The same URL from a bare OkHttpClient, without the app's auth header, is refused with
        // 401.
        val bare = OkHttpClient().newCall(Request.Builder().url("${app.baseUrl}api/ad-rule").build()).execute()
        assertEquals(401, bare.code)
        // With a wrong key the 401 comes back as an ApiError holding the status code, not as a
        // thrown exception.
        app.secretKeyValue = "wrong"
        assertEquals(401, (api.getAdRule() as ApiError).code)
        // Once the server is down there is no status, and the connection failure is reported as an
        // ApiError with code 0.
        server.stop()
        assertEquals(0, (api.getAdModels() as ApiError).code)
    }

    @Test
    fun mediatorKeepsTheNextPagePerCategory() {
        load("maps", LoadType.REFRESH)
        load("skins", LoadType.REFRESH)
        val end = load("maps", LoadType.APPEND) as RemoteMediator.MediatorResult.Success
        assertTrue(end.endOfPaginationReached)
        // The mediator keeps each category's next page in these preferences under the category
        // name: maps, appended to its end, holds 0 and skins, refreshed once, holds 2.
        val storage = koin<ResourceRepository>().storage.preferences
        assertEquals(0, storage.getInt("maps", -1))
        assertEquals(2, storage.getInt("skins", -1))
        // Refreshing skins left the five maps rows in the cache, so one category's refresh keeps
        // the other's rows.
        assertEquals(5, cached("maps").size)
        assertEquals(3, cached("skins").size)
    }

    @Test
    fun unlockAndDownloadStateOutliveARefreshOfTheList() {
        load("maps", LoadType.REFRESH)
        runBlocking {
            val store = koin<ResourceRepository>().resourceStore
            store.setUnlocked(2, true)
            store.setDownloaded(ResourceProperties(1, "maps", false), "/downloads/sky_island_map.mcworld")
        }
        load("maps", LoadType.REFRESH)
        val maps = cached("maps").associateBy { it.id }
        assertTrue(maps.getValue(2).unlocked)
        assertTrue(maps.getValue(1).downloaded)
        // Each flag stays on its own row: id 1 is downloaded but not unlocked, and id 3 gained
        // nothing.
        assertFalse(maps.getValue(1).unlocked || maps.getValue(3).downloaded)
    }
}
