package com.obvavan.core.logger

/**
 * The logging calls of AndroidLogger; FsViewModel and SingleLiveEvent still cast to it.
 */
interface Logger {
    fun logDebug(caller: Any, message: String)

    fun logError(caller: Any, message: String)

    fun logException(caller: Any, throwable: Throwable)
}
