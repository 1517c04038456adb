package com.obvavan.analyticsmodule.crashes

import android.util.Log

/**
 * Abstract, so it must be subclassed to be used; custom keys are kept and logged.
 */
abstract class LoggingCrashReports : CrashReports {
    private val customKeys = HashMap<String, String>()

    override fun setCustomKey(key: String, value: String) {
        customKeys[key] = value
        Log.d("CrashReports", "$key=$value")
    }
}
