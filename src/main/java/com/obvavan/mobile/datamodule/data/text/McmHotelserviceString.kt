/*
 * Provides the cancel, confirm and description labels for a language-change prompt, each read from
 * the repository by key under this instance's node and falling back to the given default when the
 * result is null or empty.
 */
package com.obvavan.mobile.datamodule.data.text

import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository

class McmHotelserviceString(private val repository: TextRepository, private val node: String) {

    fun changeLangCancel(defaultValue: String = "Cancel"): String =
        repository.getText(node, "changeLangCancel").takeIf { !it.isNullOrEmpty() } ?: defaultValue

    fun changeLangConfirm(defaultValue: String = "Continue"): String =
        repository.getText(node, "changeLangConfirm").takeIf { !it.isNullOrEmpty() } ?: defaultValue

    fun changeLangDescription(defaultValue: String = "The following content is in English"): String =
        repository.getText(node, "changeLangDescription").takeIf { !it.isNullOrEmpty() } ?: defaultValue
}
