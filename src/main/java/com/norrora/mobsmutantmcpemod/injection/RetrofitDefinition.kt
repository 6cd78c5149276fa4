/*
 * Koin definition that delegates to RetrofitFactory, resolving its OkHttpClient and Application
 * arguments from the scope by type.
 */
package com.norrora.mobsmutantmcpemod.injection

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope
import retrofit2.Retrofit

/**
 * Returns a concrete instance of Retrofit [Retrofit]
 */
class RetrofitDefinition : (Scope, DefinitionParameters) -> Retrofit {
    override fun invoke(scope: Scope, params: DefinitionParameters): Retrofit {
        return RetrofitFactory().invoke(scope.get(), scope.get())
    }
}
