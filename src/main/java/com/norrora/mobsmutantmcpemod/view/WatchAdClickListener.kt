package com.norrora.mobsmutantmcpemod.view

import android.content.DialogInterface
import com.norrora.mobsmutantmcpemod.R
import com.norrora.mobsmutantmcpemod.model.RawResourceDto
import com.norrora.mobsmutantmcpemod.util.showToast

/**
 * The search screen's "Watch" button for a locked result: a watched rewarded ad unlocks it and
 * opens its detail.
 */
class WatchAdClickListener(
    private val activity: SearchActivitytrikijo,
    private val dto: RawResourceDto,
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        activity.adManager.showRewardedAd(activity, activity.supportFragmentManager) { success, failure ->
            if (success) {
                showToast(activity, activity.getString(R.string.unlocked))
                activity.viewModel.unlock(dto)
            } else if (failure) {
                showToast(activity, activity.getString(R.string.something_happened))
            }
        }
    }
}
