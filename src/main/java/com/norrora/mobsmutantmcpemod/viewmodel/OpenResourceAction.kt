/*
 * Opens a resource through the view model, choosing the boolean flag from the resource's file
 * extension.
 */
package com.norrora.mobsmutantmcpemod.viewmodel

import android.content.Context
import com.norrora.mobsmutantmcpemod.model.Resource
import com.norrora.mobsmutantmcpemod.util.archiveExtensions
import com.norrora.mobsmutantmcpemod.util.getFileExtension
import com.norrora.mobsmutantmcpemod.util.packageExtensions

class OpenResourceAction(
    private val viewModel: ResourceViewModel,
    private val resource: Resource,
    private val context: Context
) : () -> Unit
{
    // Extensions in packageExtensions pass false. Those in archiveExtensions and all others pass
    // true, so only package extensions change the call.
    override operator fun invoke()
    {
        val extension: String = resource.run { getFileExtension() }

        when (extension)
        {
            in packageExtensions ->
                viewModel.openResource(context, resource, false)

            in archiveExtensions ->
                viewModel.openResource(context, resource, true)

            else ->
                viewModel.openResource(context, resource, true)
        }
    }
}
