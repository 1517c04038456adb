/*
 * Holds the state of the reserve-table contact details page as one immutable value. First name,
 * last name, email and phone number each have a base string, a Text string, an Error string and an
 * is…Error flag. Occasion and special note have Optional strings instead of error fields, and
 * occasion also has a list of choices.
 */
package com.obvavan.mobile.redesign.dining.slr

/**
 * Only bottomButtonEnabled has a default (true), so callers must pass every other field.
 */
data class UiReserveTableContactDetailsPageContent(
    val title: String,
    val sectionTitle: String,
    val firstName: String,
    val firstNameText: String,
    val firstNameError: String,
    val isFirstNameError: Boolean,
    val lastName: String,
    val lastNameText: String,
    val lastNameError: String,
    val isLastNameError: Boolean,
    val email: String,
    val emailText: String,
    val emailError: String,
    val isEmailError: Boolean,
    val phoneNumber: String,
    val phoneNumberText: String,
    val phoneNumberError: String,
    val isPhoneNumberError: Boolean,
    val occasion: String,
    val occasionList: List<String>,
    val occasionText: String,
    val occasionOptional: String,
    val specialNote: String,
    val specialNoteText: String,
    val specialNoteOptional: String,
    val isDiningOffersChecked: Boolean,
    val isReminderChecked: Boolean,
    val emailNewsletter: String,
    val textCommunication: String,
    val poweredByText: String,
    val bottomButtonText: String,
    val bottomButtonEnabled: Boolean = true,
)
