package com.norrora.mobsmutantmcpemod.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The interstitial click interval and, per ad kind, the AdType name of the backup network.
 */
@Keep
data class AdRule(
        @SerializedName("interval")
        val interval: Int? = null,
        @SerializedName("interstitial_backup")
        val interstitialBackup: String? = null,
        @SerializedName("reward_backup")
        val rewardBackup: String? = null,
        @SerializedName("banner_backup")
        val bannerBackup: String? = null,
        @SerializedName("native_backup")
        val nativeBackup: String? = null
)
