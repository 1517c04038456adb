/*
 * Supplies display strings for a single node of a text repository, one method per fixed key. Each
 * method asks the repository for its key under the node given at construction, and returns that
 * text or the method's defaultValue when the text comes back empty. The class keeps no state
 * besides the repository and node, so methods can be called in any order and as often as needed.
 */
package com.obvavan.mobile.datamodule.data.text

import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository

/**
 * The node is passed unchanged to every lookup, so one instance covers one node; text under
 * another node needs a separate instance.
 */
class McmLwcString(
    private val repository: TextRepository,
    private val node: String
) {
    fun availableService(defaultValue: String = "Available Services & Amenities"): String {
        // takeIf turns an empty result into null, so the elvis falls back to defaultValue; a
        // string of only spaces is not empty and is returned unchanged.
        return repository.getText(node, "availableService")
            .takeIf { it.isNotEmpty() } ?: defaultValue
    }

    fun chatTitle(defaultValue: String = "May we help you with anything?"): String {
        return repository.getText(node, "chatTitle")
            .takeIf { it.isNotEmpty() } ?: defaultValue
    }

    fun chatToBook(defaultValue: String = "Chat with Us"): String {
        return repository.getText(node, "chatToBook")
            .takeIf { it.isNotEmpty() } ?: defaultValue
    }

    fun faqHeader(defaultValue: String = ""): String {
        return repository.getText(node, "faqHeader")
            .takeIf { it.isNotEmpty() } ?: defaultValue
    }

    fun findAvailabilityHeader(defaultValue: String = "Find Services & Amenities Availability"): String {
        return repository.getText(node, "findAvailabilityHeader")
            .takeIf { it.isNotEmpty() } ?: defaultValue
    }

    fun findHotelStatus(defaultValue: String = "Find Hotel Status"): String {
        return repository.getText(node, "findHotelStatus")
            .takeIf { it.isNotEmpty() } ?: defaultValue
    }

    fun healthSafetyHeader(defaultValue: String = "General Health & Safety"): String {
        return repository.getText(node, "healthSafetyHeader")
            .takeIf { it.isNotEmpty() } ?: defaultValue
    }

    fun noResult(defaultValue: String = "No result found"): String {
        return repository.getText(node, "noResult")
            .takeIf { it.isNotEmpty() } ?: defaultValue
    }

    fun openDiningOptions(defaultValue: String = "Open Dining Options"): String {
        return repository.getText(node, "openDiningOptions")
            .takeIf { it.isNotEmpty() } ?: defaultValue
    }

    /**
     * A caller-supplied defaultValue replaces the built-in one only as the fallback; whenever the
     * repository holds non-empty text for the key, that text is returned instead.
     */
    fun propertyContentUnavailable(defaultValue: String = "Unfortunately there is no content available. Please go back to home page."): String {
        return repository.getText(node, "propertyContentUnavailable")
            .takeIf { it.isNotEmpty() } ?: defaultValue
    }

    fun propertyInfo(defaultValue: String = "Property Information | 酒店詳情"): String {
        return repository.getText(node, "propertyInfo")
            .takeIf { it.isNotEmpty() } ?: defaultValue
    }

    fun searchHint(defaultValue: String = "Search destinations"): String {
        return repository.getText(node, "searchHint")
            .takeIf { it.isNotEmpty() } ?: defaultValue
    }

    fun viewLess(defaultValue: String = "Show Less"): String {
        return repository.getText(node, "viewLess")
            .takeIf { it.isNotEmpty() } ?: defaultValue
    }

    fun viewMore(defaultValue: String = "View More"): String {
        return repository.getText(node, "viewMore")
            .takeIf { it.isNotEmpty() } ?: defaultValue
    }
}
