/*
 * Reads the three text values for one node that describe a hand-off to a mobile app, using the
 * same lookup-then-default pattern as the other accessors.
 */
package com.obvavan.mobile.datamodule.data.text

import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository

/**
 * Typed string accessor for McmFstmobilehandover MCM node.
 */
class McmFstmobilehandoverString(
    private val repository: TextRepository,
    private val node: String
) {
    fun buttonDescription(defaultValue: String = "Keep track of all your requests as you travel"): String {
        return repository.getText(node, "buttonDescription").ifEmpty { defaultValue }
    }

    fun buttonTitle(defaultValue: String = "Example Hotels Mobile App"): String {
        return repository.getText(node, "buttonTitle").ifEmpty { defaultValue }
    }

    /**
     * The fallback is an address string, so the caller gets one even when this key has no text.
     */
    fun qrCodeUrl(defaultValue: String = "www.hotel.example/mobileapp/"): String {
        return repository.getText(node, "qrCodeUrl").ifEmpty { defaultValue }
    }
}
