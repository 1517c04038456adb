/*
 * Returns reservation-related labels, each read from a TextRepository under the constructor's node
 * and a fixed key. A default, which the caller can override, is used when the repository returns
 * null or an empty string. The accessors share only the repository and node, so they can be called
 * in any order.
 */
package com.obvavan.mobile.datamodule.data.text

import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository

class McmMergereservationString(private val repository: TextRepository, private val node: String) {

    fun callReservations(defaultValue: String = "Call Reservations"): String {
        val value = repository.getText(node, "callReservations")
        return if (value.isNullOrEmpty()) defaultValue else value
    }

    fun callReservationsHeader(defaultValue: String = "For immediate assistance"): String {
        val value = repository.getText(node, "callReservationsHeader")
        return if (value.isNullOrEmpty()) defaultValue else value
    }

    /**
     * The default keeps its trailing "#" sign, and any non-empty repository text replaces it
     * entirely.
     */
    fun confirmationNumber(defaultValue: String = "Confirmation #"): String {
        val value = repository.getText(node, "confirmationNumber")
        return if (value.isNullOrEmpty()) defaultValue else value
    }

    /**
     * The method name needs backticks because continue is a Kotlin keyword, while the repository
     * key is the plain string "continue".
     */
    fun `continue`(defaultValue: String = "Continue"): String {
        val value = repository.getText(node, "continue")
        return if (value.isNullOrEmpty()) defaultValue else value
    }

    fun message(defaultValue: String = "Reservation added to your profile"): String {
        val value = repository.getText(node, "message")
        return if (value.isNullOrEmpty()) defaultValue else value
    }

    fun title(defaultValue: String = "My Reservations"): String {
        val value = repository.getText(node, "title")
        // A whitespace-only repository value counts as present here too and is returned instead of
        // "My Reservations".
        return if (value.isNullOrEmpty()) defaultValue else value
    }
}
