/*
 * Holds the success screen's texts and button actions; the secondary action defaults to
 * OnContactAction, while the primary one must be given.
 */
package com.obvavan.mobile.redesign.registration.findReservation

import com.obvavan.mobile.redesign.arrivalDocument.OnContactAction

internal data class FindReservationSuccessUiModel(
    val title: String,
    val description: String,
    val secondaryButtonText: String,
    val secondaryButtonAction: OnContactAction = OnContactAction,
    val primaryButtonText: String,
    val primaryButtonAction: OnSuccessPrimaryAction,
)
