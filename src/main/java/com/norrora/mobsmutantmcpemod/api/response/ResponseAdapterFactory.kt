package com.norrora.mobsmutantmcpemod.api.response

import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Retrofit
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * Adapts service methods that return [ApiResponse]: the call runs at once, and an HTTP error or an
 * I/O failure becomes an [ApiError] instead of a throw.
 */
class ResponseAdapterFactory : CallAdapter.Factory() {

    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        if (getRawType(returnType) != ApiResponse::class.java) return null
        val bodyType = getParameterUpperBound(0, returnType as ParameterizedType)
        return object : CallAdapter<Any, ApiResponse<Any>> {
            override fun responseType(): Type = bodyType

            override fun adapt(call: Call<Any>): ApiResponse<Any> = try {
                val response = call.execute()
                val body = response.body()
                if (response.isSuccessful && body != null) ApiSuccess(body)
                else ApiError(response.code(), response.message())
            } catch (e: Exception) {
                // No answer (IOException) or a body that does not parse.
                ApiError(0, e.message)
            }
        }
    }
}
