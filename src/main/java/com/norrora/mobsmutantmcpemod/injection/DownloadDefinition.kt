/*
 * Koin definition that builds a DownloadCacheLocation from a Context the scope provides.
 */
package com.norrora.mobsmutantmcpemod.injection

import android.content.Context
import com.norrora.mobsmutantmcpemod.util.download.DownloadCacheLocation
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Returns a concrete instance of download cache location
 */
class DownloadDefinition : (Scope, DefinitionParameters) -> DownloadCacheLocation {
    override fun invoke(scope: Scope, params: DefinitionParameters): DownloadCacheLocation {
        // The explicit type argument makes Koin look up a Context binding; the definition
        // parameters are unused.
        return DownloadCacheLocation(scope.get<Context>())
    }
}
