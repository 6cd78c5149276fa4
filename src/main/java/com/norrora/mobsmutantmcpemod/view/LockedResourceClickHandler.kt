/*
 * Handles a tap on a resource row from a LockedResourceHolder by resetting the search activity's
 * view model and selecting the tapped resource. It then either asks the user to watch an ad or
 * goes straight to the interstitial flow, whose result goes to UnlockResultHandler.
 */
package com.norrora.mobsmutantmcpemod.view

import androidx.appcompat.app.AlertDialog
import com.norrora.mobsmutantmcpemod.R
import com.norrora.mobsmutantmcpemod.model.RawResourceDto
import com.norrora.mobsmutantmcpemod.util.toResource
import com.norrora.mobsmutantmcpemod.viewmodel.DetailViewModel

class LockedResourceClickHandler(
    val holder: LockedResourceHolder,
) : (RawResourceDto) -> Unit {
    override fun invoke(dto: RawResourceDto) {
        holder.searchActivity.run {
            viewModel.reset()
            viewModel.dispatch(DetailViewModel.Action.Selected(dto.toResource()))
            // Only an item that is both rewarded and still locked gets the dialog; every other
            // item takes the interstitial path.
            if (dto.rewarded && !dto.unlocked) {
                AlertDialog.Builder(this)
                    .setCancelable(true)
                    .setTitle(
                        String.format(
                            getString(R.string.item_is_locked),
                            dto.name,
                        ),
                    )
                    .setMessage(getString(R.string.please_watch))
                    .setPositiveButton(getString(R.string.watch), WatchAdClickListener(this, dto))
                    .create()
                    .show()
            } else {
                // Inside run, this is the search activity, so the result handler is given the
                // click handler by a labelled this.
                adManager.showInterstitialAd(
                    this,
                    supportFragmentManager,
                    false,
                    true,
                    false,
                    UnlockResultHandler(this@LockedResourceClickHandler),
                )
            }
        }
    }
}
