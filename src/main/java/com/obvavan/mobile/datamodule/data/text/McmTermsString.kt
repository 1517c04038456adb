/*
 * Returns the terms screen title from TextRepository under the given node, falling back to
 * defaultValue whenever the stored text is empty.
 */
package com.obvavan.mobile.datamodule.data.text

import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository

class McmTermsString(
    private val repository: TextRepository,
    private val node: String,
) {
    fun title(defaultValue: String = "Terms and Conditions"): String =
        repository.getText(node, "title").takeIf { it.isNotEmpty() } ?: defaultValue
}
