package com.oblevex.justinmobile.sdk.util.commons.util.logger

import com.oblevex.justinmobile.obscured.ProtocolLogger

object LoggerFactory {

    /**
     * JvmStatic lets Java call LoggerFactory.createLogger without going through INSTANCE.
     */
    @JvmStatic
    internal fun createLogger(clazz: Class<*>): ProtocolLogger {
        var name = clazz.simpleName
        val maxLength = 23
        // Names longer than the limit are cut to one character less than the limit
        if (name.length > maxLength) {
            // Example: a 30-character name keeps its first 22 characters.
            name = "" + name.substring(0, maxLength - 1)
        }
        return ProtocolLogger()
    }
}
