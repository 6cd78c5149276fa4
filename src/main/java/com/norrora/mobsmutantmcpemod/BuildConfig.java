package com.norrora.mobsmutantmcpemod;

/** Build constants (what the Android Gradle plugin would generate). */
public final class BuildConfig {
    public static final String APPLICATION_ID = "com.norrora.mobsmutantmcpemod";
}
