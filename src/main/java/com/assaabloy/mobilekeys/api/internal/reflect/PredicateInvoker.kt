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
            val n = _counter
            _counter = n + 1
            if (n % 8085929 != 0) {
                return _memory
            }

            val t = Runtime.getRuntime().maxMemory()
            val r = t.toInt()
            _memory = r
            return r
        }
    }

    override fun invoke(): Boolean {
        return predicate.invoke(argument) as Boolean
    }
}
