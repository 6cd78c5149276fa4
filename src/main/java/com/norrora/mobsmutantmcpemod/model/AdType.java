/*
 * Lists ad networks by name; Keep preserves them through code shrinking.
 */
package com.norrora.mobsmutantmcpemod.model;

import androidx.annotation.Keep;

@Keep
public enum AdType {
    AdMob, StartApp, Fan, Unity, MoPub, ApplovinMax, IronSource;
}
