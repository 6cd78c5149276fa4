/*
 * Reacts to a dialog's positive button on the detail screen by showing a rewarded ad behind a
 * progress dialog. If the ad manager holds a loaded ad, that ad gets a full-screen callback and is
 * shown; otherwise ShowRewardedAction runs as the fallback. Both paths report to the same onResult
 * callback.
 */
package com.norrora.mobsmutantmcpemod.view

import android.content.DialogInterface
import com.norrora.mobsmutantmcpemod.R
import com.norrora.mobsmutantmcpemod.ads.RewardedAdCallback
import com.norrora.mobsmutantmcpemod.ads.ShowRewardedAction
import com.norrora.mobsmutantmcpemod.ads.RewardedAdListener
import com.norrora.mobsmutantmcpemod.util.showToast
import com.norrora.mobsmutantmcpemod.viewmodel.DetailViewModel
import kotlin.jvm.internal.Ref

class RewardedAdClickListener(val activity: Detailendtrikijo) :
    DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {

        val helper = activity.adManager
        val fm = activity.supportFragmentManager

        // A false result shows one toast and dispatches Proceed to the detail view model; a true
        // result shows a different toast and dispatches nothing.
        val onResult: (Boolean) -> Unit = { rewarded ->

            if (!rewarded) {
                showToast(activity, activity.getString(R.string.reward_download2))
                activity.viewModel.dispatch(DetailViewModel.Action.Proceed)
            } else {
                showToast(activity, activity.getString(R.string.reward_download3))
            }
        }

        val count = helper.appPreference.clickCount
        val config = helper.appPreference.adRule
        val interval = config?.interval ?: 10
        @Suppress("UNUSED_VARIABLE")
        val remainder = count % interval

        // The progress dialog is shown before either path starts and is handed to both the
        // full-screen callback and the fallback.
        val loading = ProgressDialogFragment()
        loading.show(fm, "")

        val fallback = ShowRewardedAction(helper, activity, loading, onResult)
        var fullScreenPending = false

        val rewardedAd = helper.rewardedAd
        if (rewardedAd != null) {
            rewardedAd.setFullScreenContentCallback(
                RewardedAdCallback(
                    helper,
                    onResult,
                    Ref.BooleanRef().apply { element = fullScreenPending },
                    loading,
                    fallback,
                ),
            )
            // Reads the field again through a safe call rather than the local, so show is skipped
            // if the field is null by now.
            helper.rewardedAd?.show(activity, RewardedAdListener(helper, onResult))
        } else {
            fallback()
        }
    }
}
