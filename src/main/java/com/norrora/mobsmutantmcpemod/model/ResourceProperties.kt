package com.norrora.mobsmutantmcpemod.model

import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The stored state of a resource, kept apart from the cached list so that it outlives a refresh.
 */
@Keep
@Entity(tableName = "resource_properties")
data class ResourceProperties(
        @PrimaryKey
        val id: Int,
        val category: String,
        val rewarded: Boolean,
        val downloaded: Boolean = false,
        val unlocked: Boolean = false
) {
    var localPath: String? = null
}
