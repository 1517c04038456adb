/*
 * Supplies the texts for an event list, including its title, an edit button label and two type
 * labels. Each text is looked up by key under the constructor's node, and the default is used when
 * the result is empty.
 */
package com.obvavan.mobile.datamodule.data.text

import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository

class McmResieventsString(private val repository: TextRepository, private val node: String) {
    /**
     * If the repository has an empty "editCTA" text, the fallback "RSVP" is used, unless the
     * caller passes another default.
     */
    fun editCTA(defaultValue: String = "RSVP"): String = repository.getText(node, "editCTA")
        .takeIf { it.length > 0 } ?: defaultValue
    fun hoaType(defaultValue: String = "HOA"): String = repository.getText(node, "hoaType")
        .takeIf { it.length > 0 } ?: defaultValue
    fun residenceType(defaultValue: String = "Residence"): String = repository.getText(node, "residenceType")
        .takeIf { it.length > 0 } ?: defaultValue
    fun title(defaultValue: String = "Events"): String = repository.getText(node, "title")
        .takeIf { it.length > 0 } ?: defaultValue
}
