/*
 * Supplies the texts for a facility list, namely its title, a book button label and location and
 * hours labels. Each text is read by key under the constructor's node, with the defaultValue
 * returned for an empty result.
 */
package com.obvavan.mobile.datamodule.data.text

import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository

class McmResifacilitylistString(private val repository: TextRepository, private val node: String) {
    fun bookCTA(defaultValue: String = "Book"): String = repository.getText(node, "bookCTA")
        .takeIf { it.length > 0 } ?: defaultValue
    fun location(defaultValue: String = "Location"): String = repository.getText(node, "location")
        .takeIf { it.length > 0 } ?: defaultValue
    fun operatingHours(defaultValue: String = "Operating hours"): String = repository.getText(node, "operatingHours")
        .takeIf { it.length > 0 } ?: defaultValue
    /**
     * McmResieventsString also reads a "title" key. The two classes get different texts only when
     * they are built with different node values.
     */
    fun title(defaultValue: String = "Facility list"): String = repository.getText(node, "title")
        .takeIf { it.length > 0 } ?: defaultValue
}
