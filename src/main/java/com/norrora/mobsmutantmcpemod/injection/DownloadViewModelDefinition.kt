/*
 * Koin definition that assembles a DetailViewModel, resolving each of its five named constructor
 * arguments from the scope by that parameter's declared type.
 */
package com.norrora.mobsmutantmcpemod.injection

import com.norrora.mobsmutantmcpemod.viewmodel.DetailViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Returns a concrete instance of [DetailViewModel]
 */
class DownloadViewModelDefinition : (Scope, DefinitionParameters) -> DetailViewModel {
    override fun invoke(scope: Scope, params: DefinitionParameters): DetailViewModel {
        // Koin throws here if any of these types has no binding.
        return DetailViewModel(
            configStorage = scope.get(),
            apiConfig = scope.get(),
            downloadCacheLocation = scope.get(),
            repository = scope.get(),
            fileProviderAuthority = scope.get()
        )
    }
}
