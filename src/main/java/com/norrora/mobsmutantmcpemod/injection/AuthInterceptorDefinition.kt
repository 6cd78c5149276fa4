/*
 * Koin definition that builds an AuthHeaderInterceptor from the Application the scope resolves;
 * the definition parameters are ignored.
 */
package com.norrora.mobsmutantmcpemod.injection

import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Returns a concrete instance of [AuthHeaderInterceptor]
 */
class AuthInterceptorDefinition : (Scope, DefinitionParameters) -> AuthHeaderInterceptor {
    override fun invoke(scope: Scope, params: DefinitionParameters): AuthHeaderInterceptor {
        return AuthHeaderInterceptor(scope.get())
    }
}
