/*
 * Supplies dining screen text: headings, buttons, and wording for the loading and error states.
 * Each entry is read from the repository under the instance's node. Every method follows the same
 * route, a repository lookup by key and then its default if the lookup is an empty string.
 */
package com.obvavan.mobile.datamodule.data.text

import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository

/**
 * All methods share one node, so two instances built with different nodes read separate sets of
 * keys even where the key names match.
 */
class McmFstdiningString(
    private val repository: TextRepository, private val node: String
) {
    fun chatCTA(defaultValue: String = "Chat with us"): String {
        val result = repository.getText(node, "chatCTA")
        return if (result.isNotEmpty()) result else defaultValue
    }

    fun chatToBookTitle(defaultValue: String = "May we help you with any questions?"): String {
        val result = repository.getText(node, "chatToBookTitle")
        return if (result.isNotEmpty()) result else defaultValue
    }

    /**
     * This default is a full message body rather than a label. A caller can pass its own default,
     * which is used only when the lookup returns an empty string.
     */
    fun diningRequestMessage(defaultValue: String = "Hello, I would like to make a dining reservation"): String {
        val result = repository.getText(node, "diningRequestMessage")
        return if (result.isNotEmpty()) result else defaultValue
    }

    fun irdFailure(defaultValue: String = "Our apologies, we are currently experiencing issues with loading. Please chat with us to ask about our In-Room Dining menu."): String {
        val result = repository.getText(node, "irdFailure")
        return if (result.isNotEmpty()) result else defaultValue
    }

    fun irdLoading(defaultValue: String = "Checking with the chef"): String {
        val result = repository.getText(node, "irdLoading")
        return if (result.isNotEmpty()) result else defaultValue
    }

    /**
     * The key loadError is also read by McmFsthotelinfoString, and the two lookups stay apart only
     * if their instances get different nodes.
     */
    fun loadError(defaultValue: String = "Failed to fetch content for the dining page. Please try again and press the Reload button."): String {
        val result = repository.getText(node, "loadError")
        return if (result.isNotEmpty()) result else defaultValue
    }

    fun reservationsCTA(defaultValue: String = "Book a table"): String {
        val result = repository.getText(node, "reservationsCTA")
        return if (result.isNotEmpty()) result else defaultValue
    }

    fun restaurants(defaultValue: String = "Restaurants"): String {
        val result = repository.getText(node, "restaurants")
        return if (result.isNotEmpty()) result else defaultValue
    }

    fun title(defaultValue: String = "Dining"): String {
        val result = repository.getText(node, "title")
        return if (result.isNotEmpty()) result else defaultValue
    }
}
