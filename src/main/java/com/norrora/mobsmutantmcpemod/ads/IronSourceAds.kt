package com.norrora.mobsmutantmcpemod.ads

import com.norrora.mobsmutantmcpemod.model.AdModeltrikijo

/**
 * The IronSource config entry; its ids are passed to IronSource.init as app keys.
 */
class IronSourceAds {

    @JvmField
    var adModel: AdModeltrikijo? = null
}
