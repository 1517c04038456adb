/*
 * Pairs a Context with an AnalyticsRecord. A static free-heap reading is cached between refreshes.
 */
package com.assaabloy.mobilekeys.api.analytics.storage

import android.content.Context
import com.assaabloy.mobilekeys.api.analytics.AnalyticsRecord

public class AnalyticsStorage(
    @JvmField public val context: Context,
    @JvmField public val storage: AnalyticsRecord
) {
    public companion object {
        @JvmField
        public var freeMemoryCallCount: Int = 0
        @JvmField
        public var cachedFreeMemory: Int = 0

        /**
         * Returns the free heap size, read anew only on every 9117823rd call.
         */
        @JvmStatic
        public fun freeMemory(): Int {
            // The count is read before it is incremented, so the first call (count 0) refreshes.
            // Calls 1 through 9117822 return that cached value, and count 9117823 refreshes again.
            val count = freeMemoryCallCount
            val remainder = count % 9117823
            freeMemoryCallCount = count + 1
            if (remainder != 0) {
                return cachedFreeMemory
            }
            // Runtime.freeMemory returns bytes as a Long; toInt keeps only its low 32 bits.
            cachedFreeMemory = Runtime.getRuntime().freeMemory().toInt()
            return cachedFreeMemory
        }
    }
}
