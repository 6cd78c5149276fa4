package com.norrora.mobsmutantmcpemod.ads

import android.app.Activity
import android.widget.FrameLayout

import com.applovin.mediation.MaxAd
import com.applovin.mediation.nativeAds.MaxNativeAdLoader
import com.facebook.ads.NativeAd
import com.facebook.ads.NativeAdBase
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import com.norrora.mobsmutantmcpemod.model.AdType
import kotlin.jvm.internal.Ref

/**
 * AdMob listener that, on a failed load, loads a native ad from the backup network named in the
 * fetched ad spec.
 */
class FallbackAdListener(
        private val controller: AdController,
        private val adLayout: FrameLayout,
        private val activity: Activity
) : AdListener() {

    override fun onAdClicked() {
        // Code to be executed when the visitor clicks on an ad.
        super.onAdClicked()
    }

    override fun onAdClosed() {
        // Code to be executed when the user has closed any opened overlay.
        super.onAdClosed()
    }

    override fun onAdFailedToLoad(adError: LoadAdError) {
        // Code to be executed when an ad request fails: load the configured backup network instead.
        var backupType: String? = null
        // With no spec, backupType stays null, no branch matches and no backup load happens.
        val fetchedAdRule = controller.appPreference.adRule
        if (fetchedAdRule != null) {
            backupType = fetchedAdRule.nativeBackup
        }
        // Matched against AdType enum names as strings, so nativeBackup must spell a name exactly.
        when (backupType) {
            AdType.Fan.name -> {
                val fanManager = controller.fanAds
                val nativeAd = NativeAd(fanManager.context, fanManager.adModel?.nativeAd)
                val nativeAdListener = FacebookAdRenderListener(fanManager, nativeAd, adLayout)
                // MediaCacheFlag.ALL asks the SDK to cache all of the ad's media.
                val loadAdConfig = nativeAd.buildLoadAdConfig().withAdListener(nativeAdListener).withMediaCacheFlag(NativeAdBase.MediaCacheFlag.ALL).build()
                nativeAd.loadAd(loadAdConfig)
            }
            AdType.ApplovinMax.name -> {
                val maxManager = controller.applovinMaxAds
                // Holds the currently loaded native ad, shared with the listener
                val loadedAdRef = Ref.ObjectRef<MaxAd>()
                loadedAdRef.element = null
                val nativeAdLoader = MaxNativeAdLoader(maxManager.adModel?.nativeAd, activity)
                // The loader must be stored before the next line, which loads through
                // maxManager.nativeAdLoader.
                maxManager.nativeAdLoader = nativeAdLoader
                nativeAdLoader.setNativeAdListener(ApplovinAdListener(maxManager, loadedAdRef, adLayout))
                maxManager.nativeAdLoader.loadAd()
            }
        }
    }

    override fun onAdImpression() {
        // Code to be executed when an impression is recorded for an ad.
        super.onAdImpression()
    }

    override fun onAdLoaded() {
        // Code to be executed when an ad finishes loading.
        super.onAdLoaded()
    }

    override fun onAdOpened() {
        // Code to be executed when an ad opens an overlay that
        // covers the screen.
        super.onAdOpened()
    }

}
