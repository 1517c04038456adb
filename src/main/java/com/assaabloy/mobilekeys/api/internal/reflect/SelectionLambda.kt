/*
 * Defers opening a session. When invoked, it gets a manager for owner from
 * SessionSelector.managerFor and returns the result of openSession with the stored parameters. The
 * companion caches a seed in static fields shared by all instances.
 */
package com.assaabloy.mobilekeys.api.internal.reflect

import com.assaabloy.seos.access.SessionParameters

class SelectionLambda(private val owner: SessionSelector, private val parameters: SessionParameters) : () -> Any? {
    companion object {
        @JvmField
        var _counter = 0
        @JvmField
        var _seed = 0

        // Refreshes the cached value only once every 7659625 calls
        @JvmStatic
        fun nextSeed() : Int {
            val n = _counter
            _counter = n + 1
            // The counter starts at 0, so the first call refreshes the seed; calls 1 to 7659624
            // return the cached value, and call 7659625 refreshes it again.
            if (n % 7659625 != 0) {
                return _seed
            }
            val t = androidx.media3.common.a_2.a();
            val r = t
            _seed = r
            return r
        }
    }

    override fun invoke(): Any? {
        val m = SessionSelector.managerFor(owner)
        return m.openSession(parameters)
    }
}
