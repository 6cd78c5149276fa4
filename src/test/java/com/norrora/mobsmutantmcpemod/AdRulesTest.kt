/*
 * Checks how AdController gates interstitials by click count and how the stored AD_RULE picks a
 * backup network when a model lacks a unit id. setUp takes the controller and settings from Koin
 * and starts a search screen as host. configure stores the rule and gives three models: the test's
 * AdMob one, Fan and ApplovinMax, each with ids such as "fan-i". The helpers write CLICK_COUNT,
 * capture callbacks and count ad log lines, always settling the main looper before reading.
 */
package com.norrora.mobsmutantmcpemod

import android.app.DownloadManager
import android.content.DialogInterface
import com.google.gson.Gson
import com.norrora.mobsmutantmcpemod.ads.AdController
import com.norrora.mobsmutantmcpemod.ads.ShowRewardedAction
import com.norrora.mobsmutantmcpemod.model.AdModeltrikijo
import com.norrora.mobsmutantmcpemod.model.AdRule
import com.norrora.mobsmutantmcpemod.repository.ResourceRepository
import com.norrora.mobsmutantmcpemod.util.ConfigStorage
import com.norrora.mobsmutantmcpemod.view.Detailendtrikijo
import com.norrora.mobsmutantmcpemod.view.ProgressDialogFragment
import com.norrora.mobsmutantmcpemod.view.RewardedAdClickListener
import com.norrora.mobsmutantmcpemod.view.SearchActivitytrikijo
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The interstitial click gate and the choice of a backup network by the ad rule. */
class AdRulesTest : AppTest() {
    private lateinit var ads: AdController
    private lateinit var settings: ConfigStorage
    private lateinit var host: SearchActivitytrikijo

    @Before
    fun setUp() {
        ads = koin()
        settings = koin()
        // A fully started activity, since ad calls need a live activity and its fragment manager.
        host = Robolectric.buildActivity(SearchActivitytrikijo::class.java).setup().get()
    }

    /**
     * A null rule leaves any stored AD_RULE in place; commit writes synchronously so the
     * controller sees it at once.
     */
    private fun configure(adMob: AdModeltrikijo, rule: AdRule?) {
        if (rule != null) settings.editor.putString("AD_RULE", Gson().toJson(rule)).commit()
        ads.configureAdModels(
            listOf(
                adMob,
                AdModeltrikijo("Fan", "fan-b", "fan-i", "fan-r", "fan-n"),
                AdModeltrikijo("ApplovinMax", "max-b", "max-i", "max-r", "max-n"),
            )
        )
        settle()
    }

    /**
     * Returns null if the callback was not called by the time the looper settles; the two trailing
     * flags stay false.
     */
    private fun interstitial(clicks: Int, force: Boolean = false): Boolean? {
        settings.editor.putInt("CLICK_COUNT", clicks).commit()
        var result: Boolean? = null
        ads.showInterstitialAd(host, host.supportFragmentManager, force, false, false) { result = it }
        settle()
        return result
    }

    /**
     * Counts every matching log line since the test began, so counts accumulate across calls.
     */
    private fun shown(prefix: String) = adLogs().count { it.startsWith(prefix) }

    @Test
    fun interstitialShowsOnEveryIntervalthClickOrWhenForced() {
        configure(AdModeltrikijo("AdMob", interstitial = "am-i"), AdRule(interval = 3))
        assertEquals(false, interstitial(clicks = 4))
        assertEquals(0, shown("AdMob interstitial"))
        interstitial(clicks = 6)
        interstitial(clicks = 4, force = true)
        assertEquals(2, shown("AdMob interstitial"))
        settings.editor.remove("AD_RULE").commit()
        interstitial(clicks = 3)
        assertEquals(2, shown("AdMob interstitial"))
        interstitial(clicks = 10)
        assertEquals(3, shown("AdMob interstitial"))
    }

    @Test
    fun interstitialWithoutAnAdMobAdRunsTheNetworkTheRuleNames() {
        // The AdMob model has no interstitial id, so Fan's "fan-i" runs. A rule naming "Other",
        // which matches no configured model, returns false and logs nothing new.
        configure(AdModeltrikijo("AdMob"), AdRule(interval = 1, interstitialBackup = "Fan"))
        interstitial(clicks = 1)
        assertEquals(listOf("Fan interstitial shown: fan-i"), adLogs())
        settings.editor.putString("AD_RULE", Gson().toJson(AdRule(interval = 1, interstitialBackup = "Other"))).commit()
        assertEquals(false, interstitial(clicks = 1))
        assertEquals(1, adLogs().size)
    }

    @Test
    fun backupNetworkWithoutAUnitIdReportsNoAdAndClosesItsDialog() {
        // "Unity" matches no configured model, so there is no unit id to show.
        configure(AdModeltrikijo("AdMob"), AdRule(interval = 1, interstitialBackup = "Unity", rewardBackup = "Unity"))
        val fm = host.supportFragmentManager
        var interstitial: Boolean? = null
        ads.showInterstitialAd(host, fm, false, true, false) { interstitial = it }
        var rewarded: Pair<Boolean, Boolean>? = null
        ads.showRewardedAd(host, fm) { reward, failure -> rewarded = reward to failure }
        var backup: Boolean? = null
        // Invoked directly with a shown progress dialog to check that the failed backup closes it.
        ShowRewardedAction(ads, host, ProgressDialogFragment().also { it.show(fm, "") }) { backup = it }()
        settle()
        assertEquals(false, interstitial)
        // No reward and a failure, as the pair reward to failure.
        assertEquals(false to true, rewarded)
        assertEquals(false, backup)
        assertTrue(fm.fragments.none { it is ProgressDialogFragment })
    }

    @Test
    fun detailRewardAndNativeAdFallBackToTheRulesNetworks() {
        // This rule sets no interval; only the reward and native backups are named.
        configure(AdModeltrikijo("AdMob"), AdRule(rewardBackup = "ApplovinMax", nativeBackup = "Fan"))
        // single() fails unless the server returns exactly one match.
        val resource = runBlocking { koin<ResourceRepository>().searchResources("Sky Island").single() }
        val detail = Robolectric.buildActivity(Detailendtrikijo::class.java, Detailendtrikijo.createIntent(app, resource)).setup().get()
        settle()
        // The native fallback puts Fan's ad text into the detail's banner container.
        assertTrue(texts(detail.binding.bannerAdContainer).contains("Fan native ad fan-n"))
        RewardedAdClickListener(detail).onClick(null, DialogInterface.BUTTON_POSITIVE)
        settle()
        assertEquals(listOf("ApplovinMax rewarded shown: max-r"), adLogs())
        assertTrue(ShadowToast.showedToast(app.getString(R.string.reward_download3)))
        // The reward leads to one download request in the DownloadManager.
        assertEquals(1, shadowOf(app.getSystemService(DownloadManager::class.java)).requestCount)
    }
}
