package com.norrora.mobsmutantmcpemod.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import com.norrora.mobsmutantmcpemod.App
import com.norrora.mobsmutantmcpemod.model.RawResourceDto
import com.norrora.mobsmutantmcpemod.model.Resource
import com.norrora.mobsmutantmcpemod.model.ResourceProperties
import java.io.File

/* Kotlin forms of ResourceUtilsKt's helpers. */

fun Resource.getFileExtension(): String = ResourceUtilsKt.getFileExtension(this)

fun Boolean?.toVisibility(): Int = ResourceUtilsKt.toVisibility(this)

fun showToast(activity: Activity, message: String?) = ResourceUtilsKt.showToast(activity, message)

fun Fragment.showFragmentToast(message: String?) = ResourceUtilsKt.showFragmentToast(this, message)

fun RawResourceDto.toResource(): Resource = ResourceUtilsKt.toResource(this)

fun Resource.toResourceProperties(): ResourceProperties = ResourceUtilsKt.toResourceProperties(this)

val packageExtensions: Array<String> get() = ResourceUtilsKt.packageExtensions

val archiveExtensions: Array<String> get() = ResourceUtilsKt.archiveExtensions

/** Where the server serves a resource's image. */
fun App.imageUrl(image: String) = "${baseUrl}storage/upload/images/$image"

/**
 * An intent that opens the downloaded file at localPath (for a package, the game installs it),
 * shared through the FileProvider of the app with this application id.
 */
fun Context.openFileIntent(localPath: String?, resource: Resource, applicationId: String): Intent =
    Intent(Intent.ACTION_VIEW)
        .setDataAndType(
            FileProvider.getUriForFile(this, "$applicationId.provider", File(localPath.orEmpty())),
            "application/octet-stream"
        )
        .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
