/*
 * Builds an authority string by appending .provider to the app's package name, and keeps the
 * context alongside it.
 */
package com.norrora.mobsmutantmcpemod.util;

import android.content.Context;

import org.jetbrains.annotations.NotNull;

public final class FileProviderAuthority {

    public final Context context;

    public final String authority;

    public FileProviderAuthority(@NotNull Context context) {

        this.context = context;
        this.authority = context.getPackageName() + ".provider";

    }

}
