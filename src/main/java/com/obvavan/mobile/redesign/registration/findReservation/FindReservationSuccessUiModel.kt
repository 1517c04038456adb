package com.obvavan.mobile.redesign.registration.findReservation

/**
 * secondaryButtonAction defaults to OnContactAction, so callers supply only the primary action.
 */
data class FindReservationSuccessUiModel(
    val title: String,
    val description: String,
    val secondaryButtonText: String,
    val secondaryButtonAction: OnContactAction = OnContactAction,
    val primaryButtonText: String,
    val primaryButtonAction: OnSuccessPrimaryAction,
)
