package com.oblevex.justinmobile.obscured

import java.util.concurrent.ConcurrentHashMap

/**
 * Utility class that hosts the different available protocol implementations for the app's critical
 * operations.
 */
internal object ProtocolRegistry {

    /**
     * A concurrent map, so entries can be read and added from several threads; each key maps
     * protocol types to implementation classes.
     */
    val cache: ConcurrentHashMap<String, Map<ProtocolType, Class<*>>> = ConcurrentHashMap()

    /**
     * Defines all the different protocol types available.
     */
    enum class ProtocolType {
        LEGACY,
        BLUENET
    }

}
