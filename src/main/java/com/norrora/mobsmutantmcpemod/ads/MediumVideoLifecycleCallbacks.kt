package com.norrora.mobsmutantmcpemod.ads

import com.google.android.gms.ads.VideoController

/**
 * Video events of a medium native ad; nothing is done with them.
 */
class MediumVideoLifecycleCallbacks : VideoController.VideoLifecycleCallbacks()
