/*
 * Starts a rewarded ad when the unlock dialog's button is pressed; on success it shows a toast,
 * marks the cached item unlocked in a view model coroutine and refreshes the list, and on failure
 * it shows an error toast.
 */
package com.norrora.mobsmutantmcpemod.view.tabs

import android.content.DialogInterface
import androidx.lifecycle.viewModelScope
import com.norrora.mobsmutantmcpemod.R
import com.norrora.mobsmutantmcpemod.util.showFragmentToast
import com.norrora.mobsmutantmcpemod.viewmodel.SetCachedItemUnlockedAction
import kotlinx.coroutines.launch

class WatchAdClickListener(private val fragment: BaseTabFragment) : DialogInterface.OnClickListener {

    /**
     * The dialog and button index are ignored.
     */
    override fun onClick(dialog: DialogInterface, which: Int) {
        fragment.adsManager.showRewardedAd(
            fragment.requireActivity(),
            fragment.childFragmentManager,
        ) { success, failure ->
            if (success) {
                fragment.showFragmentToast(fragment.getString(R.string.unlocked))
                fragment.viewModel.viewModelScope.launch {
                    SetCachedItemUnlockedAction(fragment.viewModel).invoke()
                }
                fragment.adapter.refresh()
            } else if (failure) {
                // When neither flag is set, nothing is shown.
                fragment.showFragmentToast(fragment.getString(R.string.something_happened))
            }
        }
    }
}
