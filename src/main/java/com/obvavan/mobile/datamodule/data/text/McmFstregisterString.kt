/*
 * Provides the labels and messages for one node's registration screen. Each is read from the
 * repository by a fixed key and replaced with its default when the result is empty. The methods
 * are independent: none depends on another having been called, and the node passed at construction
 * scopes every lookup.
 */
package com.obvavan.mobile.datamodule.data.text

import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository

/**
 * Typed string accessor for McmFstregister MCM node.
 */
class McmFstregisterString(
    private val repository: TextRepository,
    private val node: String
) {
    fun appUUID(defaultValue: String = "Device UUID"): String {
        return repository.getText(node, "appUUID").ifEmpty { defaultValue }
    }

    fun error(defaultValue: String = "It looks like there might be an issue with your internet connection."): String {
        return repository.getText(node, "error").ifEmpty { defaultValue }
    }

    fun property(defaultValue: String = "Property"): String {
        return repository.getText(node, "property").ifEmpty { defaultValue }
    }

    fun registerCTA(defaultValue: String = "Register"): String {
        return repository.getText(node, "registerCTA").ifEmpty { defaultValue }
    }

    fun reloadCTA(defaultValue: String = "Reload"): String {
        return repository.getText(node, "reloadCTA").ifEmpty { defaultValue }
    }

    /**
     * The default contains an escaped newline, so the fallback text holds a line break.
     */
    fun roomIdInstructions(defaultValue: String = "PMS Room number should match PMS Room field in HotSOS. \nMust only contain numbers or letters, no special characters."): String {
        return repository.getText(node, "roomIdInstructions").ifEmpty { defaultValue }
    }

    fun roomIdentifier(defaultValue: String = "PMS Room Number"): String {
        return repository.getText(node, "roomIdentifier").ifEmpty { defaultValue }
    }

    fun selectProperty(defaultValue: String = "Select Property"): String {
        return repository.getText(node, "selectProperty").ifEmpty { defaultValue }
    }

    /**
     * title and registerCTA share the same default but read different keys, so the repository can
     * give them different text.
     */
    fun title(defaultValue: String = "Register"): String {
        return repository.getText(node, "title").ifEmpty { defaultValue }
    }
}
