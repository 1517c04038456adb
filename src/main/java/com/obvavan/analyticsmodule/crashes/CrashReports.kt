package com.obvavan.analyticsmodule.crashes

/**
 * Marker with no members. The companion lets extensions be declared on CrashReports.Companion.
 */
interface CrashReports {
    companion object
}
