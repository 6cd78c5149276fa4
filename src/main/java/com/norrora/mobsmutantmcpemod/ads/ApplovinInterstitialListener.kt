package com.norrora.mobsmutantmcpemod.ads

import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError
import com.norrora.mobsmutantmcpemod.view.ProgressDialogFragment

/**
 * Shows the AppLovin MAX interstitial held by applovinMaxAds once it loads; when it is hidden or
 * fails, dismisses the dialog and reports false, as the AdMob path does.
 */
class ApplovinInterstitialListener(
    private val applovinMaxAds: ApplovinAdLoader,
    private val dialog: ProgressDialogFragment?,
    private val callback: (Boolean) -> Unit
) : MaxAdListener {
    override fun onAdLoaded(ad: MaxAd) {
        applovinMaxAds.interstitialAd.showAd()
    }

    override fun onAdDisplayed(ad: MaxAd) {
    }

    override fun onAdHidden(ad: MaxAd) {
        dialog?.dismiss()
        callback(false)
    }

    override fun onAdClicked(ad: MaxAd) {
    }

    override fun onAdLoadFailed(adUnitId: String?, error: MaxError) {
        dialog?.dismiss()
        callback(false)
    }

    override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
        dialog?.dismiss()
        callback(false)
    }
}
