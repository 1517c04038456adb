package com.obvavan.mobile.kmp.common

import io.github.aakira.napier.Napier

/**
 * Shared logging bridge that routes messages to Napier.
 */
object SharedLogger {
    /**
     * Only verbose and warning levels are exposed, and no tag or throwable is passed.
     */
    fun logVerbose(message: String) {
        Napier.v(message)
    }

    fun logWarning(message: String) {
        Napier.w(message)
    }
}
