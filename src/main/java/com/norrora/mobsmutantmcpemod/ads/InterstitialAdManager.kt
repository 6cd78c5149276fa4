/*
 * Holds an ad model and lazily builds one com.facebook.ads interstitial from its interstitial
 * value.
 */
package com.norrora.mobsmutantmcpemod.ads

import android.content.Context
import com.facebook.ads.InterstitialAd
import com.norrora.mobsmutantmcpemod.model.AdModeltrikijo

class InterstitialAdManager(@JvmField val context: Context) {

    @JvmField
    var adModel: AdModeltrikijo? = null

    var loadTimeoutMillis = 1000

    /**
     * Built only once, so adModel must be set before the first read.
     */
    val interstitialAd: InterstitialAd by lazy {
        InterstitialAd(context, adModel?.interstitial)
    }
}
