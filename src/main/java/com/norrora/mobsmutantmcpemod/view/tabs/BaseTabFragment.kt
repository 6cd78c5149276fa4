/*
 * Base fragment for a resource tab that binds a paging adapter to the recycler view and
 * swipe-refresh layout, and shows the adapter's load states in the refresh spinner and the append
 * progress bar. The view model is shared through Koin, and ad models are configured from the
 * repository's favorites responses when the fragment is created. List loading is started from both
 * onViewCreated and onStart, and each start cancels the job of the previous one. Download events
 * from the view model open a detail activity. Subclasses supply only the resource type.
 */
package com.norrora.mobsmutantmcpemod.view.tabs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.paging.LoadState
import com.norrora.mobsmutantmcpemod.ads.AdController
import com.norrora.mobsmutantmcpemod.databinding.FragmentItemTabBinding
import com.norrora.mobsmutantmcpemod.model.ResourceType
import com.norrora.mobsmutantmcpemod.util.toVisibility
import com.norrora.mobsmutantmcpemod.view.Detailendtrikijo
import com.norrora.mobsmutantmcpemod.view.adapter.ResourceAdapter
import com.norrora.mobsmutantmcpemod.viewmodel.DetailViewModel
import com.norrora.mobsmutantmcpemod.viewmodel.DetailViewModel.DetailEvent.DownloadRequested
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.collectLatest
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * Общий функционал окна с отображениеием списка ресурсов
 */
abstract class BaseTabFragment : Fragment() {

    /** Вью-модель, поставляющая данные в адаптер списка ресурсов */
    val viewModel by sharedViewModel<DetailViewModel>()

    val adsManager by inject<AdController>()

    lateinit var binding: FragmentItemTabBinding

    /** Адаптер, отображающий список ресурсов */
    val adapter by lazy {
        // Built on first access, which happens in onViewCreated, so the context and the shared
        // view model are available by then.
        ResourceAdapter(
            context,
            adsManager,
            viewModel.apiConfig,
            OnResourceClickCallback(this)
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycleScope.launchWhenCreated {
            adsManager.configureAdModels(viewModel.repository.getFavoritesResponses())
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            FragmentItemTabBinding.inflate(layoutInflater).also { binding = it }.root

    override fun onStart() {
        super.onStart()

        // Runs on every start, so returning to the tab starts loading again; initRecyclerView
        // cancels the previous run.
        lifecycleScope.launchWhenCreated {
            initRecyclerView(index = null)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        adapter.attachTo(binding.rvItem)

        binding.swrItem.setOnRefreshListener {
            adapter.refresh()
        }

        lifecycleScope.launchWhenCreated {
            initRecyclerView(index = null)
        }

        lifecycleScope.launchWhenCreated {
            adapter.loadStateFlow
                .collectLatest {
                    // Refresh loading drives the swipe spinner and append loading drives the
                    // bottom progress bar; collectLatest drops stale states.
                    binding.swrItem.isRefreshing = it.refresh is LoadState.Loading
                    binding.pbAppend.visibility = (it.append is LoadState.Loading).toVisibility()
                }
        }

        // Only events whose content is still returned are acted on; a download request opens the
        // detail screen for that resource.
        viewModel.events.observe(this) { contentEvent ->
            contentEvent?.getContentIfNotHandled()?.let { event ->
                when (event) {
                    is DownloadRequested -> {
                        startActivity(Detailendtrikijo.createIntent(requireContext(), event.resource))
                    }
                }
            }
        }
    }

    /** The loading that runs now: a new one replaces it, so two pagers never race on the cache. */
    private var loading: Job? = null

    /** Запустить загрузку списка ресурсов */
    private suspend fun initRecyclerView(index: Int?) {
        loading?.cancel()
        // Stores the caller's own coroutine job, so the next call cancels the whole coroutine that
        // launched this one.
        loading = currentCoroutineContext()[Job]
        InitRecyclerViewCoroutine(this).run()
    }

    abstract val resourceType: ResourceType
}
