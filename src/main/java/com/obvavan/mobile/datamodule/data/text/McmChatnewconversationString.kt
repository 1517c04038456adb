/*
 * Supplies the labels for starting a new chat: section titles for destinations, reservations and
 * residences, plus the empty-result message, the search hint and the screen title. Each getter
 * reads a distinct key under the shared node and swaps an empty stored value for its default.
 */
package com.obvavan.mobile.datamodule.data.text

import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository

class McmChatnewconversationString(
    private val repository: TextRepository,
    private val node: String,
) {
    fun allDestinationsTitle(defaultValue: String = "All Destinations"): String =
        repository.getText(node, "allDestinationsTitle").ifEmpty { null } ?: defaultValue

    fun myReservationsTitle(defaultValue: String = "My Reservations"): String =
        repository.getText(node, "myReservationsTitle").ifEmpty { null } ?: defaultValue

    fun myResidencesTitle(defaultValue: String = "My Residences"): String =
        repository.getText(node, "myResidencesTitle").ifEmpty { null } ?: defaultValue

    fun noResults(defaultValue: String = "No Results Found"): String =
        repository.getText(node, "noResults").ifEmpty { null } ?: defaultValue

    /**
     * The default hint ends in an ellipsis. Any non-empty repository text is returned without
     * trimming.
     */
    fun searchHint(defaultValue: String = "Search..."): String =
        repository.getText(node, "searchHint").ifEmpty { null } ?: defaultValue

    fun title(defaultValue: String = "Chat"): String =
        repository.getText(node, "title").ifEmpty { null } ?: defaultValue

}
