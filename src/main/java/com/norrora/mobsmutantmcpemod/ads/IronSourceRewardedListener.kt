package com.norrora.mobsmutantmcpemod.ads

import com.ironsource.mediationsdk.logger.IronSourceError
import com.ironsource.mediationsdk.model.Placement
import com.ironsource.mediationsdk.sdk.RewardedVideoListener
import com.norrora.mobsmutantmcpemod.view.ProgressDialogFragment

/**
 * Drives the IronSource rewarded video for ShowRewardedAction. The dialog is dismissed when the
 * video opens or fails to show. As on the AdMob path, a reward reports true and the closing
 * reports false; a failure reports false.
 */
class IronSourceRewardedListener(
    private val dialog: ProgressDialogFragment,
    private val adShowCallback: (rewarded: Boolean) -> Unit
) : RewardedVideoListener {
    override fun onRewardedVideoAdOpened() {
        dialog.dismiss()
    }

    override fun onRewardedVideoAdRewarded(placement: Placement) {
        adShowCallback(true)
    }

    override fun onRewardedVideoAdClosed() {
        adShowCallback(false)
    }

    override fun onRewardedVideoAdShowFailed(error: IronSourceError) {
        dialog.dismiss()
        adShowCallback(false)
    }
}
