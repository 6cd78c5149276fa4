/*
 * Koin definition that supplies the OkHttp interceptor that logs HTTP traffic.
 */
package com.norrora.mobsmutantmcpemod.injection

import okhttp3.logging.HttpLoggingInterceptor
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Returns a concrete instance of Okhttp [HttpLoggingInterceptor]
 */
class LoggingInterceptorDefinition : (Scope, DefinitionParameters) -> HttpLoggingInterceptor {
    override fun invoke(scope: Scope, params: DefinitionParameters): HttpLoggingInterceptor {
        // BODY is the most verbose level: it logs request and response lines, headers and full
        // bodies.
        return HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.BODY }
    }
}
