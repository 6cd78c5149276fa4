/*
 * Checks whether a resource type is recorded for the stored resource id, by reading the id from
 * preferences and querying the resource store.
 */
package com.norrora.mobsmutantmcpemod.viewmodel

import com.norrora.mobsmutantmcpemod.model.ResourceType

class ResourceTypeLookup(
    private val viewModel: ResourceViewModel,
    private val resourceType: ResourceType
) : () -> Boolean
{
    override fun invoke(): Boolean
    {
        val retriever = viewModel.repository.resourceStore
        // If "APK_ID" was never saved, this id is 0.
        val resourceId = viewModel.repository.settings.preferences.getInt("APK_ID", 0)
        return retriever.fetch(resourceType.name, resourceId)
    }
}
