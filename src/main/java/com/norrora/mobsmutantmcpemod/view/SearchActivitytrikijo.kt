/*
 * Searches the server and lists the results with the shared ResourceAdapter. The keyboard action
 * and the search button both end in performSearch, which passes the box's text to
 * DetailViewModel.search. Results arrive on searchResults for SearchResultsObserver, and the view
 * model's events go to DetailNavigationObserver. Row taps pass through LockedResourceClickHandler,
 * which gets this screen through LockedResourceHolder.
 */
package com.norrora.mobsmutantmcpemod.view

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.norrora.mobsmutantmcpemod.ads.AdController
import com.norrora.mobsmutantmcpemod.databinding.ActivitySearchBinding
import com.norrora.mobsmutantmcpemod.view.adapter.ResourceAdapter
import com.norrora.mobsmutantmcpemod.viewmodel.DetailViewModel
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/** Searches the server's resources by name and opens a result's detail. */
class SearchActivitytrikijo : AppCompatActivity() {

    /**
     * Scoped to this activity, so its query and results outlive a rotation.
     */
    val viewModel: DetailViewModel by viewModel()
    val adManager by inject<AdController>()
    lateinit var binding: ActivitySearchBinding
    /**
     * Lazy because it reads viewModel and adManager, which are only usable once the activity is
     * attached; first touched at attachTo in onCreate.
     */
    val resourceAdapter by lazy {
        ResourceAdapter(this, adManager, viewModel.apiConfig, LockedResourceClickHandler(LockedResourceHolder(this)))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySearchBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        resourceAdapter.attachTo(binding.rvItem)
        binding.etSearch.setOnEditorActionListener(SearchEditorActionListener(this))
        binding.btnSearch.setOnClickListener(ActivityClickListener(this))
        binding.swrItem.setOnRefreshListener(RefreshListener(this))
        viewModel.searchResults.observe(this, SearchResultsObserver<Any>(this))
        viewModel.events.observe(this, DetailNavigationObserver<Any>(this))
        // Runs again on every onCreate, including after a configuration change.
        lifecycleScope.launch { LoadStateRefreshCoroutine(this@SearchActivitytrikijo).refresh() }
    }

    /**
     * Finishes instead of going to a parent, returning to whichever screen opened the search.
     */
    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    companion object {
        @JvmStatic
        fun onViewClicked(activity: SearchActivitytrikijo) = performSearch(activity)

        /**
         * Reads the box when called; an empty box searches for "".
         */
        @JvmStatic
        fun performSearch(activity: SearchActivitytrikijo) = activity.viewModel.search(activity.binding.etSearch.text.toString())

        @JvmStatic
        fun getViewModel(activity: SearchActivitytrikijo) = activity.viewModel
    }
}
