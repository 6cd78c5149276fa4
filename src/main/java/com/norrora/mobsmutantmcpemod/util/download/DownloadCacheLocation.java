/*
 * Holds a file URI for the app's external cache directory, computed once at construction, together
 * with the context used to find it.
 */
package com.norrora.mobsmutantmcpemod.util.download;

import android.content.Context;
import android.net.Uri;

import org.jetbrains.annotations.NotNull;

public final class DownloadCacheLocation {

    public final Uri cacheUri;

    public final Context context;

    public DownloadCacheLocation(@NotNull Context context) {

        this.context = context;
        cacheUri = Uri.fromFile(context.getExternalCacheDir());

    }

}
