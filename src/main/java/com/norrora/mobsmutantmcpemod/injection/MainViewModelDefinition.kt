/*
 * Koin definition that builds a MainViewModel, resolving both constructor arguments from the scope
 * by their parameter types.
 */
package com.norrora.mobsmutantmcpemod.injection

import com.norrora.mobsmutantmcpemod.viewmodel.MainViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Returns a concrete instance of [MainViewModel]
 */
class MainViewModelDefinition : (Scope, DefinitionParameters) -> MainViewModel {
    override fun invoke(scope: Scope, params: DefinitionParameters): MainViewModel {
        return MainViewModel(scope.get(), scope.get())
    }
}
