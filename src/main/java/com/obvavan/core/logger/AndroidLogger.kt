/*
 * Sends errors and exceptions to Napier at error level, tagged with the caller's simple class
 * name, and drops debug messages.
 */
package com.obvavan.core.logger

import io.github.aakira.napier.Napier

class AndroidLogger : Logger {

    override fun logDebug(caller: Any, message: String) {
        // Debug messages are not logged.
    }

    override fun logError(caller: Any, message: String) {
        Napier.e(message, tag = caller.javaClass.simpleName)
    }

    override fun logException(caller: Any, throwable: Throwable) {
        // Only a fixed prefix and the throwable's message are logged, not the stack trace.
        Napier.e(
            String.format(
                "%1\$s - %2\$s",
                "FSLogger",
                throwable?.message ?: "",
            ),
            tag = caller.javaClass.simpleName
        )
    }
}
