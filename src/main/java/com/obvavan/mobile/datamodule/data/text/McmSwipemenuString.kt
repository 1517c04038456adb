/*
 * Supplies the swipe menu labels. Each method fetches its key from TextRepository under the
 * constructor's node and falls back to defaultValue when the returned text is empty. Every call
 * queries the repository again.
 */
package com.obvavan.mobile.datamodule.data.text

import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository

class McmSwipemenuString(
    private val repository: TextRepository,
    private val node: String,
) {
    fun home(defaultValue: String = "Home"): String =
        repository.getText(node, "home").takeIf { it.isNotEmpty() } ?: defaultValue

    fun itinerary(defaultValue: String = "Itinerary"): String =
        repository.getText(node, "itinerary").takeIf { it.isNotEmpty() } ?: defaultValue

    fun chat(defaultValue: String = "Chat"): String =
        repository.getText(node, "chat").takeIf { it.isNotEmpty() } ?: defaultValue

    fun myStays(defaultValue: String = "My Stays"): String =
        repository.getText(node, "myStays").takeIf { it.isNotEmpty() } ?: defaultValue

    fun profile(defaultValue: String = "Profile"): String =
        repository.getText(node, "profile").takeIf { it.isNotEmpty() } ?: defaultValue

    /**
     * The method name and key are "residences", while the built-in default is the singular "My
     * Residence". Callers that need a different fallback pass their own defaultValue.
     */
    fun residences(defaultValue: String = "My Residence"): String =
        repository.getText(node, "residences").takeIf { it.isNotEmpty() } ?: defaultValue

    fun search(defaultValue: String = "Search"): String =
        repository.getText(node, "search").takeIf { it.isNotEmpty() } ?: defaultValue
}
