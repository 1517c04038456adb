/*
 * Turns a reservation request and a DomainUser into the contact-details page content, reading
 * every label and message from the text repository. Name, email and phone are taken from the
 * request and fall back to the user's values only when the request value is empty. Occasion,
 * special request and the two checkboxes come from the request alone. The button label depends on
 * the two mode flags.
 */
package com.obvavan.mobile.redesign.dining.slr

import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.datamodule.domain.userRepository.model.DomainUser
import com.obvavan.mobile.redesign.dining.slr.model.ReserveTableRequest

/**
 * Maps input data into UI-friendly models by fetching
 * localized text from the content repository.
 *
 * Produces a [UiReserveTableContactDetailsPageContent] object that holds all UI text and state.
 */
class ReserveTableContactDetailsMapper(
    private val textProvider: TextRepository
) {

    /**
     * Keeps no state, so the result depends only on the arguments and on what the text repository
     * returns.
     */
    fun map(
        isEditMode: Boolean,
        isPaymentFlow: Boolean,
        user: DomainUser,
        reserveTableRequest: ReserveTableRequest
    ): UiReserveTableContactDetailsPageContent {
        val reserveTable = textProvider.getText("seamlessReservation", "reserveTable")
        val contactDetails = textProvider.getText("seamlessReservation", "contactDetails")

        // Values already entered in the request win over the user's profile
        val firstName = reserveTableRequest.firstName.ifEmpty { user.firstName }
        // The four required fields get an asterisk appended to their label, e.g. "Email" becomes
        // "Email*". Occasion and special request get no asterisk and read their hints from the
        // separate *Optional keys.
        val firstNameLabel = "${textProvider.getText("seamlessReservation", "firstName")}*"
        val firstNameError = textProvider.getText("seamlessReservation", "firstNameError")

        val lastName = reserveTableRequest.lastName.ifEmpty { user.lastName }
        val lastNameLabel = "${textProvider.getText("seamlessReservation", "lastName")}*"
        val lastNameError = textProvider.getText("seamlessReservation", "lastNameError")

        val email = reserveTableRequest.email.ifEmpty { user.email }
        val emailLabel = "${textProvider.getText("seamlessReservation", "email")}*"
        val emailError = textProvider.getText("seamlessReservation", "emailError")

        val phoneNumber = reserveTableRequest.phoneNumber.ifEmpty { user.phone }
        val phoneNumberLabel = "${textProvider.getText("seamlessReservation", "phoneNumber")}*"
        val phoneNumberError = textProvider.getText("seamlessReservation", "phoneNumberError")

        val occasion = reserveTableRequest.occasion
        // The five occasion choices are fixed keys in this order; the stored occasion is passed
        // separately and is not checked against them.
        val occasionOptions = listOf(
            textProvider.getText("seamlessReservation", "birthday"),
            textProvider.getText("seamlessReservation", "anniversary"),
            textProvider.getText("seamlessReservation", "dateNight"),
            textProvider.getText("seamlessReservation", "businessMeal"),
            textProvider.getText("seamlessReservation", "celebration")
        )
        val occasionLabel = textProvider.getText("seamlessReservation", "occasion")
        val occasionHint = textProvider.getText("seamlessReservation", "occasionOptional")

        val specialRequest = reserveTableRequest.specialNote
        val specialRequestLabel = textProvider.getText("seamlessReservation", "specialRequest")
        val specialRequestHint = textProvider.getText("seamlessReservation", "specialRequestOptional")

        // The newsletter checkbox reflects isDiningOffersChecked, and the text-communication
        // checkbox reflects isReminderChecked.
        val isEmailNewsletterChecked = reserveTableRequest.isDiningOffersChecked
        val isTextCommunicationChecked = reserveTableRequest.isReminderChecked
        val emailNewsletter = textProvider.getText("seamlessReservation", "emailNewsletter")
        val textCommunication = textProvider.getText("seamlessReservation", "textCommunication")
        val poweredBy = textProvider.getText("seamlessReservation", "poweredBy")

        // Edit mode takes precedence over the payment flow, so with both flags true the button
        // shows the global update text; with neither flag it shows continue.
        val buttonText = if (isEditMode) {
            textProvider.getText("global", "update")
        } else if (isPaymentFlow) {
            textProvider.getText("seamlessReservation", "continuePayment")
        } else {
            textProvider.getText("global", "continue")
        }

        // Arguments are positional, so their order must match the constructor exactly. A false
        // follows each required field's error text, so those four values are false on every page
        // built here, whatever the inputs.
        return UiReserveTableContactDetailsPageContent(
            reserveTable,
            contactDetails,
            firstName,
            firstNameLabel,
            firstNameError,
            false,
            lastName,
            lastNameLabel,
            lastNameError,
            false,
            email,
            emailLabel,
            emailError,
            false,
            phoneNumber,
            phoneNumberLabel,
            phoneNumberError,
            false,
            occasion,
            occasionOptions,
            occasionLabel,
            occasionHint,
            specialRequest,
            specialRequestLabel,
            specialRequestHint,
            isEmailNewsletterChecked,
            isTextCommunicationChecked,
            emailNewsletter,
            textCommunication,
            poweredBy,
            buttonText
        )
    }
}
