/*
 * Reads app settings kept in the private config preferences file: an ad rule and an app config,
 * each stored as a JSON string, and a click counter. Both JSON getters parse with a fresh Gson and
 * return null when parsing fails.
 */
package com.norrora.mobsmutantmcpemod.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.norrora.mobsmutantmcpemod.model.AdRule;
import com.norrora.mobsmutantmcpemod.model.TabConfigendtrikijo;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ConfigStorage {

    public final SharedPreferences preferences;

    public final SharedPreferences.Editor editor;

    @Nullable
    public final AdRule getAdRule() {

        @Nullable String json = preferences.getString("AD_RULE", "");

        // Malformed JSON throws, and the exception is swallowed so the method falls through to
        // returning null.
        try { return new Gson().fromJson(json, AdRule.class); } catch(Exception ignored) {}

        return null;

    }

    public final int getClickCount() {
        // Defaults to 0 when no count has been stored.
        return preferences.getInt("CLICK_COUNT", 0);
    }

    @Nullable
    public final TabConfigendtrikijo getAppConfig() {

        @Nullable String json = preferences.getString("APP_CONFIG", "");

        try { return new Gson().fromJson(json, TabConfigendtrikijo.class); } catch(Exception ignored) {}

        return null;

    }

    public ConfigStorage(@NotNull Context context) {

        preferences = context.getSharedPreferences("config", Context.MODE_PRIVATE);
        editor = preferences.edit();

    }

}
