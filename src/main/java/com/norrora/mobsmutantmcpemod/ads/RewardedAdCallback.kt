/*
 * Reacts to full-screen events of a Google rewarded ad. On dismissal, it clears the manager's
 * stored ad, reports adRef's reward flag and calls adManager.loadRewardedAd. On a show failure, it
 * clears the ad and hands over to ShowRewardedAction's backup networks.
 */
package com.norrora.mobsmutantmcpemod.ads

import android.util.Log
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.norrora.mobsmutantmcpemod.view.ProgressDialogFragment
import kotlin.jvm.internal.Ref

class RewardedAdCallback(
    private val adManager: AdController,
    private val adShowCallback: (rewarded: Boolean) -> Unit,
    private val adRef: Ref.BooleanRef,
    private val dialog: ProgressDialogFragment?,
    private val showAction: ShowRewardedAction
) : FullScreenContentCallback() {
    override fun onAdDismissedFullScreenContent() {
        Log.d("--rewarded ad", "Ad was dismissed.")
        adManager.rewardedAd = null
        // adRef is read only here, so the reported value is whatever it holds at dismissal.
        adShowCallback(adRef.element)
        dialog?.let {
            it.dismiss()
        }
        adManager.loadRewardedAd()
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        Log.d("--rewarded ad", "Ad failed to show.")
        adManager.rewardedAd = null
        showAction.showRewardedAd()
    }

    override fun onAdShowedFullScreenContent() {
        Log.d("--rewarded ad", "Ad showed fullscreen content.")
    }
}
