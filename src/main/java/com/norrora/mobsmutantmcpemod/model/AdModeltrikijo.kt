package com.norrora.mobsmutantmcpemod.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * One ad network's unit ids, as the server sends them; name is one of the AdType names.
 */
@Keep
data class AdModeltrikijo(
        @SerializedName("name")
        val name: String? = null,
        @SerializedName("banner")
        val banner: String? = null,
        @SerializedName("interstitial")
        val interstitial: String? = null,
        @SerializedName("rewarded")
        val rewarded: String? = null,
        @SerializedName("native_ad")
        val nativeAd: String? = null,
        @SerializedName("app_open")
        val appOpen: String? = null
)
