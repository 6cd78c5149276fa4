package com.norrora.mobsmutantmcpemod.ads

import com.norrora.mobsmutantmcpemod.view.ProgressDialogFragment
import com.unity3d.mediation.IRewardedAdLoadListener
import com.unity3d.mediation.IRewardedAdShowListener
import com.unity3d.mediation.RewardedAd

/**
 * Shows the Unity rewarded ad for ShowRewardedAction once it loads, dismissing the dialog. As on
 * the AdMob path, a reward reports true and the closing reports false; a load failure reports
 * false.
 */
class UnityRewardedLoadListener(
    private val dialog: ProgressDialogFragment,
    private val adShowCallback: (rewarded: Boolean) -> Unit,
    private val rewardedAd: RewardedAd?
) : IRewardedAdLoadListener, IRewardedAdShowListener {
    override fun onRewardedLoaded(ad: RewardedAd) {
        dialog.dismiss()
        rewardedAd?.show(this)
    }

    override fun onRewardedFailedLoad(ad: RewardedAd, message: String) {
        dialog.dismiss()
        adShowCallback(false)
    }

    override fun onRewardedShowed(ad: RewardedAd) {
    }

    override fun onUserRewarded(ad: RewardedAd) {
        adShowCallback(true)
    }

    override fun onRewardedClosed(ad: RewardedAd) {
        adShowCallback(false)
    }
}
