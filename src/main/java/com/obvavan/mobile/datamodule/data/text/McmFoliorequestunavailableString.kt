/*
 * Gives the title and message text for when folio requests are unavailable. Each is read from the
 * repository under the constructor's node and replaced by its default when empty.
 */
package com.obvavan.mobile.datamodule.data.text

import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository

class McmFoliorequestunavailableString(
    private val repository: TextRepository,
    private val node: String
) {
    fun message(defaultValue: String = "Request Folio is currently unavailable."): String =
        repository.getText(node, "message").ifEmpty { defaultValue }

    fun title(defaultValue: String = "Request Folio"): String =
        repository.getText(node, "title").ifEmpty { defaultValue }
}
