/*
 * Each method reads one key under the node set at construction and returns it only when it is
 * non-empty. A value made only of spaces still counts as non-empty and is returned unchanged. The
 * class keeps no state beyond the repository and node, so its methods can be called in any order.
 * Only confirmationNumber goes through replacePlaceholders.
 */
package com.obvavan.mobile.datamodule.data.text

import com.obvavan.inroomdining.presentation.mapOfPair
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository

/**
 * Mystaysnew String Provider
 * 
 * Provides localized strings stored under [node], falling back to the given default when a value is empty.
 * 
 */
class McmMystaysnewString(
    private val repository: TextRepository,
    private val node: String,
) {
    fun addExistingReservationButton(defaultValue: String = "Add Existing Reservation"): String =
        repository.getText(node, "addExistingReservationButton").takeIf { it.isNotEmpty() } ?: defaultValue

    fun bookStayButton(defaultValue: String = "Book A Stay"): String =
        repository.getText(node, "bookStayButton").takeIf { it.isNotEmpty() } ?: defaultValue

    /**
     * Builds a one-entry map from "id" to the given value. The template and that map then go to
     * replacePlaceholders. The default writes the token as {id}, so a repository template should
     * use the same name to get the same treatment. The fallback is chosen before replacement, so
     * both sources take the same path.
     */
    fun confirmationNumber(id: String, defaultValue: String = "Confirmation #{id}"): String {
        val param = mapOfPair("id",id)
        val template = repository.getText(node, "confirmationNumber").takeIf { it.isNotEmpty() } ?: defaultValue
        return replacePlaceholders(template, param)
    }

    fun confirmationCopied(defaultValue: String = "Copied"): String =
        repository.getText(node, "confirmationCopied").takeIf { it.isNotEmpty() } ?: defaultValue

    fun emptyStateText(defaultValue: String = "Add a reservation or book a stay to begin planning your next experience."): String =
        repository.getText(node, "emptyStateText").takeIf { it.isNotEmpty() } ?: defaultValue

    fun emptyStateTitle(defaultValue: String = "Your Stays Will Appear Here"): String =
        repository.getText(node, "emptyStateTitle").takeIf { it.isNotEmpty() } ?: defaultValue

    fun requestsSectionTitle(defaultValue: String = "Your Requests"): String =
        repository.getText(node, "requestsSectionTitle").takeIf { it.isNotEmpty() } ?: defaultValue

    fun title(defaultValue: String = "My Stays"): String =
        repository.getText(node, "title").takeIf { it.isNotEmpty() } ?: defaultValue

}
