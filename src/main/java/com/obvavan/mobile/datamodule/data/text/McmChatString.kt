/*
 * Supplies the chat screen texts, such as titles, the local time line and the messages shown when
 * chat is unavailable. Each getter reads its key under the shared node and falls back to its
 * default when the stored text is empty. The two getters that take arguments also build a map and
 * run it through replacePlaceholders.
 */
package com.obvavan.mobile.datamodule.data.text

import com.obvavan.inroomdining.presentation.mapOfPair
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository

class McmChatString(
    private val repository: TextRepository,
    private val node: String,
) {
    fun eliteTitle(defaultValue: String = "Elite Service 1"): String =
        repository.getText(node, "eliteTitle").ifEmpty { null } ?: defaultValue

    fun localTime(propertyTime: String, defaultValue: String = "Local time: {property_time}"): String {
        val map = mapOfPair("property_time", propertyTime)
        // The parentheses make replacePlaceholders run on whichever text wins, so the repository
        // text and the default both get the same map keyed property_time.
        return (repository.getText(node, "localTime").ifEmpty { null } ?: defaultValue)
            .replacePlaceholders(map)
    }

    fun title(propertyName: String, defaultValue: String = "Chat with {property_name}"): String {
        val map = mapOfPair("property_name", propertyName)
        // Same pattern as localTime, using the key property_name with the given property name.
        return (repository.getText(node, "title").ifEmpty { null } ?: defaultValue)
            .replacePlaceholders(map)
    }

    fun unavailableButton(defaultValue: String = "Send email for assistance"): String =
        repository.getText(node, "unavailableButton").ifEmpty { null } ?: defaultValue

    /**
     * The multi-line default is one string joined with blank lines. A non-empty repository value
     * replaces all of it.
     */
    fun unavailableDescription(
        defaultValue: String = "Chat service is currently unavailable.\n" +
                "\n" +
                "Kindly contact us via email from the button below. Please note that it may take up to 48 hours to respond to your inquiry.\n" +
                "\n" +
                "Should you require an immediate assistance, please contact the property directly."
    ): String =
        repository.getText(node, "unavailableDescription").ifEmpty { null } ?: defaultValue

    fun unavailableTitle(defaultValue: String = "Chat Unavailable"): String =
        repository.getText(node, "unavailableTitle").ifEmpty { null } ?: defaultValue

}
