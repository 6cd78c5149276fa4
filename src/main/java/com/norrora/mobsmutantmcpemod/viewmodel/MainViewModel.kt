package com.norrora.mobsmutantmcpemod.viewmodel

import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.norrora.mobsmutantmcpemod.model.AdModeltrikijo
import com.norrora.mobsmutantmcpemod.repository.ResourceRepository
import com.norrora.mobsmutantmcpemod.util.ConfigStorage

class MainViewModel(
    private val repository: ResourceRepository,
    private val configStorage: ConfigStorage,
) : ViewModel() {

    /** Stores the server's ad rule as AD_RULE and returns the ad networks' unit ids. */
    suspend fun fetchAdSettings(): List<AdModeltrikijo> {
        repository.getAdRule()?.let { configStorage.editor.putString("AD_RULE", Gson().toJson(it)).apply() }
        return repository.getFavoritesResponses()
    }
}
