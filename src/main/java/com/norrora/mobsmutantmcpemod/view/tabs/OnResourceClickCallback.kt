/*
 * Handles a tap on a tab list item: it resets the view model and shows the item's detail, then
 * either prompts the user to watch a rewarded ad when the item is rewarded but still locked, or
 * goes through the interstitial ad path.
 */
package com.norrora.mobsmutantmcpemod.view.tabs

import androidx.appcompat.app.AlertDialog
import com.norrora.mobsmutantmcpemod.R
import com.norrora.mobsmutantmcpemod.model.RawResourceDto
import com.norrora.mobsmutantmcpemod.util.toResource
import com.norrora.mobsmutantmcpemod.viewmodel.DetailViewModel.Action

class OnResourceClickCallback(private val owner: BaseTabFragment) : (RawResourceDto) -> Unit {

    override fun invoke(dto: RawResourceDto) {
        owner.apply {
            viewModel.reset()
            viewModel.dispatch(Action.Show(dto.toResource()))

            // Both flags must hold; an unlocked or non-rewarded item takes the interstitial path
            // instead.
            if (dto.rewarded && !dto.unlocked) {
                AlertDialog.Builder(requireContext()).apply {
                    setCancelable(true)
                    // The locked-item title string is used as a format pattern filled with the
                    // item's name.
                    setTitle(getString(R.string.item_is_locked).format(dto.name))
                    setMessage(getString(R.string.please_watch))
                    setPositiveButton(getString(R.string.watch), WatchAdClickListener(owner))
                }.create().show()
            } else {
                // With force false, a missing ad does not stop the flow; a false
                // callback dismisses the detail.
                adsManager.showInterstitialAd(
                    requireActivity(),
                    childFragmentManager,
                    force = false,
                    showLoading = true,
                    false,
                ) { required ->
                    if (!required) {
                        viewModel.dispatch(Action.Dismiss)
                    }
                }
            }
        }
    }
}
