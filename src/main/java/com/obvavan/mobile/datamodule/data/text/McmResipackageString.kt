/*
 * Supplies the texts for a package list, including tab labels that carry a count. Plain methods
 * return the repository text for their key under the stored node, or defaultValue when that text
 * is empty. The three tab methods pick a template the same way. They then pass it to
 * replacePlaceholders, together with the values built by mapOfPair from "count" and the given
 * count, and return that call's result.
 */
package com.obvavan.mobile.datamodule.data.text

import com.obvavan.inroomdining.presentation.mapOfPair
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository

class McmResipackageString(private val repository: TextRepository, private val node: String) {
    fun all(defaultValue: String = "All"): String {
        return repository.getText(node, "all").ifEmpty { null } ?: defaultValue
    }

    /**
     * count is a String, so the caller formats the number itself. With an empty repository text
     * and count "3", the template passed on is "All ({count})", with values built from "count" and
     * "3".
     */
    fun allTab(
        count: String,
        defaultValue: String = "All ({count})"
    ): String {
        val values = mapOfPair(
            "count", count
        )

        // A template read from the repository goes through the same call with the same values, not
        // only the default, so both share the "count" key.
        return replacePlaceholders(
            repository.getText(node, "allTab").ifEmpty { null } ?: defaultValue,
            values
        )
    }

    fun cancelled(defaultValue: String = "Cancelled"): String {
        return repository.getText(node, "cancelled").ifEmpty { null } ?: defaultValue
    }

    fun delivered(defaultValue: String = "Delivered"): String {
        return repository.getText(node, "delivered").ifEmpty { null } ?: defaultValue
    }

    fun deliveredTab(
        count: String,
        defaultValue: String = "Delivered ({count})"
    ): String {
        val values = mapOfPair(
            "count", count
        )

        return replacePlaceholders(
            repository.getText(node, "deliveredTab").ifEmpty { null } ?: defaultValue,
            values
        )
    }

    fun noDeliveredPackages(defaultValue: String = "You have no delivered packages yet."): String {
        return repository.getText(node, "noDeliveredPackages").ifEmpty { null } ?: defaultValue
    }

    fun noPackages(defaultValue: String = "You have no packages yet."): String {
        return repository.getText(node, "noPackages").ifEmpty { null } ?: defaultValue
    }

    fun noReceivedPackages(defaultValue: String = "You have no received packages yet."): String {
        return repository.getText(node, "noReceivedPackages").ifEmpty { null } ?: defaultValue
    }

    fun packageFrom(defaultValue: String = "Package From:"): String {
        return repository.getText(node, "packageFrom").ifEmpty { null } ?: defaultValue
    }

    fun pleaseContactOurTeam(defaultValue: String = "Please contact our team anytime you need assistance."): String {
        return repository.getText(node, "pleaseContactOurTeam").ifEmpty { null } ?: defaultValue
    }

    fun received(defaultValue: String = "Received"): String {
        return repository.getText(node, "received").ifEmpty { null } ?: defaultValue
    }

    /**
     * Follows the same steps as allTab and deliveredTab, differing only in the key read and the
     * default template.
     */
    fun receivedTab(
        count: String,
        defaultValue: String = "Received ({count})"
    ): String {
        val values = mapOfPair(
            "count", count
        )

        return replacePlaceholders(
            repository.getText(node, "receivedTab").ifEmpty { null } ?: defaultValue,
            values
        )
    }

    /**
     * The "title" key is read under this instance's node, so it gives a different text from the
     * notification settings title only when the two nodes differ.
     */
    fun title(defaultValue: String = "Your Packages"): String {
        return repository.getText(node, "title").ifEmpty { null } ?: defaultValue
    }
}
