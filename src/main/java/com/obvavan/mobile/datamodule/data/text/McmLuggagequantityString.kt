/*
 * Provides the labels of a luggage-count picker: a title, confirm and cancel actions, and one
 * option for each count from none up to five or more bags. Each option has its own key and default
 * rather than a number formatted into one shared template, so changing the wording for one count
 * touches only that method.
 */
package com.obvavan.mobile.datamodule.data.text

import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository

class McmLuggagequantityString(private val repository: TextRepository, private val node: String) {

    fun cancel(defaultValue: String = "Cancel"): String =
        repository.getText(node, "cancel").takeIf { !it.isNullOrEmpty() } ?: defaultValue

    fun confirm(defaultValue: String = "Confirm"): String =
        repository.getText(node, "confirm").takeIf { !it.isNullOrEmpty() } ?: defaultValue

    /**
     * Five or more bags share this single option; there is no separate label for counts above
     * five.
     */
    fun fivePlusBags(defaultValue: String = "5+ Bags"): String =
        repository.getText(node, "fivePlusBags").takeIf { !it.isNullOrEmpty() } ?: defaultValue

    fun fourBags(defaultValue: String = "4 Bags"): String =
        repository.getText(node, "fourBags").takeIf { !it.isNullOrEmpty() } ?: defaultValue

    fun nobags(defaultValue: String = "None"): String =
        repository.getText(node, "nobags").takeIf { !it.isNullOrEmpty() } ?: defaultValue

    fun oneBag(defaultValue: String = "1 Bag"): String =
        repository.getText(node, "oneBag").takeIf { !it.isNullOrEmpty() } ?: defaultValue

    fun threeBags(defaultValue: String = "3 Bags"): String =
        repository.getText(node, "threeBags").takeIf { !it.isNullOrEmpty() } ?: defaultValue

    fun title(defaultValue: String = "Luggage Quantity"): String =
        repository.getText(node, "title").takeIf { !it.isNullOrEmpty() } ?: defaultValue

    fun twoBags(defaultValue: String = "2 Bags"): String =
        repository.getText(node, "twoBags").takeIf { !it.isNullOrEmpty() } ?: defaultValue
}
