package com.norrora.mobsmutantmcpemod.model

import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A resource as the server sends it; cached by the list, with the server page it came from and
 * its position on that page.
 */
@Keep
@Entity(tableName = "resources")
data class Resource(
        @SerializedName("images")
        val images: List<String>,
        @SerializedName("updated_at")
        val updatedAt: String?,
        @SerializedName("user_id")
        val userId: Int,
        @SerializedName("rewarded")
        val rewarded: Boolean,
        @SerializedName("name")
        val name: String,
        @SerializedName("files")
        val files: List<String>,
        @SerializedName("created_at")
        val createdAt: String?,
        @PrimaryKey
        @SerializedName("id")
        val id: Int,
        @SerializedName("category")
        val category: String,
        @SerializedName("version")
        val version: String?,
        @SerializedName("desc")
        val desc: String?,
        val page: Int? = null,
        val position: Int = 0
) : Serializable
