/*
 * An adapter entry is in one of three states: two data-free singletons, or a resource DTO whose
 * search flag defaults to false.
 */
package com.norrora.mobsmutantmcpemod.view.adapter.viewholder

import com.norrora.mobsmutantmcpemod.model.RawResourceDto

/**
 * Представление состояния вьюхолдера, отображаемого в адаптере
 */
sealed class ListState {
    object EmptyState : ListState()
    object LoadingState : ListState()
    data class ResourceModel(val dto: RawResourceDto, val isFromSearch: Boolean = false) : ListState()
}
