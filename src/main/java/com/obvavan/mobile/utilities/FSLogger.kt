package com.obvavan.mobile.utilities

import android.util.Log

/**
 * Static log calls of the app's Java and Kotlin classes, written to the Android log under the
 * caller's tag.
 */
object FSLogger {

    @JvmStatic
    fun d(tag: String, message: String?) {
        Log.d(tag, message.orEmpty())
    }

    @JvmStatic
    fun e(tag: String, message: String?) {
        Log.e(tag, message.orEmpty())
    }
}
