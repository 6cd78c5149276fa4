package com.norrora.mobsmutantmcpemod.ads

import com.applovin.mediation.ads.MaxInterstitialAd
import com.applovin.mediation.nativeAds.MaxNativeAdLoader
import com.norrora.mobsmutantmcpemod.model.AdModeltrikijo

/**
 * The AppLovin MAX config entry and the interstitial and native loaders that the backup paths
 * create and share with their listeners.
 */
class ApplovinAdLoader {

    @JvmField
    var adModel: AdModeltrikijo? = null

    lateinit var interstitialAd: MaxInterstitialAd

    lateinit var nativeAdLoader: MaxNativeAdLoader
}
