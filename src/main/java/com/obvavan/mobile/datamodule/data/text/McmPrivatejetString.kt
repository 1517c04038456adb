/*
 * Supplies the labels of a private jet screen. Each method reads its key under the constructor's
 * node from a TextRepository and falls back to its built-in English text when the stored value is
 * empty.
 */
package com.obvavan.mobile.datamodule.data.text

import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository

class McmPrivatejetString(private val repository: TextRepository, private val node: String) {
    fun title(defaultValue : String = "Private Jet Experience"): String {
        return repository.getText(node, "title").ifEmpty { defaultValue }
    }

    fun searchPlaceholder(defaultValue : String = "Search"): String {
        return repository.getText(node, "searchPlaceholder").ifEmpty { defaultValue }
    }

    /**
     * available, limitedAvailability and waitlist are separate keys, each with its own fallback,
     * so any one of them can be overridden alone.
     */
    fun available(defaultValue : String = "Available"): String {
        return repository.getText(node, "available").ifEmpty { defaultValue }
    }

    fun limitedAvailability(defaultValue : String = "Limited Availability"): String {
        return repository.getText(node, "limitedAvailability").ifEmpty { defaultValue }
    }

    fun waitlist(defaultValue : String = "Waitlist"): String {
        return repository.getText(node, "waitlist").ifEmpty { defaultValue }
    }

    fun noResults(defaultValue : String = "No results found"): String {
        return repository.getText(node, "noResults").ifEmpty { defaultValue }
    }
}
