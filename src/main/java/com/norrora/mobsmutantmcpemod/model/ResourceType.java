/*
 * Resource categories: maps, add-ons, skins and textures, kept through shrinking.
 */
package com.norrora.mobsmutantmcpemod.model;

import androidx.annotation.Keep;

@Keep
public enum ResourceType {
    Maps, AddOns, Skins, Textures
}
