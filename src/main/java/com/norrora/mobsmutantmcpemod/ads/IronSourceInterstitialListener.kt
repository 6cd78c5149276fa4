package com.norrora.mobsmutantmcpemod.ads

import com.ironsource.mediationsdk.IronSource
import com.ironsource.mediationsdk.logger.IronSourceError
import com.ironsource.mediationsdk.sdk.InterstitialListener
import com.norrora.mobsmutantmcpemod.view.ProgressDialogFragment

/**
 * Shows the IronSource interstitial once it is ready; when it is closed or fails to load,
 * dismisses the dialog and reports false, as the AdMob path does.
 */
class IronSourceInterstitialListener(
    private val dialog: ProgressDialogFragment?,
    private val callback: (Boolean) -> Unit
) : InterstitialListener {
    override fun onInterstitialAdReady() {
        IronSource.showInterstitial()
    }

    override fun onInterstitialAdLoadFailed(error: IronSourceError) {
        dialog?.dismiss()
        callback(false)
    }

    override fun onInterstitialAdOpened() {
    }

    override fun onInterstitialAdClosed() {
        dialog?.dismiss()
        callback(false)
    }
}
