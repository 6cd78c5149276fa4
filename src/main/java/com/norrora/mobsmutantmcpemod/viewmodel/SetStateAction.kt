package com.norrora.mobsmutantmcpemod.viewmodel

import com.norrora.mobsmutantmcpemod.util.Event

class SetStateAction(
    private val viewModel: ResourceViewModel,
    private val state: ResourceViewModel.DetailEvent
) {

    operator fun invoke() {
        // Overwrites any earlier event instead of queuing it.
        viewModel.events.value = Event(state)
    }
}
