package com.norrora.mobsmutantmcpemod.api.response

import androidx.annotation.Keep

@Keep
sealed class ApiResponse<out T>
{
    companion object
}

/** The server answered with a 2xx status and this body. */
data class ApiSuccess<T>(val data: T) : ApiResponse<T>()

/** The call failed: an HTTP error status (code) or no answer at all (code 0). */
data class ApiError(val code: Int, val message: String?) : ApiResponse<Nothing>()
