package com.norrora.mobsmutantmcpemod.view

/** What LockedResourceClickHandler acts on: the search screen. */
class LockedResourceHolder(val searchActivity: SearchActivitytrikijo)
