package com.obvavan.analyticsmodule.crashes

/**
 * Abstract with no members, so it must be subclassed to be used.
 */
abstract class LoggingCrashReports : CrashReports
