/*
 * Receives the interstitial result for a locked-resource tap and, only when it is false,
 * dispatches Proceed to the search activity's view model.
 */
package com.norrora.mobsmutantmcpemod.view

import com.norrora.mobsmutantmcpemod.viewmodel.DetailViewModel

class UnlockResultHandler(
    val owner: LockedResourceClickHandler,
) : (Boolean) -> Unit {
    override fun invoke(rewarded: Boolean) {
        if (!rewarded) {
            owner.holder.searchActivity.run {
                viewModel.dispatch(DetailViewModel.Action.Proceed)
            }
        }
    }
}
