package com.norrora.mobsmutantmcpemod.ads

import com.norrora.mobsmutantmcpemod.view.ProgressDialogFragment
import com.unity3d.mediation.IInterstitialAdLoadListener
import com.unity3d.mediation.IInterstitialAdShowListener
import com.unity3d.mediation.InterstitialAd

/**
 * Shows the Unity interstitial once it loads; when it is closed or fails to load, dismisses the
 * dialog and reports false, as the AdMob path does.
 */
class UnityInterstitialListener(
    private val dialog: ProgressDialogFragment?,
    private val callback: (Boolean) -> Unit,
    private val interstitialAd: InterstitialAd?
) : IInterstitialAdLoadListener, IInterstitialAdShowListener {
    override fun onInterstitialLoaded(ad: InterstitialAd) {
        interstitialAd?.show(this)
    }

    override fun onInterstitialFailedLoad(ad: InterstitialAd, message: String) {
        dialog?.dismiss()
        callback(false)
    }

    override fun onInterstitialShowed(ad: InterstitialAd) {
    }

    override fun onInterstitialClosed(ad: InterstitialAd) {
        dialog?.dismiss()
        callback(false)
    }
}
