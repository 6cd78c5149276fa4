/*
 * Gives the image pager one ResourceImageFragment per name in images, each getting its full server
 * URL under ARG_IMAGE.
 */
package com.norrora.mobsmutantmcpemod.view.adapter

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.norrora.mobsmutantmcpemod.App
import com.norrora.mobsmutantmcpemod.util.imageUrl
import com.norrora.mobsmutantmcpemod.view.ResourceImageFragment

/** One ResourceImageFragment per image of the resource, loading it from the server. */
class ImagePagerAdapter(
    private val apiConfig: App,
    fragmentManager: FragmentManager,
) : FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * Filled by the owner; getCount reads its size, so notifyDataSetChanged is needed after a
     * change.
     */
    @JvmField
    val images = mutableListOf<String>()

    override fun getCount() = images.size

    /**
     * The name "a.png" becomes baseUrl followed by "storage/upload/images/a.png".
     */
    override fun getItem(position: Int): Fragment = ResourceImageFragment().apply {
        arguments = bundleOf("ARG_IMAGE" to apiConfig.imageUrl(images[position]))
    }
}
