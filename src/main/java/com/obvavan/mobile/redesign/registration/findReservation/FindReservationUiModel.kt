/*
 * Describes a form's display state: its inputs, a contact button whose action defaults to
 * OnContactAction, an error message with its flags, and the submit and loading state.
 */
package com.obvavan.mobile.redesign.registration.findReservation

import com.obvavan.mobile.redesign.arrivalDocument.OnContactAction

import com.obvavan.mobile.redesign.arrivalDocument.emergencyContact.ArrivalDocumentInputType

/**
 * Either name input may be null, but the confirmation number input is always present.
 */
data class FindReservationUiModel(
    val description: String,

    val firstNameInput: ArrivalDocumentInputType.TextInput?,
    val lastNameInput: ArrivalDocumentInputType.TextInput?,
    val confirmationNumberInput: ArrivalDocumentInputType.TextInput,

    val contactButtonText: String,
    val contactButtonAction: OnContactAction = OnContactAction,

    val reservationNotFoundMessage: String,
    val showError: Boolean,
    val errorType: ErrorType,

    val submitEnabled: Boolean,
    val submitButton: String,
    val isLoading: Boolean
)
