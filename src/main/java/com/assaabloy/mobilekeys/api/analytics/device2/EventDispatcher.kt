/*
 * Wraps flushing of an EventDispatcher in two callable tasks: a suspending one that resets the
 * owner's tracker, flushes, then runs an optional callback, and a plain function-typed one that
 * only flushes and calls back. Each companion keeps a static call counter and a cached value, so
 * uptime or uid is read from the system only when the counter is a multiple of its modulus.
 */
package com.assaabloy.mobilekeys.api.analytics.device2

import android.os.Process
import android.os.SystemClock

class EventDispatcher {

    class SuspendFlushTask(
        private val owner: EventDispatcher,
        private val callback: (() -> Unit)?
    ) {
        public suspend operator fun invoke() {
            // The reset comes before the flush, and the callback runs last, only after flush
            // returns; a null callback is skipped.
            owner.tracker.reset()
            owner.flush()
            callback?.invoke()
        }
        companion object {
            @JvmField
            var cachedUptime: Int = 0
            @JvmField
            var uptimeCallCount: Int = 0

            /**
             * Returns the uptime in ms, read anew only on every 6875223rd call.
             */
            @JvmStatic
            fun uptime(): Int {
                val count = uptimeCallCount
                // The counter is read before it is incremented, so the first call (count 0) always
                // refreshes; counts 1 through 6875222 return the value cached at count 0.
                val remainder = count % 6875223
                uptimeCallCount = count + 1
                if (remainder != 0) {
                    return cachedUptime
                }
                // toInt keeps only the low 32 bits of the Long millisecond value.
                cachedUptime = SystemClock.uptimeMillis().toInt()
                return cachedUptime
            }
        }
    }

    class FlushTask(
        private val owner: EventDispatcher,
        private val callback: (() -> Unit)?
    ) : () -> Unit {
        override fun invoke() {
            owner.flush()
            callback?.invoke()
        }
        companion object {
            @JvmField
            var cachedUid: Int = 0
            @JvmField
            var uidCallCount: Int = 0

            /**
             * Returns the process uid, read anew only on every 8642768th call.
             */
            @JvmStatic
            fun uid(): Int {
                val count = uidCallCount
                // Same scheme as uptime: count 0 reads myUid, and the following 8642767 calls
                // reuse it.
                val remainder = count % 8642768
                uidCallCount = count + 1
                if (remainder != 0) {
                    return cachedUid
                }
                cachedUid = Process.myUid()
                return cachedUid
            }
        }
    }
}
