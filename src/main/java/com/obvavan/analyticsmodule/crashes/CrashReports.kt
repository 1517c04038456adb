package com.obvavan.analyticsmodule.crashes

/**
 * Marker with no members. The companion lets extensions be declared on CrashReports.Companion.
 */
interface CrashReports {
    /** A key-value pair that later crash reports carry. */
    fun setCustomKey(key: String, value: String)

    companion object
}
