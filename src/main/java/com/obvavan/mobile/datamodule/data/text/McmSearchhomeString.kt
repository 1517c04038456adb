/*
 * Supplies the search home screen's texts from a TextRepository, with each accessor reading one
 * fixed key under the node passed in and falling back to its defaultValue parameter when the
 * stored text is null or empty. No value is cached, so every call queries the repository again and
 * reflects whatever it currently holds for that node.
 */
package com.obvavan.mobile.datamodule.data.text

import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository

/**
 * Type-safe wrapper for McmSearchhomeString text keys.
 * Each accessor returns the repository text for its key, or the given default when that text is empty.
 */
class McmSearchhomeString(
    private val repository: TextRepository,
    private val node: String
) {
    fun checkHotelStatus(
        defaultValue: String = "Check Hotel Status!!!"
    ): String {
        val value = repository.getText(node, "checkHotelStatus")
        // Example: if getText returns null, the elvis gives "Check Hotel Status!!!"; if it returns
        // "Statut", that text is returned as is.
        return value?.ifEmpty { defaultValue } ?: defaultValue
            }

    fun findHotelCTA(
        defaultValue: String = "Find a hotel"
    ): String {
        val value = repository.getText(node, "findHotelCTA")
        return value?.ifEmpty { defaultValue } ?: defaultValue
            }

    fun findResidencesCTA(
        defaultValue: String = "Find a residence 1."
    ): String {
        // Only null or empty text falls back; text made only of spaces is not empty and is
        // returned.
        val value = repository.getText(node, "findResidencesCTA")
        return value?.ifEmpty { defaultValue } ?: defaultValue
            }

    fun hotelsAndResorts(
        defaultValue: String = "Hotels & Resorts"
    ): String {
        val value = repository.getText(node, "hotelsAndResorts")
        return value?.ifEmpty { defaultValue } ?: defaultValue
            }

    fun hotelsDescription(
        defaultValue: String = ""
    ): String {
        // The default here is empty, so a missing or empty entry yields an empty string unless the
        // caller passes a default, because ifEmpty then swaps "" for "".
        val value = repository.getText(node, "hotelsDescription")
        return value?.ifEmpty { defaultValue } ?: defaultValue
            }

    fun noResults(
        defaultValue: String = "No Results found"
    ): String {
        val value = repository.getText(node, "noResults")
        return value?.ifEmpty { defaultValue } ?: defaultValue
            }

    fun pageTitle(
        defaultValue: String = "Example Resorts"
    ): String {
        val value = repository.getText(node, "pageTitle")
        return value?.ifEmpty { defaultValue } ?: defaultValue
            }

    fun privateRetreats(
        defaultValue: String = "Villa and Residence Rentals"
    ): String {
        val value = repository.getText(node, "privateRetreats")
        return value?.ifEmpty { defaultValue } ?: defaultValue
            }

    fun residences(
        defaultValue: String = "Residences"
    ): String {
        val value = repository.getText(node, "residences")
        return value?.ifEmpty { defaultValue } ?: defaultValue
            }

    fun residencesDescription(
        defaultValue: String = "Discover how effortless life can be when you live with Example Resorts in the world’s most sought-after destinations."
    ): String {
        val value = repository.getText(node, "residencesDescription")
        return value?.ifEmpty { defaultValue } ?: defaultValue
            }

    fun sectionTitle(
        defaultValue: String = "Discover"
    ): String {
        val value = repository.getText(node, "sectionTitle")
        return value?.ifEmpty { defaultValue } ?: defaultValue
            }

    fun title(
        defaultValue: String = "Search"
    ): String {
        // The key title also appears in McmSettingsString; the two read different entries only if
        // they are built with different node values.
        val value = repository.getText(node, "title")
        return value?.ifEmpty { defaultValue } ?: defaultValue
            }
}
