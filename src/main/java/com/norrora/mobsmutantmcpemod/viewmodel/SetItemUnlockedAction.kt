/*
 * Marks one raw resource as unlocked in the resource store, using its id.
 */
package com.norrora.mobsmutantmcpemod.viewmodel

import com.norrora.mobsmutantmcpemod.model.RawResourceDto

class SetItemUnlockedAction(
    private val viewModel: ResourceViewModel,
    private val resourceDto: RawResourceDto
) {
    suspend operator fun invoke()
    {
        viewModel.repository.resourceStore.setUnlocked(resourceDto.id, true)
    }
}
