package com.norrora.mobsmutantmcpemod.ads

import com.google.android.gms.ads.VideoController

/**
 * Video events of a small native ad; nothing is done with them.
 */
class SmallVideoLifecycleCallbacks : VideoController.VideoLifecycleCallbacks()
