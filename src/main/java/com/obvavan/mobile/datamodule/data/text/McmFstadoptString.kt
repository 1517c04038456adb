/*
 * Supplies labels for a device adoption screen. Each is read from the repository under the
 * constructor's node and a method-specific key, falling back to the default when the result is
 * empty. Only lastContentUpdated takes a runtime value, passing it with the chosen text to
 * replacePlaceholders.
 */
package com.obvavan.mobile.datamodule.data.text

import com.obvavan.inroomdining.presentation.mapOfPair
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository

class McmFstadoptString(
    private val repository: TextRepository,
    private val node: String
) {
    fun appuuid(defaultValue: String = "Device UUID"): String =
        repository.getText(node, "appuuid").ifEmpty { defaultValue }

    fun instructions(defaultValue: String = "Please adopt me at Tablet Management page on Messenger"): String =
        repository.getText(node, "instructions").ifEmpty { defaultValue }

    /**
     * The fallback is chosen before replacePlaceholders runs, so both the default's "{time_date}"
     * token and any repository text go through the same placeholder step.
     */
    fun lastContentUpdated(timeDate: String, defaultValue: String = "Last Content Update: {time_date}"): String {
        // Pairs the name "time_date", matching the braces in the default, with the caller's
        // timeDate.
        val placeholders = mapOfPair("time_date", timeDate)
        return replacePlaceholders(repository.getText(node, "lastContentUpdated").ifEmpty { defaultValue }, placeholders)
    }

    fun property(defaultValue: String = "Property"): String =
        repository.getText(node, "property").ifEmpty { defaultValue }

    fun reloadCTA(defaultValue: String = "Reload"): String =
        repository.getText(node, "reloadCTA").ifEmpty { defaultValue }

    fun roomIdentifier(defaultValue: String = "PMS Room Number"): String =
        repository.getText(node, "roomIdentifier").ifEmpty { defaultValue }

    fun title(defaultValue: String = "Pending Adoption"): String =
        repository.getText(node, "title").ifEmpty { defaultValue }

    fun unassigned(defaultValue: String = "Unassigned"): String =
        repository.getText(node, "unassigned").ifEmpty { defaultValue }

    fun updateCTA(defaultValue: String = "Update"): String =
        repository.getText(node, "updateCTA").ifEmpty { defaultValue }
}
