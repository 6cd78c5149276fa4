/*
 * Adds a bearer-token header to each outgoing request before passing it on down the OkHttp chain;
 * the header's name and value are read from the App instance.
 */
package com.norrora.mobsmutantmcpemod.injection

import android.app.Application
import com.norrora.mobsmutantmcpemod.App
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.internal.http.RealInterceptorChain

/**
 * Adds the authentication header to each outgoing request
 */
class AuthHeaderInterceptor(
    private val application: Application?,
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val app = application as App
        val realChain = chain as RealInterceptorChain
        val request = realChain.request()
        val builder = request.newBuilder().also {
            // addHeader appends, so a header with the same name already on the request stays, and
            // this one is added alongside it.
            it.addHeader(app.secretKeyName, "Bearer ${app.secretKeyValue}")
        }
        return realChain.proceed(
            request = builder.build()
        )
    }
}
