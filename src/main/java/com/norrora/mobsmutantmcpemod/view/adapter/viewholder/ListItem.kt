/*
 * Every list entry is serializable, and each instance reports the Item type constant.
 */
package com.norrora.mobsmutantmcpemod.view.adapter.viewholder

import java.io.Serializable

sealed class ListItem : Serializable {
    val type = Item

    companion object {
        const val Item = 1
        const val Ad   = 2

    }
}
