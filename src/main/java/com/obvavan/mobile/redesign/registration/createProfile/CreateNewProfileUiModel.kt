/*
 * Holds the whole state the create-profile screen renders: the input fields, the checkbox labels
 * and checked states, the submit button text and loading flag, and an error message with its
 * visibility flag.
 */
package com.obvavan.mobile.redesign.registration.createProfile

import com.obvavan.mobile.redesign.arrivalDocument.emergencyContact.ArrivalDocumentInputType.DropdownInput
import com.obvavan.mobile.redesign.arrivalDocument.emergencyContact.ArrivalDocumentInputType.PhoneInput
import com.obvavan.mobile.redesign.arrivalDocument.emergencyContact.ArrivalDocumentInputType.TextInput

/**
 * The first and last name inputs are nullable, unlike the email, phone and country inputs, so a
 * state may leave them out.
 */
data class CreateNewProfileUiModel(
    val firstNameInput: TextInput?,
    val lastNameInput: TextInput?,
    val emailInput: TextInput,
    val phoneInput: PhoneInput,
    val countryInput: DropdownInput,
    val guestName: String?,
    val termsAndCondText: String,
    val termsAndCondChecked: Boolean,
    val electronicCommunicationText: String,
    val electronicCommunicationDisclaimer: String,
    val electronicCommunicationChecked: Boolean,
    val submitButton: String,
    val submitButtonLoading: Boolean,
    val isSubmitEnabled: Boolean,
    val errorMessage: String,
    val showErrorMessage: Boolean,
)
