/*
 * Publishes a detail event on the view model's events by wrapping it in a new Event.
 */
package com.norrora.mobsmutantmcpemod.viewmodel

import com.norrora.mobsmutantmcpemod.util.Event

class SetStateAction(
    private val viewModel: ResourceViewModel,
    private val state: DetailViewModel.DetailEvent
) {

    operator fun invoke() {
        viewModel.events.value = Event(state)
    }
}
