/*
 * Runs a search and publishes the matches as raw resources carrying their current downloaded and
 * unlocked flags. The query is stored first and then read back for the repository search. Each
 * result is copied field by field, but the two flags come from toResourceProperties. The finished
 * list replaces searchResults in one assignment.
 */
package com.norrora.mobsmutantmcpemod.viewmodel

import com.norrora.mobsmutantmcpemod.model.RawResourceDto
import com.norrora.mobsmutantmcpemod.util.toResourceProperties

class SubmitSearchQueryAction(
    private val viewModel: ResourceViewModel,
    private val query: String
)
{
    suspend operator fun invoke()
    {
        viewModel.searchQuery = query
        val result = viewModel.repository.searchResources(viewModel.searchQuery).map { resource ->
            with(resource) {
                val properties = resource.toResourceProperties()
                RawResourceDto(
                    images, updatedAt, userId, rewarded, name, files,
                    createdAt, id, category, version, desc, properties.downloaded, properties.unlocked
                )
            }
        }
        // This is set only after the whole search and mapping finish. If the search throws, the
        // earlier results stay.
        viewModel.searchResults.value = result
    }
}
