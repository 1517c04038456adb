/*
 * Supplies the edit-profile texts. Each method reads the key spelled like its own name under the
 * node given at construction and returns it unless it is empty, otherwise the default. No method
 * fills placeholders or caches, and calls may come in any order.
 */
package com.obvavan.mobile.datamodule.data.text

import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository

/**
 * Strongly-typed accessor for the edit-profile texts stored under [node].
 * An empty text from the repository falls back to the given default.
 */
class McmEditprofileString(
    private val repository: TextRepository,
    private val node: String,
) {
    fun cancel(defaultValue: String = "Cancel"): String =
        repository.getText(node, "cancel").takeIf { it.isNotEmpty() } ?: defaultValue

    fun cityHint(defaultValue: String = "City"): String =
        repository.getText(node, "cityHint").takeIf { it.isNotEmpty() } ?: defaultValue

    fun confirm(defaultValue: String = "Confirm"): String =
        repository.getText(node, "confirm").takeIf { it.isNotEmpty() } ?: defaultValue

    fun emailHint(defaultValue: String = "Email"): String =
        repository.getText(node, "emailHint").takeIf { it.isNotEmpty() } ?: defaultValue

    /**
     * As elsewhere, only an empty stored text falls back to this sentence; a text of whitespace is
     * returned as it is.
     */
    fun error(defaultValue: String = "We could not complete your profile update. Please contact us for assistance"): String =
        repository.getText(node, "error").takeIf { it.isNotEmpty() } ?: defaultValue

    fun phoneHint(defaultValue: String = "Phone"): String =
        repository.getText(node, "phoneHint").takeIf { it.isNotEmpty() } ?: defaultValue

    fun stateHint(defaultValue: String = "State/Province"): String =
        repository.getText(node, "stateHint").takeIf { it.isNotEmpty() } ?: defaultValue

    fun streetHint(defaultValue: String = "Street"): String =
        repository.getText(node, "streetHint").takeIf { it.isNotEmpty() } ?: defaultValue

    /**
     * The default ends in a space, which is returned as it is because nothing trims it. A
     * non-empty stored text replaces it entirely.
     */
    fun zipHint(defaultValue: String = "Zip "): String =
        repository.getText(node, "zipHint").takeIf { it.isNotEmpty() } ?: defaultValue
}
