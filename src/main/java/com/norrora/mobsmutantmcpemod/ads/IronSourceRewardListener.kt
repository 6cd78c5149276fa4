package com.norrora.mobsmutantmcpemod.ads

import com.ironsource.mediationsdk.logger.IronSourceError
import com.ironsource.mediationsdk.model.Placement
import com.ironsource.mediationsdk.sdk.RewardedVideoListener
import com.norrora.mobsmutantmcpemod.view.ProgressDialogFragment

/**
 * Like MaxRewardedListener for IronSource: the dialog is dismissed when the video opens or fails
 * to show; a reward gives (true, false) and a failure (false, true).
 */
class IronSourceRewardListener(
    private val dialog: ProgressDialogFragment,
    private val callback: (rewarded: Boolean, error: Boolean) -> Unit
) : RewardedVideoListener {
    override fun onRewardedVideoAdOpened() {
        dialog.dismiss()
    }

    override fun onRewardedVideoAdRewarded(placement: Placement) {
        callback(true, false)
    }

    override fun onRewardedVideoAdClosed() {
    }

    override fun onRewardedVideoAdShowFailed(error: IronSourceError) {
        dialog.dismiss()
        callback(false, true)
    }
}
