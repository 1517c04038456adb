/*
 * Supplies the texts for choosing a payment card: a cancel label, a contact note and a title. Each
 * one is looked up under the constructor's node.
 */
package com.obvavan.mobile.datamodule.data.text

import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository

class McmChangepaymentString(
    private val repository: TextRepository,
    private val node: String,
) {
    fun cancel(defaultValue: String = "Cancel"): String =
        repository.getText(node, "cancel").ifEmpty { null } ?: defaultValue

    /**
     * An empty result from the repository becomes null, so the elvis operator picks the default.
     * Text made only of spaces is not empty and is returned as it is.
     */
    fun contact(defaultValue: String = "To add a new card,  please contact the front desk"): String =
        repository.getText(node, "contact").ifEmpty { null } ?: defaultValue

    fun title(defaultValue: String = "Choose your payment card"): String =
        repository.getText(node, "title").ifEmpty { null } ?: defaultValue

}
