/*
 * Runs MainActivity through startMain and checks what it shows and starts. The helpers find a tab
 * by its resourceType among the BaseTabFragment fragments, read the rows that tab's paging adapter
 * has loaded, click a row by its visible text, and read the RESOURCE extra of the last started
 * activity. Covered are the first screen and its ad settings, the permission toasts, paging with
 * ad cards, free and locked taps, the drawer items, the policy pages and the banner fallback.
 */
package com.norrora.mobsmutantmcpemod

import android.Manifest
import android.content.DialogInterface
import android.content.Intent
import android.view.LayoutInflater
import android.webkit.WebView
import android.widget.TextView
import androidx.paging.PagingSource
import androidx.appcompat.app.AlertDialog
import com.google.android.gms.ads.MediaContent
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.internal.ads.lc
import com.google.android.gms.internal.ads.x3
import com.norrora.mobsmutantmcpemod.ads.AdController
import com.norrora.mobsmutantmcpemod.ads.CardNativeAdBinder
import com.norrora.mobsmutantmcpemod.databinding.ItemAdCardBinding
import com.norrora.mobsmutantmcpemod.model.Resource
import com.norrora.mobsmutantmcpemod.model.ResourceType
import com.norrora.mobsmutantmcpemod.util.ConfigStorage
import com.norrora.mobsmutantmcpemod.view.MainActivity
import com.norrora.mobsmutantmcpemod.view.SearchActivitytrikijo
import com.norrora.mobsmutantmcpemod.view.adapter.viewholder.ListState
import com.norrora.mobsmutantmcpemod.view.privacypolice
import com.norrora.mobsmutantmcpemod.view.tabs.BaseTabFragment
import com.norrora.mobsmutantmcpemod.view.term
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

class MainScreenTest : AppTest() {

    /**
     * first throws when no tab of that type is attached, so a missing tab fails the test at once.
     */
    private fun tab(main: MainActivity, type: ResourceType = ResourceType.Maps) =
        main.supportFragmentManager.fragments.filterIsInstance<BaseTabFragment>().first { it.resourceType == type }

    /**
     * snapshot holds only what the adapter has loaded so far, including rows that are not
     * resources, such as the loading row.
     */
    private fun rows(main: MainActivity) = tab(main).adapter.snapshot().items

    private fun names(main: MainActivity) = rows(main).filterIsInstance<ListState.ResourceModel>().map { it.dto.name }

    private fun tapRow(main: MainActivity, name: String) {
        // Only views laid out as children of the RecyclerView are searched, so the row must be on
        // screen; the first whose texts contain the name is clicked.
        val rv = tab(main).binding.rvItem
        val row = (0 until rv.childCount).map { rv.getChildAt(it) }
            .first { texts(it).contains(name) }
        row.performClick()
        settle()
    }

    /**
     * The extra is read as Serializable and cast, so a missing extra fails the test.
     */
    private fun openedResource(): Resource =
        startedActivities().last().getSerializableExtra("RESOURCE") as Resource

    @Test
    fun startShowsToolbarTabsBannerAndStoresTheServersAdSettings() {
        val main = startMain()
        val texts = texts(main)
        assertTrue(texts.containsAll(listOf("Add-on Library", "Maps", "AddOns", "Skins", "Textures")))
        // The banner container holds exactly one text, the AdMob banner with the server's banner
        // unit.
        assertEquals("AdMob banner ca-app-pub-0000000000000000/1000000001", texts(main.binding.bannerContainer).single())
        // The ad rule from the server has been stored in ConfigStorage, with Fan as interstitial
        // backup.
        assertEquals("Fan", koin<ConfigStorage>().adRule?.interstitialBackup)
        assertEquals("ca-app-pub-0000000000000000/1000000002", koin<AdController>().adModel?.interstitial)
        assertEquals("Storage permission granted", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun deniedStoragePermissionIsToldToTheUser() {
        startMain(grant = false)
        assertEquals("Storage permission is needed to download files", ShadowToast.getTextOfLatestToast())
        // Asked again after a denial, the request goes on past the rationale.
        shadowOf(app.packageManager).setShouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE, true)
        startMain(grant = true)
        assertEquals("Storage permission granted", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun firstTabListsTheServersPagesWithAdCards() {
        val main = startMain()
        // Rows keep the server's order.
        assertEquals(listOf("Sky Island Map", "Desert Temple Map", "Zombie Survival Map"), names(main).take(3))
        // A loading row is in the list while more pages may follow.
        assertTrue(rows(main).contains(ListState.LoadingState))
        // An ad card takes a native ad that has no media content too.
        val inflater = LayoutInflater.from(main)
        val card = ItemAdCardBinding.inflate(inflater, null, false)
        val views = lc.a(inflater, null, false)
        CardNativeAdBinder(koin(), card, views, x3.p(inflater)).onNativeAdLoaded(object : NativeAd("no-media") {
            override fun getMediaContent(): MediaContent? = null
        })
        assertEquals(views.a, card.adCard.getChildAt(0))
        val rv = tab(main).binding.rvItem
        // Scrolling to the last item makes the list ask for the next page.
        rv.scrollToPosition(rv.adapter!!.itemCount - 1)
        // The next server page lands in the list's cache (the screen shows it once Room reports the change).
        val cache = { runBlocking { (tab(main).viewModel.pagingSource(ResourceType.Maps).load(PagingSource.LoadParams.Refresh(null, 20, false)) as PagingSource.LoadResult.Page).data } }
        // Five rows means the first page's three plus the next page's two.
        settleUntil { cache().size == 5 }
        assertEquals(listOf("Sky Island Map", "Desert Temple Map", "Zombie Survival Map", "Parkour Tower Map", "Snow Village Map"), cache().map { it.name })
    }

    @Test
    fun tapOnAFreeResourceCountsTheClickAndOpensItsDetail() {
        val main = startMain()
        tapRow(main, "Sky Island Map")
        // One tap on a free resource stores a click count of 1.
        assertEquals(1, koin<ConfigStorage>().clickCount)
        assertEquals("Sky Island Map", openedResource().name)
    }

    @Test
    fun lockedResourceIsUnlockedByARewardedAdAndTheListShowsIt() {
        val main = startMain()
        assertTrue(texts(main).contains("Locked"))
        // A locked row opens a dialog instead of the detail.
        tapRow(main, "Desert Temple Map")
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        settle()
        assertTrue(adLogs().contains("AdMob rewarded shown: ca-app-pub-0000000000000000/1000000003"))
        assertEquals("Desert Temple Map", openedResource().name)
        // After the reward the list row itself reports the resource unlocked, not only the opened
        // detail.
        assertTrue(rows(main).filterIsInstance<ListState.ResourceModel>().first { it.dto.name == "Desert Temple Map" }.dto.unlocked)
    }

    @Test
    fun drawerItemsShareRateSearchAndExit() {
        val main = startMain()
        val menu = main.binding.navView.menu
        menu.performIdentifierAction(R.id.share, 0)
        // Share goes through a chooser, so the SEND intent is read from the started intent's
        // EXTRA_INTENT.
        val share = startedActivities().single().getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals("Add-on Library Share https://play.google.com/store/apps/details?id=${app.packageName}", share.getStringExtra(Intent.EXTRA_TEXT))
        menu.performIdentifierAction(R.id.rate, 0)
        // Rate opens the Play Store page by an http link, while the share text uses https.
        assertEquals("http://play.google.com/store/apps/details?id=${app.packageName}", startedActivities().single().data.toString())
        menu.performIdentifierAction(R.id.search, 0)
        menu.performIdentifierAction(R.id.police, 0)
        menu.performIdentifierAction(R.id.term, 0)
        // Search, privacy policy and terms each start their own activity, in that order.
        assertEquals(
            listOf(SearchActivitytrikijo::class.java.name, privacypolice::class.java.name, term::class.java.name),
            startedActivities().map { it.component?.className }
        )
        menu.performIdentifierAction(R.id.exit, 0)
        // Exit finishes the activity.
        assertTrue(main.isFinishing)
    }

    @Test
    fun privacyAndTermsPagesLoadTheirAssets() {
        val police = Robolectric.buildActivity(privacypolice::class.java).setup().get()
        val terms = Robolectric.buildActivity(term::class.java).setup().get()
        // Each page loads its own HTML asset into its WebView.
        assertEquals("file:///android_asset/police.html", shadowOf(police.webView as WebView).lastLoadedUrl)
        assertEquals("file:///android_asset/terms.html", shadowOf(terms.webView as WebView).lastLoadedUrl)
        assertTrue(app.assets.open("police.html").reader().readText().contains("Privacy policy"))
    }

    @Test
    fun bannerFallsBackToTheRulesNetworkWithoutAnAdMobBanner() {
        // useData rewrites the served data so that the AdMob banner unit is blank.
        useData { it.replace("\"banner\": \"ca-app-pub-0000000000000000/1000000001\"", "\"banner\": \"\"") }
        val main = startMain()
        // The container then holds the Unity banner from the ad rule, a TextView naming unit
        // unity-banner-1.
        assertEquals("Unity banner unity-banner-1", (main.binding.bannerContainer.getChildAt(0) as TextView).text)
    }
}
