package com.oblevex.justinmobile.obscured

/**
 * Formats seconds since sessionStartMillis to two decimals, so 1500 ms gives 1.50; an unset start
 * counts as zero.
 */
object ElapsedTimer {
    @JvmField
    var sessionStartMillis: Long? = null
    @JvmStatic
    val elapsedSecondsText: String
        get() {
            val elapsed = sessionStartMillis?.let { System.currentTimeMillis() - it } ?: 0L
            return String.format("%.2f", (elapsed / 1000.0))
        }
}
