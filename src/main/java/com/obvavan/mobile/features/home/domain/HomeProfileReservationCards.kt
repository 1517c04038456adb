/*
 * Holds the residence, reservation and optional elite cards for one home profile.
 */
package com.obvavan.mobile.features.home.domain

data class HomeProfileReservationCards(
    val residences: List<UiPrivateResidence>,
    val reservations: List<UiReservationCard>,
    val eliteCard: UiEliteCard?,
)
