/*
 * Holds the state behind the resource lists, the search and one resource's detail. Lists come from
 * the Room DAO as paging sources keyed by resource type. dispatch handles detail actions: Selected
 * and Show record the resource, Dismiss and Proceed post a DownloadRequested event, and
 * DownloadFinished marks the resource downloaded in Room. The heavier steps are Action classes
 * that take this view model and work on its public fields, which is why those fields are public
 * and mutable.
 */
package com.norrora.mobsmutantmcpemod.viewmodel

import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.os.Environment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingConfig
import androidx.paging.PagingSource
import com.norrora.mobsmutantmcpemod.App
import com.norrora.mobsmutantmcpemod.BuildConfig
import com.norrora.mobsmutantmcpemod.R
import com.norrora.mobsmutantmcpemod.model.RawResourceDto
import com.norrora.mobsmutantmcpemod.model.Resource
import com.norrora.mobsmutantmcpemod.model.ResourceProperties
import com.norrora.mobsmutantmcpemod.model.ResourceType
import com.norrora.mobsmutantmcpemod.repository.ResourceRepository
import com.norrora.mobsmutantmcpemod.util.ConfigStorage
import com.norrora.mobsmutantmcpemod.util.Event
import com.norrora.mobsmutantmcpemod.util.FileProviderAuthority
import com.norrora.mobsmutantmcpemod.util.archiveExtensions
import com.norrora.mobsmutantmcpemod.util.download.DownloadCacheLocation
import com.norrora.mobsmutantmcpemod.util.getFileExtension
import com.norrora.mobsmutantmcpemod.util.openFileIntent
import com.norrora.mobsmutantmcpemod.util.packageExtensions
import com.norrora.mobsmutantmcpemod.util.toResourceProperties
import kotlinx.coroutines.launch
import java.io.File
import java.util.Locale

/** The *Action classes in this package are this view model's method bodies. */
typealias ResourceViewModel = DetailViewModel

/**
 * The resource lists, the search, and one resource's detail: selection, unlock and download.
 */
class DetailViewModel(
    val configStorage: ConfigStorage,
    val apiConfig: App,
    val downloadCacheLocation: DownloadCacheLocation,
    val repository: ResourceRepository,
    val fileProviderAuthority: FileProviderAuthority,
) : ViewModel() {

    /**
     * Sealed, so the when in dispatch must handle each subclass.
     */
    sealed class Action {
        data class Selected(val resource: Resource) : Action()
        data class Show(val resource: Resource) : Action()
        object Dismiss : Action()
        object Proceed : Action()
        object DownloadFinished : Action()
    }

    /**
     * Posted through postEvent and observed through events.
     */
    abstract class DetailEvent {
        data class DownloadRequested(val resource: Resource) : DetailEvent()
        data class DownloadEnqueued(val id: Long?) : DetailEvent()
    }

    /** The resource the detail shows. */
    val resource = MutableLiveData<Resource>()
    /**
     * A var, so it can be swapped for another LiveData; openResource reads localPath from its
     * current value.
     */
    var resourceProperties: LiveData<ResourceProperties> = MutableLiveData()
    /** The resource tapped in a list, until reset. */
    var selectedResource: Resource? = null
    /**
     * The search screen observes it with DetailNavigationObserver.
     */
    val events = MutableLiveData<Event<DetailEvent>>()
    /**
     * Starts empty, so refresh before any search searches for "".
     */
    var searchQuery = ""
    val searchResults = MutableLiveData<List<RawResourceDto>>()
    /**
     * Pages of 10 rows.
     */
    val pagingConfig = PagingConfig(pageSize = 10)

    /**
     * The DAO's key is the constant's name in lower case: a constant named SKIN would look up
     * "skin".
     */
    fun pagingSource(resourceType: ResourceType): PagingSource<Int, RawResourceDto> =
        repository.resourceStore.pagingSource(resourceType.name.lowercase(Locale.getDefault()))

    /**
     * Builds the action and runs it at once.
     */
    fun postEvent(event: DetailEvent) = SetStateAction(this, event)()

    fun reset() {
        selectedResource = null
    }

    fun dispatch(action: Action) {
        when (action) {
            is Action.Selected -> selectedResource = action.resource
            is Action.Show -> selectedResource = action.resource
            // The tapped resource wins over the shown one; if both are null no event is posted.
            Action.Dismiss, Action.Proceed ->
                (selectedResource ?: resource.value)?.let { postEvent(DetailEvent.DownloadRequested(it)) }
            // The path is recomputed by localPath when the download finishes; the write is
            // cancelled if the view model is cleared first.
            Action.DownloadFinished -> resource.value?.let {
                viewModelScope.launch { repository.resourceStore.setDownloaded(it.toResourceProperties(), localPath(it)) }
            }
        }
    }

    fun setResourceItem(resource: Resource) = SetResourceItemAction(this, resource)()

    fun enqueueDownload(resource: Resource) = StartFileDownloadAction(this, resource)()

    /**
     * Each call starts its own coroutine; earlier ones keep running.
     */
    fun search(query: String) {
        viewModelScope.launch { SubmitSearchQueryAction(this@DetailViewModel, query)() }
    }

    /** Runs the last search again. */
    fun refresh() = search(searchQuery)

    /** Unlocks a search result, then asks for its detail. */
    fun unlock(dto: RawResourceDto) {
        // The unlock action finishes before Proceed, so the download request is posted only after
        // the unlock.
        viewModelScope.launch {
            SetItemUnlockedAction(this@DetailViewModel, dto)()
            dispatch(Action.Proceed)
        }
    }

    /** Opens the downloaded file, or with openFolder the downloads list. */
    fun openResource(context: Context, resource: Resource, openFolder: Boolean) {
        // openFolder picks the system downloads list; otherwise the file intent uses the authority
        // APPLICATION_ID plus ".provider", and a missing localPath becomes "".
        context.startActivity(
            if (openFolder) Intent(DownloadManager.ACTION_VIEW_DOWNLOADS)
            else context.openFileIntent(resourceProperties.value?.localPath, resource, BuildConfig.APPLICATION_ID)
        )
    }

    /** Where StartFileDownloadAction puts the resource's first file. */
    private fun localPath(resource: Resource): String {
        // first() throws NoSuchElementException when the resource has no files.
        val file = resource.files.first()
        val extension = resource.getFileExtension()
        // Packages and archives go under the download cache in a folder named after the resource,
        // e.g. name "Sky" with file "a.x" gives cache/Sky/a.x; other files go to public Downloads
        // under the app's name.
        return if (extension in packageExtensions || extension in archiveExtensions)
            File(downloadCacheLocation.cacheUri.path, "${resource.name}/$file").path
        else File(
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
            "${apiConfig.getString(R.string.app_name)}/$file"
        ).path
    }
}
