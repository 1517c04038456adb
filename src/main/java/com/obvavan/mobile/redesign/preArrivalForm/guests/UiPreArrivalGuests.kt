/*
 * Holds the labels, call-to-action texts and guest list for the pre-arrival guests view, plus a
 * flag for offering to add a child.
 */
package com.obvavan.mobile.redesign.preArrivalForm.guests

data class UiPreArrivalGuests(
    val title: String,
    val description: String,
    val mainGuestDescription: String,
    val mainGuestLabel: String,
    val mainGuestFullName: String,
    val backCta: String,
    val saveCta: String,
    val addChildCta: String,
    val showAddChild: Boolean,
    val guests: List<UiPreArrivalGuest>
)
