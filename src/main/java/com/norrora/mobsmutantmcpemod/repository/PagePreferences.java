/*
 * Opens the private page_pref preferences file and holds one shared editor for it; edits made
 * through that editor persist only after apply or commit.
 */
package com.norrora.mobsmutantmcpemod.repository;

import android.content.Context;
import android.content.SharedPreferences;

import org.jetbrains.annotations.NotNull;

public final class PagePreferences {

    public final SharedPreferences preferences;

    public final SharedPreferences.Editor editor;

    public PagePreferences(@NotNull Context context) {

        preferences = context.getSharedPreferences("page_pref", Context.MODE_PRIVATE);
        editor = preferences.edit();

    }

}
