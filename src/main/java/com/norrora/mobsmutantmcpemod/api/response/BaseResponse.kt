/*
 * Gson envelope for a server reply: a numeric code, a message and a typed payload read from the
 * data key.
 */
package com.norrora.mobsmutantmcpemod.api.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class BaseResponse<T>(
        @SerializedName("code")
        val code: Int,
        @SerializedName("message")
        val message: String = "",
        @SerializedName("data")
        val data: T
)
