/*
 * Supplies the chat selector's cancel label and its question title, each read under the shared
 * node with the default used for empty text.
 */
package com.obvavan.mobile.datamodule.data.text

import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository

class McmChatselectorString(
    private val repository: TextRepository,
    private val node: String,
) {
    fun cancel(defaultValue: String = "Cancel"): String =
        repository.getText(node, "cancel").ifEmpty { null } ?: defaultValue

    fun title(defaultValue: String = "How would you like to chat with us?"): String =
        repository.getText(node, "title").ifEmpty { null } ?: defaultValue

}
