package com.norrora.mobsmutantmcpemod.ads

import com.norrora.mobsmutantmcpemod.view.ProgressDialogFragment
import com.unity3d.mediation.IRewardedAdLoadListener
import com.unity3d.mediation.IRewardedAdShowListener
import com.unity3d.mediation.RewardedAd

/**
 * Like MaxRewardedListener for Unity: once the ad loads, dismisses the dialog and shows it; a
 * reward gives (true, false) and a load failure (false, true).
 */
class UnityRewardListener(
    private val dialog: ProgressDialogFragment,
    private val callback: (rewarded: Boolean, error: Boolean) -> Unit,
    private val rewardedAd: RewardedAd?
) : IRewardedAdLoadListener, IRewardedAdShowListener {
    override fun onRewardedLoaded(ad: RewardedAd) {
        dialog.dismiss()
        rewardedAd?.show(this)
    }

    override fun onRewardedFailedLoad(ad: RewardedAd, message: String) {
        dialog.dismiss()
        callback(false, true)
    }

    override fun onRewardedShowed(ad: RewardedAd) {
    }

    override fun onUserRewarded(ad: RewardedAd) {
        callback(true, false)
    }

    override fun onRewardedClosed(ad: RewardedAd) {
    }
}
