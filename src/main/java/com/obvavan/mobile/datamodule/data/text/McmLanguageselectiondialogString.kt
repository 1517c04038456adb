/*
 * Returns the labels of a language selection dialog, including a separate longer title for
 * tablets. Each label is looked up by key under the constructor's node and replaced by the default
 * when the repository gives null or empty text.
 */
package com.obvavan.mobile.datamodule.data.text

import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository

class McmLanguageselectiondialogString(private val repository: TextRepository, private val node: String) {

    fun cancel(defaultValue: String = "Cancel"): String =
        repository.getText(node, "cancel").takeIf { !it.isNullOrEmpty() } ?: defaultValue

    fun confirm(defaultValue: String = "Confirm"): String =
        repository.getText(node, "confirm").takeIf { !it.isNullOrEmpty() } ?: defaultValue

    fun title(defaultValue: String = "Select Language"): String =
        repository.getText(node, "title").takeIf { !it.isNullOrEmpty() } ?: defaultValue

    fun titleTablet(defaultValue: String = "Select your preferred language"): String =
        repository.getText(node, "titleTablet").takeIf { !it.isNullOrEmpty() } ?: defaultValue
}
