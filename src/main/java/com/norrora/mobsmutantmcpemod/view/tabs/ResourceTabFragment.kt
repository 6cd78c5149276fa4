package com.norrora.mobsmutantmcpemod.view.tabs

import androidx.core.os.bundleOf
import com.norrora.mobsmutantmcpemod.model.ResourceType

/** The tab of one resource type, given as the "TYPE" argument. */
class ResourceTabFragment : BaseTabFragment() {

    override val resourceType: ResourceType
        get() = ResourceType.valueOf(requireArguments().getString("TYPE")!!)

    companion object {
        fun newInstance(type: ResourceType) = ResourceTabFragment().apply { arguments = bundleOf("TYPE" to type.name) }
    }
}
