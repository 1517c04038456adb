/*
 * Returns the button and title texts for requesting a folio. submit and title share one default
 * but use separate keys, so either can be overridden alone.
 */
package com.obvavan.mobile.datamodule.data.text

import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository

class McmRequestfolioString(
    private val repository: TextRepository,
    private val node: String,
) {
    fun submit(defaultValue: String = "Request Folio") = 
        repository.getText(node, "submit").takeIf { it.isNotEmpty() } ?: defaultValue

    fun title(defaultValue: String = "Request Folio") = 
        repository.getText(node, "title").takeIf { it.isNotEmpty() } ?: defaultValue

}
