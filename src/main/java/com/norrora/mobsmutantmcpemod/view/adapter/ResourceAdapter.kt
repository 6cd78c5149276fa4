/*
 * Shows a paged list of ListState items. getItemViewType picks the row kind, onCreateViewHolder
 * inflates it and starts an ad load for each ad card it creates, and onBindViewHolder fills only
 * resource rows. DIFF matches resource rows by dto id, so a changed row is rebound in place rather
 * than replaced.
 */
package com.norrora.mobsmutantmcpemod.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.internal.ads.lc
import com.google.android.gms.internal.ads.x3
import com.norrora.mobsmutantmcpemod.App
import com.norrora.mobsmutantmcpemod.R
import com.norrora.mobsmutantmcpemod.ads.AdController
import com.norrora.mobsmutantmcpemod.ads.CardNativeAdBinder
import com.norrora.mobsmutantmcpemod.ads.NativeAdListener
import com.norrora.mobsmutantmcpemod.databinding.ItemAdCardBinding
import com.norrora.mobsmutantmcpemod.model.RawResourceDto
import com.norrora.mobsmutantmcpemod.util.imageUrl
import com.norrora.mobsmutantmcpemod.util.toVisibility
import com.norrora.mobsmutantmcpemod.view.adapter.viewholder.ListState

/**
 * A resource list: a row per resource (name, first image, a lock mark while it is rewarded and
 * locked), a native ad card where a LoadingState stands, and a row for an empty result. A row tap
 * counts a click for the interstitial gate, then calls onClick.
 */
class ResourceAdapter(
    private val context: Context?,
    private val adsManager: AdController,
    private val apiConfig: App,
    private val onClick: (RawResourceDto) -> Unit,
) : PagingDataAdapter<ListState, RecyclerView.ViewHolder>(DIFF) {

    /**
     * Must be called once before the list shows anything.
     */
    fun attachTo(recyclerView: RecyclerView) {
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.adapter = this
    }

    /**
     * getItem can give null for a placeholder, which falls into the else branch and becomes an
     * empty row. LoadingState is an object, so it is matched by equality.
     */
    override fun getItemViewType(position: Int) = when (getItem(position)) {
        is ListState.ResourceModel -> TYPE_RESOURCE
        ListState.LoadingState -> TYPE_AD
        else -> TYPE_EMPTY
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = when (viewType) {
            TYPE_RESOURCE -> inflater.inflate(R.layout.item_resource, parent, false)
            // The ad is requested when the holder is created, not when it is bound, so a recycled
            // card keeps its first ad. The unit id comes from the current adModel; the card binder
            // fills the card when the ad arrives, and the listener gets the context only if it is
            // a FragmentActivity, otherwise null.
            TYPE_AD -> ItemAdCardBinding.inflate(inflater, parent, false).also { card ->
                AdLoader.Builder(parent.context, adsManager.adModel?.nativeAd.toString())
                    .forNativeAd(CardNativeAdBinder(adsManager, card, lc.a(inflater, null, false), x3.p(inflater)))
                    .withAdListener(NativeAdListener(adsManager, card, context as? FragmentActivity))
                    .build()
                    .loadAd(AdRequest.Builder().build())
            }.root
            else -> inflater.inflate(R.layout.item_empty, parent, false)
        }
        // The holder keeps no view references; views are looked up by id at bind time.
        return object : RecyclerView.ViewHolder(view) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Ad and empty rows have nothing to bind and return here.
        val dto = (getItem(position) as? ListState.ResourceModel)?.dto ?: return
        val view = holder.itemView
        view.findViewById<TextView>(R.id.item_name).text = dto.name
        // Only a rewarded row that is not yet unlocked shows the lock: rewarded true and unlocked
        // false shows it, and unlocked true hides it.
        view.findViewById<View>(R.id.item_lock).visibility = (dto.rewarded && !dto.unlocked).toVisibility()
        // Only the first image is loaded, center-cropped; a resource with no images skips Glide.
        dto.images.firstOrNull()?.let {
            Glide.with(view).load(apiConfig.imageUrl(it)).centerCrop()
                .into(view.findViewById<ImageView>(R.id.item_image))
        }
        // The listener is set again on each bind so that it captures this row's dto.
        view.setOnClickListener {
            val settings = adsManager.appPreference
            // The stored count is raised before onClick runs, e.g. 5 becomes 6; apply writes to
            // disk later, but the new value is readable at once.
            settings.editor.putInt("CLICK_COUNT", settings.clickCount + 1).apply()
            onClick(dto)
        }
    }

    companion object {
        private const val TYPE_RESOURCE = 0
        private const val TYPE_AD = 1
        private const val TYPE_EMPTY = 2

        /**
         * Resource rows count as the same item when their ids match even if other fields differ;
         * any other row needs full equality.
         */
        private val DIFF = object : DiffUtil.ItemCallback<ListState>() {
            override fun areItemsTheSame(oldItem: ListState, newItem: ListState) =
                if (oldItem is ListState.ResourceModel && newItem is ListState.ResourceModel) oldItem.dto.id == newItem.dto.id
                else oldItem == newItem

            // Any change in equals, such as the unlocked flag, triggers a rebind.
            override fun areContentsTheSame(oldItem: ListState, newItem: ListState) = oldItem == newItem
        }
    }
}
