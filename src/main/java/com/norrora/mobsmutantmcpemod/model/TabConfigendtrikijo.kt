/*
 * Declares an empty class. @Keep stops code shrinking from removing or renaming it.
 */
package com.norrora.mobsmutantmcpemod.model

import androidx.annotation.Keep

@Keep
class TabConfigendtrikijo
