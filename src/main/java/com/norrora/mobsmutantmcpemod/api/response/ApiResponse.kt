package com.norrora.mobsmutantmcpemod.api.response

import androidx.annotation.Keep

@Keep
sealed class ApiResponse<out T>
{
    companion object
}
