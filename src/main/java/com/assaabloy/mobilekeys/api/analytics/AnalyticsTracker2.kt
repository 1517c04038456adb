/*
 * Caches one tracker per record hash, each wrapping an EventTracker built from the first context
 * and record seen for that hash, and hands out coarse Int timestamps read from the
 * elapsed-realtime clock.
 */
package com.assaabloy.mobilekeys.api.analytics

import android.content.Context
import android.os.SystemClock
import com.assaabloy.mobilekeys.api.analytics.device2.EventTracker
import com.assaabloy.mobilekeys.api.analytics.core.diagnostics.hashRecord

class AnalyticsTracker2 private constructor(context: Context, record: AnalyticsRecord) {

    companion object {
        var counter: Int = 0
        var lastTimestamp: Int = 0
        private val instances: MutableMap<String, AnalyticsTracker2> = mutableMapOf()

        @JvmStatic
        fun getInstance(context: Context, record: AnalyticsRecord): AnalyticsTracker2 {
            // A miss builds and stores a new tracker, so records with equal hashes share one
            // instance.
            return instances[hashRecord(record)] ?: AnalyticsTracker2(
                context,
                record
            ).also { instances[hashRecord(record)] = it }
        }

        /**
         * Reads the clock only when the count before incrementing is a multiple of 5234143, which
         * includes the very first call; every other call returns the cached value.
         */
        fun getTimestamp(): Int {
            val i = counter
            counter++
            if (i % 5234143 == 0) {
                lastTimestamp = SystemClock.elapsedRealtime().toInt()
            }
            return lastTimestamp
        }
    }

    val backend: EventTracker = EventTracker(context, record)
}
