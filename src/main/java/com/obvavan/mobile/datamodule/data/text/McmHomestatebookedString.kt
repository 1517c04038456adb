package com.obvavan.mobile.datamodule.data.text

import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository

/**
 * Represents a class that holds strings and is represented as [McmHomestatebookedString]
 * @param repository The [TextRepository] used to get the strings in a cmm node
 * @param node The [node] is the name of the node that contains localized strings for the module.
 */

class McmHomestatebookedString(
    private val repository: TextRepository,
    private val node: String
) {
    /**
     * Every getter here falls back to its defaultValue only when the repository returns an empty
     * string for the key in node.
     */
    fun chatInvitation(defaultValue: String = "We're looking forward to seeing you! Please feel free to contact us if you have any questions about your stay."): String {
        return repository.getText(node, "chatInvitation").ifEmpty { defaultValue }
    }

    fun planTrip(defaultValue: String = "Plan your trip and manage your itinerary"): String {
        return repository.getText(node, "planTrip").ifEmpty { defaultValue }
    }

    /**
     * The key "summary" also appears in other string classes. Which text is read depends only on
     * node.
     */
    fun summary(defaultValue: String = "We look forward to seeing you soon!"): String {
        return repository.getText(node, "summary").ifEmpty { defaultValue }
    }

}
