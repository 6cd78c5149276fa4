/*
 * Queues one system download for each file name of a resource. The destination depends on the
 * resource's extension. Package and archive files go under the view model's cache location. Any
 * other file goes into the public Downloads folder, under the app name. After each attempt a
 * DownloadEnqueued event is posted with the download id, or with null if the attempt threw.
 */
package com.norrora.mobsmutantmcpemod.viewmodel

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Environment
import com.norrora.mobsmutantmcpemod.R
import com.norrora.mobsmutantmcpemod.model.Resource
import com.norrora.mobsmutantmcpemod.util.archiveExtensions
import com.norrora.mobsmutantmcpemod.util.getFileExtension
import com.norrora.mobsmutantmcpemod.util.packageExtensions
import java.io.File

class StartFileDownloadAction(
    private val viewModel: ResourceViewModel,
    private val resource: Resource
) : () -> Unit {

    override fun invoke() {
        for (file in resource.files) {
            // This uses the resource's extension, not the file's, so every file of one resource
            // goes to the same kind of destination.
            val packageFile = resource.getFileExtension() in packageExtensions ||
                    resource.getFileExtension() in archiveExtensions
            val baseUrl : String = viewModel.apiConfig.baseUrl
            val cacheDir = viewModel.downloadCacheLocation
            val fileName : String = resource.run { name }
            // The base URL is joined with no separator added, so it must end with "/". Given that,
            // file "x.mcpack" gives the base URL followed by "storage/upload/files/x.mcpack".
            val attachedUrl = "${baseUrl}storage/upload/files/$file"

            val downloadId : Long? = try {
                val request = DownloadManager.Request(Uri.parse(attachedUrl))
                    .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE)
                    .setTitle(fileName)
                    .setDescription("Downloading $fileName")
                    .setAllowedOverMetered(true)
                    .setAllowedOverRoaming(true)

                when {
                    packageFile ->
                    {
                        // Each path is "name/file" under the cache URI, so files of one resource
                        // share a folder named after the resource.
                        request.setDestinationUri(Uri.withAppendedPath(cacheDir.cacheUri,"$fileName/$file"))
                    }
                    else -> {
                        val appName = cacheDir.context.getString(R.string.app_name)
                        val directory : File = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                        val targetFile = File(directory.absolutePath)
                        // Create directory if it does not exist
                        if (!targetFile.exists())
                            targetFile.mkdirs()

                        // Each path is "appName/file" inside Downloads. The name of the resource
                        // is not part of it.
                        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "$appName/$file")
                    }
                }

                val downloadManager = cacheDir.context.getSystemService(
                    Context.DOWNLOAD_SERVICE
                ) as DownloadManager

                downloadManager.enqueue(request)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
            // This runs for every file, failed or not, so observers may receive null ids.
            viewModel.postEvent(DetailViewModel.DetailEvent.DownloadEnqueued(downloadId))
        }
    }
}
