/*
 * Creates one shared EnumMapHolder and an empty EnumMap keyed by DeviceType the first time
 * Initializer.ensureInitialized is called.
 */
package com.oblevex.justinmobile.obscured

import java.util.EnumMap

class EnumMapHolder {
    abstract class Initializer {

        companion object {
            /**
             * Double-checked: the unlocked test skips the lock once instance is set, and the
             * locked test keeps two threads from both creating it.
             */
            fun ensureInitialized() {
                if (instance == null) {
                    synchronized(EnumMapHolder::class.java) {
                        if (instance == null) {
                            instance = EnumMapHolder()
                            deviceTypeMap = EnumMap(DeviceType::class.java)
                        }
                    }
                }
            }
        }
    }

    companion object {
        @Volatile
        var instance: EnumMapHolder? = null
        var deviceTypeMap: EnumMap<DeviceType, Any>? = null
    }
}
