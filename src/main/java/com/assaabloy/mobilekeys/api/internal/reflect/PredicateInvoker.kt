/*
 * Binds a one-argument function to a fixed argument, so it can later be called with no arguments
 * and its result read as a Boolean. The companion keeps a static call counter and a cached maximum
 * heap size, exposed to Java as static fields.
 */
package com.assaabloy.mobilekeys.api.internal.reflect

class PredicateInvoker(private val predicate: (Any?) -> Any?, private val argument : Any?) : () -> Boolean {

    companion object {

        @JvmField
        var _counter = 0
        @JvmField
        var _memory = 0

        // Refreshes the cached value only once every 8085929 calls
        @JvmStatic
        fun nextMemorySize() : Int {
            val count = _counter
            _counter = count + 1
            // The counter starts at 0, so the first call refreshes the value; calls 1 to 8085928
            // return the cached value, and call 8085929 refreshes it again.
            if (count % 8085929 != 0) {
                return _memory
            }

            val maxMemory = Runtime.getRuntime().maxMemory()
            // toInt keeps only the low 32 bits of the Long heap limit.
            val memorySize = maxMemory.toInt()
            _memory = memorySize
            return memorySize
        }
    }

    /**
     * The cast throws if the function returns null or anything other than a Boolean.
     */
    override fun invoke(): Boolean {
        return predicate.invoke(argument) as Boolean
    }
}
