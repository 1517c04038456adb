/*
 * Form models for adult and child guest entries, whose var fields are edited in place. instanceId
 * is a fresh random UUID for each construction and lies outside the data-class properties, so
 * copy() yields a new id and equality ignores it.
 */
package com.obvavan.mobile.redesign.preArrivalForm.guests

import java.util.UUID

sealed class UiPreArrivalGuest {
    val instanceId = UUID.randomUUID().toString()

    data class UiPreArrivalAdultGuest(
        val label: String,
        val guestId: String,
        val firstNameHint: String,
        val lastNameHint: String,
        var firstName: String,
        var lastName: String,
        val createdByGuest: Boolean
    ) : UiPreArrivalGuest()

    data class UiPreArrivalChildGuest(
        var label: String,
        val guestId: String,
        val remove: String,
        val firstNameHint: String,
        var firstName: String,
        val ageHint: String,
        var age: Int,
        val options: List<String>,
        val createdByGuest: Boolean
    ) : UiPreArrivalGuest()
}
