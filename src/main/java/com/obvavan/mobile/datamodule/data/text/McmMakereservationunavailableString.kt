/*
 * Supplies the title, message and button text of a reservation-unavailable notice from one
 * repository node, falling back per key to defaultValue on an empty result.
 */
package com.obvavan.mobile.datamodule.data.text

import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository

class McmMakereservationunavailableString(
    private val repository: TextRepository,
    private val node: String
) {
    /**
     * Keys here are generic, so the node given at construction is what separates them from
     * same-named keys elsewhere.
     */
    fun button(defaultValue: String = "OK"): String {
        return repository.getText(node, "button")
            .takeIf { it.isNotEmpty() } ?: defaultValue
    }

    fun message(defaultValue: String = "Make a Reservation is currently unavailable."): String {
        return repository.getText(node, "message")
            .takeIf { it.isNotEmpty() } ?: defaultValue
    }

    fun title(defaultValue: String = "Make a Reservation"): String {
        return repository.getText(node, "title")
            .takeIf { it.isNotEmpty() } ?: defaultValue
    }
}
