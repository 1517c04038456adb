/*
 * Pairs a JustinPayload with the inherited JustinException, and reset() sets both back to null.
 */
package com.oblevex.justinmobile.obscured

class JustinPayloadError: JustinErrorBase() {
    private var payload: JustinPayload? = null

    fun getPayload(): JustinPayload? {
        return payload
    }

    fun setPayload(payload: JustinPayload?) {
        this.payload = payload
    }

    fun reset() {
        justException = null
        payload = null
    }
}
