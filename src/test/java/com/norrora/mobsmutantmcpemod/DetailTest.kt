/*
 * Drives the Detailendtrikijo screen in Robolectric for resources looked up by exact name through
 * the repository's search. Before each test the AdController gets its ad models from
 * getFavoritesResponses, so the screen has ad units to show. A download runs as click, permission
 * answer, the dialog's positive button, the rewarded ad, one DownloadManager request, then a
 * completion broadcast carrying that request's id, after which Open appears and back is allowed.
 */
package com.norrora.mobsmutantmcpemod

import android.app.DownloadManager
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.norrora.mobsmutantmcpemod.ads.AdController
import com.norrora.mobsmutantmcpemod.model.Resource
import com.norrora.mobsmutantmcpemod.repository.ResourceRepository
import com.norrora.mobsmutantmcpemod.util.toResourceProperties
import com.norrora.mobsmutantmcpemod.view.Detailendtrikijo
import com.norrora.mobsmutantmcpemod.viewmodel.OpenResourceAction
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

class DetailTest : AppTest() {
    private lateinit var repository: ResourceRepository

    @Before
    fun configureAds() {
        repository = koin()
        runBlocking { koin<AdController>().configureAdModels(repository.getFavoritesResponses()) }
        settle()
    }

    private fun resource(name: String): Resource = runBlocking { repository.searchResources(name).single() }

    private fun open(resource: Resource): Detailendtrikijo {
        // setup runs the activity through create, start and resume, with the intent from
        // createIntent carrying the resource.
        val detail = Robolectric.buildActivity(Detailendtrikijo::class.java, Detailendtrikijo.createIntent(app, resource)).setup().get()
        settle()
        return detail
    }

    private fun complete(id: Long) {
        // Only the id decides whose download finished; completions for other ids are ignored, as
        // the download test shows.
        app.sendBroadcast(Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id))
        settle()
    }

    @Test
    fun detailShowsTitleImagesAndANativeAd() {
        val detail = open(resource("Sky Island Map"))
        assertEquals("Sky Island Map", detail.binding.toolbar.title)
        // Two images give the pager two pages.
        assertEquals(2, detail.pagerAdapter.count)
        assertTrue(texts(detail.binding.bannerAdContainer).contains("Ad ca-app-pub-0000000000000000/1000000004"))
        assertEquals(View.VISIBLE, detail.binding.btnDownload.visibility)
        // Until the resource is downloaded, Download shows and Open stays gone.
        assertEquals(View.GONE, detail.binding.btnOpen.visibility)
    }

    @Test
    fun downloadAfterTheRewardedAdEnqueuesTheFileAndItsCompletionShowsOpen() {
        val detail = open(resource("Sky Island Map"))
        detail.binding.btnDownload.performClick()
        settle()
        // The permission is granted first; the dialog's positive button then plays the rewarded
        // ad.
        answerPermission(true)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        settle()
        assertTrue(adLogs().contains("AdMob rewarded shown: ca-app-pub-0000000000000000/1000000003"))
        val downloads = shadowOf(app.getSystemService(DownloadManager::class.java))
        assertEquals(1, downloads.requestCount)
        // Download ids from the shadow are not fixed in advance, so ids 0 to 2 are scanned and
        // single asserts that exactly one holds a request.
        val request = (0L..2L).mapNotNull { id -> downloads.getRequest(id)?.let { id to shadowOf(it) } }.single()
        // The file URL is the base URL, then storage/upload/files/, then the file name.
        assertEquals("${app.baseUrl}storage/upload/files/sky_island_map.mcworld", request.second.uri.toString())
        // Back is blocked until this download's own completion arrives.
        detail.onBackPressed()
        assertEquals("Please wait until the download is finished", ShadowToast.getTextOfLatestToast())
        // first + 1 stands for any other download's id.
        complete(request.first + 1)
        detail.onBackPressed()
        assertFalse(detail.isFinishing)
        complete(request.first)
        assertEquals("Download complete", ShadowToast.getTextOfLatestToast())
        assertEquals(View.VISIBLE, detail.binding.btnOpen.visibility)
        // A downloaded .mcworld file labels Open as Install.
        assertEquals("Install", detail.binding.btnOpen.text)
        detail.onBackPressed()
        assertTrue(detail.isFinishing)
    }

    @Test
    fun declinedRewardShowsTheDownloadButtonAgain() {
        val detail = open(resource("Sky Island Map"))
        detail.binding.btnDownload.performClick()
        settle()
        answerPermission(true)
        // While the reward dialog is up, Download is INVISIBLE, keeping its space, not GONE.
        assertEquals(View.INVISIBLE, detail.binding.btnDownload.visibility)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        settle()
        assertEquals(View.VISIBLE, detail.binding.btnDownload.visibility)
    }

    @Test
    fun downloadedPackageInstallsAndOtherFilesOpenTheDownloads() {
        val map = resource("Sky Island Map")
        // Marking the map downloaded before the screen opens makes it start in the downloaded
        // state, with the file under the external cache dir.
        runBlocking { repository.resourceStore.setDownloaded(map.toResourceProperties(), app.externalCacheDir!!.path + "/Sky Island Map/sky_island_map.mcworld") }
        val detail = open(map)
        detail.binding.btnOpen.performClick()
        val install = startedActivities().single()
        assertEquals(Intent.ACTION_VIEW, install.action)
        // The file is handed out through the provider authority packageName.provider, with the
        // space in the folder name encoded as %20.
        assertEquals("content://${app.packageName}.provider/cache/Sky%20Island%20Map/sky_island_map.mcworld", install.data.toString())
        // Pirate Skin, run through the same action, opens the system downloads view instead of an
        // install.
        OpenResourceAction(detail.viewModel, resource("Pirate Skin"), detail).invoke()
        assertEquals(DownloadManager.ACTION_VIEW_DOWNLOADS, startedActivities().single().action)
    }
}
