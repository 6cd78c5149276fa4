/*
 * Koin definition that builds the shared OkHttpClient with two interceptors: the logging
 * interceptor and an Interceptor resolved from the scope.
 */
package com.norrora.mobsmutantmcpemod.injection

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Returns a concrete instance of Okhttp [OkHttpClient]
 */
class OkHttpClientDefinition : (Scope, DefinitionParameters) -> OkHttpClient {
    override fun invoke(scope: Scope, params: DefinitionParameters): OkHttpClient {
        return OkHttpClient.Builder()
            .also {
                // Interceptors run in the order they are added, so the logger sees each request
                // before the second interceptor changes it.
                it.addInterceptor(scope.get<HttpLoggingInterceptor>())
                it.addInterceptor(scope.get<Interceptor>())
            }
            .build()
    }
}
