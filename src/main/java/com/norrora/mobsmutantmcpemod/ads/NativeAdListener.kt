/*
 * Handles the load result of a Google Mobile Ads native ad. When loading fails, it reads the
 * stored ad rule and starts a backup native load from either Facebook Audience Network or AppLovin
 * MAX. The binding is handed to that network's listener so the backup ad can fill the same place.
 * The other callbacks do nothing beyond the base class.
 */
package com.norrora.mobsmutantmcpemod.ads

import android.util.Log
import androidx.fragment.app.FragmentActivity
import com.applovin.mediation.MaxAd
import com.applovin.mediation.nativeAds.MaxNativeAdLoader
import com.facebook.ads.NativeAd
import com.facebook.ads.NativeAdBase
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import com.norrora.mobsmutantmcpemod.databinding.ItemAdCardBinding
import com.norrora.mobsmutantmcpemod.model.AdType
import kotlin.jvm.internal.Ref

class NativeAdListener(
    private val adManager: AdController,
    private val adBinding: ItemAdCardBinding,
    private val activity: FragmentActivity?
) : AdListener() {
    override fun onAdLoaded() {
        super.onAdLoaded()
        Log.d("ADS_MANAGER", "Native Ad loaded")

    }
    override fun onAdFailedToLoad(error: LoadAdError) {
        super.onAdFailedToLoad(error)

        val rule = adManager.appPreference.getAdRule()
        // The backup is chosen by matching rule.nativeBackup against an AdType name; a null rule
        // or any other value loads nothing, and the failure ends here.
        if (rule?.nativeBackup == AdType.Fan.name) {
            // Fall back to a Facebook Audience Network native ad
            val fanAds = adManager.fanAds
            val nativeAd = NativeAd(fanAds.context, fanAds.adModel?.nativeAd)
            val fanListener = FanNativeAdListener(fanAds, nativeAd, adBinding)
            nativeAd.loadAd(
                nativeAd.buildLoadAdConfig()
                    .withAdListener(fanListener)
                    .withMediaCacheFlag(NativeAdBase.MediaCacheFlag.ALL)
                    .build()
            )
        } else if (rule?.nativeBackup == AdType.ApplovinMax.name) {
            // The MAX loader needs an activity, so when activity is null no backup is loaded.
            activity?.let {
                // Fall back to an AppLovin MAX native ad
                val maxAds = adManager.applovinMaxAds
                // The reference starts empty, so the first loaded ad has nothing older to destroy.
                val loadedAdRef = Ref.ObjectRef<MaxAd>()
                loadedAdRef.element = null
                // The loader is stored on the shared maxAds so the listener can reach it through
                // nativeAdLoader to destroy replaced ads.
                maxAds.nativeAdLoader = MaxNativeAdLoader(maxAds.adModel?.nativeAd, it)
                maxAds.nativeAdLoader.setNativeAdListener(
                    MaxNativeCardAdListener(maxAds, loadedAdRef, adBinding)
                )
                maxAds.nativeAdLoader.loadAd()
            }
        }

    }

    override fun onAdOpened() {
        super.onAdOpened()

    }

    override fun onAdClosed() {
        super.onAdClosed()

    }

    override fun onAdImpression() {
        super.onAdImpression()

    }

    override fun onAdClicked() {
        super.onAdClicked()

    }

}
