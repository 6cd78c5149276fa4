/*
 * Turns a configured Retrofit instance into an implementation of the ApiService interface, which
 * Retrofit generates at runtime.
 */
package com.norrora.mobsmutantmcpemod.injection

import com.norrora.mobsmutantmcpemod.api.ApiService
import retrofit2.Retrofit

/**
 * Returns a concrete implementation of [ApiService]
 */
class ApiServiceFactory : (Retrofit) -> ApiService {
    override fun invoke(retrofit: Retrofit): ApiService {
        return retrofit.create(ApiService::class.java)
    }
}
