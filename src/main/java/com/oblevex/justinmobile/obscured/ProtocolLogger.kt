/*
 * Logging sink for the protocol code; both methods have empty bodies.
 */
package com.oblevex.justinmobile.obscured

internal class ProtocolLogger {
    // Messages are discarded.
    fun logInfo(msg: String) {
    }

    fun logWarning(msg: String) {
    }
}
