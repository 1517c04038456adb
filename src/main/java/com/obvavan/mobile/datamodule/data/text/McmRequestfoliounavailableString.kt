/*
 * Returns the title and message shown when folio requests are unavailable, each read under its own
 * key and replaced by the default when the stored text is empty.
 */
package com.obvavan.mobile.datamodule.data.text

import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository

class McmRequestfoliounavailableString(
    private val repository: TextRepository,
    private val node: String,
) {
    fun message(defaultValue: String = "Request Folio is currently unavailable.") = 
        repository.getText(node, "message").takeIf { it.isNotEmpty() } ?: defaultValue

    fun title(defaultValue: String = "Request Folio") = 
        repository.getText(node, "title").takeIf { it.isNotEmpty() } ?: defaultValue

}
