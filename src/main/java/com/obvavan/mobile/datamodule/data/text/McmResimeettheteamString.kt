/*
 * Returns meet-the-team labels from the TextRepository under the instance's node, falling back to
 * defaultValue when the stored text is empty. Only subtitle takes a caller value and runs
 * placeholder substitution, and it does so after the fallback has been chosen.
 */
package com.obvavan.mobile.datamodule.data.text

import com.obvavan.inroomdining.presentation.mapOfPair
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository

class McmResimeettheteamString(
    private val repository: TextRepository,
    private val node: String,
) {
    fun introduction(defaultValue: String = "Introduction"): String {
        val text = repository.getText(node, "introduction")
        return text.ifEmpty { defaultValue }
    }

    fun subtitle(
        propertyName: String,
        defaultValue: String = "{property_name}, a Harbor Crest Private Residence",
    ): String {
        // The single entry is keyed property_name, which matches the brace-wrapped name in the
        // default template.
        val map = mapOfPair("property_name", propertyName)
        val text = repository.getText(node, "subtitle")
        return replacePlaceholders(text.ifEmpty { defaultValue }, map)
    }

    fun title(defaultValue: String = "Meet the team"): String {
        val text = repository.getText(node, "title")
        return text.ifEmpty { defaultValue }
    }
}
