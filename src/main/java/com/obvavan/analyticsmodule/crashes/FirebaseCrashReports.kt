/*
 * Adds nothing of its own; it inherits the key storing and logging of LoggingCrashReports.
 */
package com.obvavan.analyticsmodule.crashes

class FirebaseCrashReports : LoggingCrashReports()
