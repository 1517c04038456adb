/*
 * Supplies the display text for a find-reservation flow by looking up keys under one node in a
 * TextRepository. When the lookup returns an empty string, it falls back to a built-in English
 * default. Every method follows the same two steps: call getText with the fixed node and a literal
 * key that matches the method name, then apply ifEmpty. The class holds no state beyond the
 * repository and the node, so calls can come in any order, and each call goes back to the
 * repository.
 */
package com.obvavan.mobile.datamodule.data.text

import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository

/**
 * All keys are resolved under the node given here, so two instances built with different nodes can
 * return different text from the same method.
 */
class McmFindreservationString(private val repository: TextRepository, private val node: String) {

    /**
     * A caller can pass its own defaultValue to change the fallback for one call. The built-in
     * default is used only when the argument is omitted.
     */
    fun call(
        defaultValue: String = "Call"
    ): String {
        // The lookup depends only on the string literal, so renaming the method leaves the key
        // unchanged, and editing the literal points the method at a different entry.
        val value = repository.getText(node, "call")
        // ifEmpty checks only for zero length. For example, a repository value of "" yields
        // "Call", while a value of " " (one space) is returned as is. The lambda means the default
        // is read only when it is needed.
        return value.ifEmpty { defaultValue }
    }

    fun callForAssistance(
        defaultValue: String = "Call this hotel for assistance"
    ): String {
        val value = repository.getText(node, "callForAssistance")
        return value.ifEmpty { defaultValue }
    }

    fun callForAssistanceGeneral(
        defaultValue: String = "Contact Us for Assistance"
    ): String {
        val value = repository.getText(node, "callForAssistanceGeneral")
        return value.ifEmpty { defaultValue }
    }

    /**
     * This key is separate from confirmationNumberRadio below, so the field hint and the radio
     * label can be worded differently even though both name the same number.
     */
    fun confirmationNumberHint(
        defaultValue: String = "Confirmation Number"
    ): String {
        val value = repository.getText(node, "confirmationNumberHint")
        return value.ifEmpty { defaultValue }
    }

    fun confirmationNumberRadio(
        defaultValue: String = "Confirmation #"
    ): String {
        val value = repository.getText(node, "confirmationNumberRadio")
        return value.ifEmpty { defaultValue }
    }

    fun contactHeader(
        defaultValue: String = "If you require any assistance, with your reservation please contact us"
    ): String {
        val value = repository.getText(node, "contactHeader")
        return value.ifEmpty { defaultValue }
    }

    fun createAccount(
        defaultValue: String = "Register for a Profile"
    ): String {
        val value = repository.getText(node, "createAccount")
        return value.ifEmpty { defaultValue }
    }

    fun createAccountHeader(
        defaultValue: String = "Let us personalize your next Harborlight experience."
    ): String {
        val value = repository.getText(node, "createAccountHeader")
        return value.ifEmpty { defaultValue }
    }

    /**
     * email and emailHint share the default "Email" but read separate keys, so one can be changed
     * in the repository without affecting the other.
     */
    fun email(
        defaultValue: String = "Email"
    ): String {
        val value = repository.getText(node, "email")
        return value.ifEmpty { defaultValue }
    }

    fun emailHint(
        defaultValue: String = "Email"
    ): String {
        val value = repository.getText(node, "emailHint")
        return value.ifEmpty { defaultValue }
    }

    fun errorCall(
        defaultValue: String = "If you are experiencing any issues, please give us a call."
    ): String {
        val value = repository.getText(node, "errorCall")
        return value.ifEmpty { defaultValue }
    }

    fun errorRequestAssistance(
        defaultValue: String = "Request Assistance"
    ): String {
        val value = repository.getText(node, "errorRequestAssistance")
        return value.ifEmpty { defaultValue }
    }

    /**
     * This default opens with the same sentences as voyageAddedMessage but reads its own key, so
     * editing one entry does not change the other.
     */
    fun errorReservationExists(
        defaultValue: String = "Thank you. Your reservation will appear as a card on the App home screen. If you still don’t see this reservation, please pull down on the home screen to refresh."
    ): String {
        val value = repository.getText(node, "errorReservationExists")
        return value.ifEmpty { defaultValue }
    }

    fun findReservationButton(
        defaultValue: String = "Continue"
    ): String {
        val value = repository.getText(node, "findReservationButton")
        return value.ifEmpty { defaultValue }
    }

    fun findReservationError(
        defaultValue: String = "Our sincere apologies, we were unable to locate your reservation. Please contact us and we'll be happy to assist."
    ): String {
        val value = repository.getText(node, "findReservationError")
        return value.ifEmpty { defaultValue }
    }

    fun findReservationHeader(
        defaultValue: String = "Find your reservation"
    ): String {
        val value = repository.getText(node, "findReservationHeader")
        return value.ifEmpty { defaultValue }
    }

    fun firstNameHint(
        defaultValue: String = "First Name"
    ): String {
        val value = repository.getText(node, "firstNameHint")
        return value.ifEmpty { defaultValue }
    }

    fun forgotPassword(
        defaultValue: String = "Forgotten your password?"
    ): String {
        val value = repository.getText(node, "forgotPassword")
        return value.ifEmpty { defaultValue }
    }

    fun home(
        defaultValue: String = "Home"
    ): String {
        val value = repository.getText(node, "home")
        return value.ifEmpty { defaultValue }
    }

    fun lastNameHint(
        defaultValue: String = "Last Name"
    ): String {
        val value = repository.getText(node, "lastNameHint")
        return value.ifEmpty { defaultValue }
    }

    fun noConfirmationNumber(
        defaultValue: String = "I don&#39;t have a confirmation number"
    ): String {
        val value = repository.getText(node, "noConfirmationNumber")
        return value.ifEmpty { defaultValue }
    }

    /**
     * This key is independent of noConfirmationNumber. A screen that shows both phrases has to
     * fetch each one separately.
     */
    fun noConfirmationNumber2(
        defaultValue: String = "If you do not have a confirmation number please call"
    ): String {
        val value = repository.getText(node, "noConfirmationNumber2")
        return value.ifEmpty { defaultValue }
    }

    fun passwordHint(
        defaultValue: String = "Password"
    ): String {
        val value = repository.getText(node, "passwordHint")
        return value.ifEmpty { defaultValue }
    }

    fun planVoyage(
        defaultValue: String = "Plan Your Voyage"
    ): String {
        val value = repository.getText(node, "planVoyage")
        return value.ifEmpty { defaultValue }
    }

    fun pleaseEnterDetails(
        defaultValue: String = "Please enter the below details to find your voyage."
    ): String {
        val value = repository.getText(node, "pleaseEnterDetails")
        return value.ifEmpty { defaultValue }
    }

    fun reservationFoundVoyageNotReady(
        defaultValue: String = "Your reservation has been successfully added. Details for this voyage are not yet available and will appear closer to your embark date."
    ): String {
        val value = repository.getText(node, "reservationFoundVoyageNotReady")
        return value.ifEmpty { defaultValue }
    }

    fun selectHotel(
        defaultValue: String = "Hotel Name"
    ): String {
        val value = repository.getText(node, "selectHotel")
        return value.ifEmpty { defaultValue }
    }

    /**
     * signIn and signInRadio both default to "Sign In" but resolve separate keys, so they can
     * diverge.
     */
    fun signIn(
        defaultValue: String = "Sign In"
    ): String {
        val value = repository.getText(node, "signIn")
        return value.ifEmpty { defaultValue }
    }

    fun signInError(
        defaultValue: String = "Please enter a valid username and password"
    ): String {
        val value = repository.getText(node, "signInError")
        return value.ifEmpty { defaultValue }
    }

    fun signInRadio(
        defaultValue: String = "Sign In"
    ): String {
        val value = repository.getText(node, "signInRadio")
        return value.ifEmpty { defaultValue }
    }

    fun title(
        defaultValue: String = "Find Reservation"
    ): String {
        val value = repository.getText(node, "title")
        return value.ifEmpty { defaultValue }
    }

    fun voyageAdded(
        defaultValue: String = "Voyage added successfully"
    ): String {
        val value = repository.getText(node, "voyageAdded")
        return value.ifEmpty { defaultValue }
    }

    /**
     * The "\n" in this default becomes a line break between the two parts of the message. A
     * repository value replaces the whole default, so any break it needs must be in the repository
     * text itself.
     */
    fun voyageAddedMessage(
        defaultValue: String = "Thank you. Your reservation will appear as a card on the App home screen. If you still don’t see the reservation, please pull down on the home screen to refresh. \nIf you are experiencing any issues, please give us a call."
    ): String {
        val value = repository.getText(node, "voyageAddedMessage")
        // Repository text and default are never merged: either the full repository value or the
        // full default is returned.
        return value.ifEmpty { defaultValue }
    }
}
