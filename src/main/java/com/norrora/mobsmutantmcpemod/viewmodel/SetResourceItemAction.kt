/*
 * Makes a resource the current one and points the view model's properties at the store's
 * observation for that resource's id.
 */
package com.norrora.mobsmutantmcpemod.viewmodel

import com.norrora.mobsmutantmcpemod.model.Resource

class SetResourceItemAction(
    private val viewModel: ResourceViewModel,
    private val resource: Resource
)
{
    operator fun invoke()
    {
        viewModel.resource.value = resource

        // This replaces the earlier properties source, so observers must read the new value and
        // not one they kept.
        viewModel.resourceProperties =
            viewModel.repository.resourceStore.observeProperties(resource.id)
    }
}
