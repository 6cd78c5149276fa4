package com.norrora.mobsmutantmcpemod.api.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Every field has a default, so Gson can use the no-argument constructor and keep those defaults
 * for absent keys. An explicit JSON null still overwrites them, so the page links that the server
 * sends as null on the first and last page are nullable.
 */
@Keep
data class PagingResponseWrapper<T>(

        @SerializedName("first_page_url")
        val firstPageUrl: String = "",
        @SerializedName("path")
        val path: String = "",
        @SerializedName("per_page")
        val perPage: Int = 0,
        @SerializedName("total")
        val total: Int = 0,
        @SerializedName("data")
        val data: List<T> = emptyList(),
        @SerializedName("last_page")
        val lastPage: Int = 0,
        @SerializedName("last_page_url")
        val lastPageUrl: String = "",
        @SerializedName("next_page_url")
        val nextPageUrl: String? = "",
        @SerializedName("from")
        val from: Int = 0,
        @SerializedName("to")
        val to: Int = 0,
        @SerializedName("prev_page_url")
        val prevPageUrl: String? = "",
        @SerializedName("current_page")
        val currentPage: Int = 0
)
