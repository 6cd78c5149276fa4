package com.norrora.mobsmutantmcpemod.ads

import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.InterstitialAdListener
import com.norrora.mobsmutantmcpemod.view.ProgressDialogFragment

/**
 * Shows the Facebook Audience Network interstitial once it loads; when it is dismissed or fails
 * to load, dismisses the dialog and reports false, as the AdMob path does.
 */
class FanInterstitialListener(
    private val fanAds: InterstitialAdManager,
    private val dialog: ProgressDialogFragment?,
    private val callback: (Boolean) -> Unit
) : InterstitialAdListener {
    override fun onAdLoaded(ad: Ad) {
        fanAds.interstitialAd.show()
    }

    override fun onError(ad: Ad, adError: AdError) {
        dialog?.dismiss()
        callback(false)
    }

    override fun onInterstitialDisplayed(ad: Ad) {
    }

    override fun onInterstitialDismissed(ad: Ad) {
        dialog?.dismiss()
        callback(false)
    }
}
