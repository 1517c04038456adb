/*
 * Returns landing screen labels. Each label is looked up in the TextRepository under the
 * instance's node, with a key equal to the method name, and the hard-coded defaultValue is
 * returned whenever the stored text is empty.
 */
package com.obvavan.mobile.datamodule.data.text

import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository

class McmResilandingString(
    private val repository: TextRepository,
    private val node: String,
) {
    fun fsResidences(defaultValue: String = "Harbor Crest Private Residences"): String {
        val text = repository.getText(node, "fsResidences")
        return text.ifEmpty { defaultValue }
    }

    fun topBarHomeTitle(defaultValue: String = "My Residences"): String {
        val text = repository.getText(node, "topBarHomeTitle")
        return text.ifEmpty { defaultValue }
    }

    fun unit(defaultValue: String = "Unit"): String {
        val text = repository.getText(node, "unit")
        return text.ifEmpty { defaultValue }
    }
}
