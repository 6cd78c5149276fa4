/*
 * Marks the selected resource as unlocked in the store, then asks the view model to post a
 * download request for it.
 */
package com.norrora.mobsmutantmcpemod.viewmodel

class SetCachedItemUnlockedAction(
    private val viewModel: ResourceViewModel
)
{
    suspend operator fun invoke()
    {
        // With no selection nothing happens: no store write and no event.
        val selectedResource = viewModel.selectedResource ?: return
        with(viewModel.repository.resourceStore) {
            setUnlocked(selectedResource.id, true)
        }
        // The selection is read again after the suspending store call. If it is null by then, the
        // current resource value is used, and that value must not be null.
        val resource = viewModel.selectedResource ?: viewModel.resource.value!!
        viewModel.postEvent(DetailViewModel.DetailEvent.DownloadRequested(resource))
    }
}
