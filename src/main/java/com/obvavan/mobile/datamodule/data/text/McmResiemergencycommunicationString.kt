/*
 * Resolves the display texts for the emergency communication screens by looking each one up in a
 * TextRepository under a fixed node and falling back to a built-in English default. The class
 * holds only the repository and the node, both set once at construction. Every method takes the
 * same path: it calls getText with the node and a key that matches the method's own name, and
 * returns that result unless it is empty. Nothing is cached, so each call goes back to the
 * repository and sees whatever it holds at that moment. The methods are independent, and no call
 * order is required.
 */
package com.obvavan.mobile.datamodule.data.text

import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository

/**
 * Each method has an optional defaultValue, so a caller can replace the built-in fallback for a
 * single call. For example, add("Añadir") returns "Añadir" when the repository gives "" for key
 * "add", and add() returns "Add". Only an exactly empty result triggers the fallback. A result of
 * " " is not empty, so it is returned unchanged. The node is passed unchanged as the first
 * argument of every lookup, so instances built with different nodes use the same keys but query a
 * different node.
 */
class McmResiemergencycommunicationString(
    private val repository: TextRepository,
    private val node: String
) {
    fun add(defaultValue: String = "Add"): String {
        // Worked case: getText(node, "add") returns "Ajouter", so ifEmpty keeps it; getText
        // returns "", so the lambda supplies defaultValue "Add".
        return repository.getText(node, "add").ifEmpty { defaultValue }
    }

    fun addContactMessage(defaultValue: String = "Add a contact to receive message"): String {
        return repository.getText(node, "addContactMessage").ifEmpty { defaultValue }
    }

    fun addEmail(defaultValue: String = "Add Email"): String {
        return repository.getText(node, "addEmail").ifEmpty { defaultValue }
    }

    fun addPhoneNumber(defaultValue: String = "Add Phone Number"): String {
        return repository.getText(node, "addPhoneNumber").ifEmpty { defaultValue }
    }

    fun cancel(defaultValue: String = "Cancel"): String {
        return repository.getText(node, "cancel").ifEmpty { defaultValue }
    }

    fun chatWithUs(defaultValue: String = "Chat with us"): String {
        return repository.getText(node, "chatWithUs").ifEmpty { defaultValue }
    }

    fun closeCTA(defaultValue: String = "Close"): String {
        return repository.getText(node, "closeCTA").ifEmpty { defaultValue }
    }

    /**
     * This text and confirmDeleteEmailLast use separate keys. Nothing here decides which one
     * applies, so the caller must pick based on whether the email is the last remaining contact.
     */
    fun confirmDeleteEmail(
        defaultValue: String = "Are you sure you want to delete this email? This permanently " +
            "removes it from the emergency broadcast system.",
    ): String {
        return repository.getText(node, "confirmDeleteEmail").ifEmpty { defaultValue }
    }

    /**
     * This is the counterpart of confirmDeleteEmail for the case where removing the email also
     * ends enrolment. Its default wording matches confirmDeletePhoneLast apart from the contact
     * type.
     */
    fun confirmDeleteEmailLast(
        defaultValue: String = "Deleting your email address will remove your last emergency " +
            "contact and opt you out of the Emergency Communication Service. You will no longer " +
            "receive critical alerts or updates in case of emergencies.",
    ): String {
        return repository.getText(node, "confirmDeleteEmailLast").ifEmpty { defaultValue }
    }

    /**
     * This pairs with confirmDeletePhoneLast in the same way the email texts pair, and the
     * selection is again left to the caller.
     */
    fun confirmDeletePhone(
        defaultValue: String = "Are you sure you want to delete this phone number? This " +
            "permanently removes it from the emergency broadcast system.",
    ): String {
        return repository.getText(node, "confirmDeletePhone").ifEmpty { defaultValue }
    }

    fun confirmDeletePhoneLast(
        defaultValue: String = "Deleting your phone number will remove your last emergency " +
            "contact and opt you out of the Emergency Communication Service. You will no longer " +
            "receive critical alerts or updates in case of emergencies.",
    ): String {
        return repository.getText(node, "confirmDeletePhoneLast").ifEmpty { defaultValue }
    }

    fun confirmOptOut(defaultValue: String = "Are you sure you want to opt out ?"): String {
        return repository.getText(node, "confirmOptOut").ifEmpty { defaultValue }
    }

    /**
     * This is the body text that goes with the confirmOptOut question. proceedOptOut and
     * stayOptedIn supply the matching button labels, each through its own key.
     */
    fun confirmOptOutMessage(
        defaultValue: String = "By opting out, your contact information will be removed and you " +
            "will no longer receive communications from us.",
    ): String {
        return repository.getText(node, "confirmOptOutMessage").ifEmpty { defaultValue }
    }

    fun contacts(defaultValue: String = "Emergency  Contacts"): String {
        return repository.getText(node, "contacts").ifEmpty { defaultValue }
    }

    fun delete(defaultValue: String = "Delete"): String {
        return repository.getText(node, "delete").ifEmpty { defaultValue }
    }

    fun deleteEmail(defaultValue: String = "Delete Email"): String {
        return repository.getText(node, "deleteEmail").ifEmpty { defaultValue }
    }

    fun deletePhoneNumber(defaultValue: String = "Delete Phone Number"): String {
        return repository.getText(node, "deletePhoneNumber").ifEmpty { defaultValue }
    }

    fun editEmail(defaultValue: String = "Edit Email"): String {
        return repository.getText(node, "editEmail").ifEmpty { defaultValue }
    }

    fun editPhoneNumber(defaultValue: String = "Edit Phone Number"): String {
        return repository.getText(node, "editPhoneNumber").ifEmpty { defaultValue }
    }

    fun email(defaultValue: String = "Email"): String {
        return repository.getText(node, "email").ifEmpty { defaultValue }
    }

    fun emailAddedConfirmation(
        defaultValue: String = "Email has been added to emergency communication system.",
    ): String {
        return repository.getText(node, "emailAddedConfirmation").ifEmpty { defaultValue }
    }

    /**
     * The default joins "consent" and "to" with a non-breaking space (U+00A0). As a result,
     * comparing the text against a version written with an ordinary space will not match, and a
     * line break cannot fall between those two words.
     */
    fun emergencyBroadcastMessage(
        defaultValue: String = "Stay informed and safe. By opting in, you consent\u00a0to receive " +
            "critical emergency alerts and broadcast notifications related to public safety, " +
            "severe weather, or urgent updates. These messages may be delivered via SMS, email, " +
            "or push notifications, depending on your selected preferences",
    ): String {
        return repository.getText(node, "emergencyBroadcastMessage").ifEmpty { defaultValue }
    }

    fun emergencyBroadcastTitle(defaultValue: String = "Emergency Communications"): String {
        return repository.getText(node, "emergencyBroadcastTitle").ifEmpty { defaultValue }
    }

    fun infoText(
        defaultValue: String = "You can manage your communication preferences by logging into " +
            "your digital profile or contacting your Director of Residences. Message frequency " +
            "varies. Standard text message and data rates apply.",
    ): String {
        return repository.getText(node, "infoText").ifEmpty { defaultValue }
    }

    /**
     * The limit of 3 exists only in this text. This class does not count or enforce anything, so
     * if the real limit changes, the default or the repository value must be updated by hand.
     */
    fun maxEmail(defaultValue: String = "You can add up to 3 emails."): String {
        return repository.getText(node, "maxEmail").ifEmpty { defaultValue }
    }

    /**
     * The same applies here: the figure 4 is only wording, and no check in this class ties it to
     * an actual maximum.
     */
    fun maxPhoneNumbers(defaultValue: String = "You can add up to 4 phone numbers."): String {
        return repository.getText(node, "maxPhoneNumbers").ifEmpty { defaultValue }
    }

    fun notOptedInMessage(
        defaultValue: String = "You are not currently opted in to Emergency Communications and " +
            "will not receive critical alerts or updates.",
    ): String {
        return repository.getText(node, "notOptedInMessage").ifEmpty { defaultValue }
    }

    /**
     * The default equals the link text inside notOptedInMessageHTML's anchor. Because each is
     * fetched under its own key, a repository value for one does not change the other.
     */
    fun notOptedInMessageClickable(
        defaultValue: String = "Opt In to receive communications",
    ): String {
        return repository.getText(node, "notOptedInMessageClickable").ifEmpty { defaultValue }
    }

    /**
     * The default contains an HTML anchor element with a custom-scheme href. Shown without HTML
     * rendering, the tag markup would appear literally, and the link target comes from whichever
     * string is returned.
     */
    fun notOptedInMessageHTML(
        defaultValue: String = "You are not currently opted in to Emergency Communications and " +
            "will not receive critical alerts or updates. <a " +
            "href=\"fsemcomm://link\">Opt In to receive communications</a>",
    ): String {
        return repository.getText(node, "notOptedInMessageHTML").ifEmpty { defaultValue }
    }

    fun optInEnrollContactMessage(
        defaultValue: String = "Contact your Director of Residence to enroll in the program",
    ): String {
        return repository.getText(node, "optInEnrollContactMessage").ifEmpty { defaultValue }
    }

    fun optInToggle(defaultValue: String = "Opt in to Emergency Communications"): String {
        return repository.getText(node, "optInToggle").ifEmpty { defaultValue }
    }

    /**
     * This is a single message returned as is. Unlike the deletion texts, it has no variant to
     * choose between.
     */
    fun optOutToastMessage(
        defaultValue: String = "You are opted out of emergency communication system.",
    ): String {
        return repository.getText(node, "optOutToastMessage").ifEmpty { defaultValue }
    }

    fun phoneCall(defaultValue: String = "Phone call"): String {
        return repository.getText(node, "phoneCall").ifEmpty { defaultValue }
    }

    fun phoneNumber(defaultValue: String = "Phone Number"): String {
        return repository.getText(node, "phoneNumber").ifEmpty { defaultValue }
    }

    /**
     * This is only the message. Detecting a duplicate number happens outside this class, which
     * just returns the text for the key "phoneNumberAlreadyExists".
     */
    fun phoneNumberAlreadyExists(
        defaultValue: String = "This phone number is already in use. Please add a different phone number",
    ): String {
        return repository.getText(node, "phoneNumberAlreadyExists").ifEmpty { defaultValue }
    }

    fun phoneNumberConfirmation(
        defaultValue: String = "Phone number has been added to emergency communications system.",
    ): String {
        return repository.getText(node, "phoneNumberConfirmation").ifEmpty { defaultValue }
    }

    fun proceedOptOut(defaultValue: String = "Proceed to opt out"): String {
        return repository.getText(node, "proceedOptOut").ifEmpty { defaultValue }
    }

    fun receiveAlertsByCall(
        defaultValue: String = "Receive alerts through an automated voice call",
    ): String {
        return repository.getText(node, "receiveAlertsByCall").ifEmpty { defaultValue }
    }

    /**
     * This text describes a one-number limit for SMS. As with the other limits, no rule in this
     * class enforces it; smsAlreadyAssignedMessage is the related message.
     */
    fun receiveAlertsByText(
        defaultValue: String = "Receive alerts via text message.You can only assign one number",
    ): String {
        return repository.getText(node, "receiveAlertsByText").ifEmpty { defaultValue }
    }

    fun save(defaultValue: String = "Save"): String {
        return repository.getText(node, "save").ifEmpty { defaultValue }
    }

    fun selectPreferredMethod(
        defaultValue: String = "Select your preferred method of communication",
    ): String {
        return repository.getText(node, "selectPreferredMethod").ifEmpty { defaultValue }
    }

    fun sms(defaultValue: String = "SMS"): String {
        return repository.getText(node, "sms").ifEmpty { defaultValue }
    }

    fun smsAlreadyAssignedMessage(
        defaultValue: String = "SMS text is already assigned to another number.",
    ): String {
        return repository.getText(node, "smsAlreadyAssignedMessage").ifEmpty { defaultValue }
    }

    fun smsText(defaultValue: String = "SMS Text"): String {
        return repository.getText(node, "smsText").ifEmpty { defaultValue }
    }

    fun stayOptedIn(defaultValue: String = "Stay Opted In"): String {
        return repository.getText(node, "stayOptedIn").ifEmpty { defaultValue }
    }

    fun submissionFailed(defaultValue: String = "Submission failed"): String {
        return repository.getText(node, "submissionFailed").ifEmpty { defaultValue }
    }

    /**
     * This one and submitError are two separate failure texts, one pointing to chat and one to
     * retrying. The caller decides which failure case shows which.
     */
    fun submissionFailedDesc(
        defaultValue: String = "Our apologies, the request could not submitted at this time. " +
            "Please chat with us to complete the request",
    ): String {
        return repository.getText(node, "submissionFailedDesc").ifEmpty { defaultValue }
    }

    /**
     * This is the retry-oriented failure text. It differs from submissionFailedDesc only by key
     * and default.
     */
    fun submitError(
        defaultValue: String = "Our apologies, the request could not be submitted. Please try again.",
    ): String {
        return repository.getText(node, "submitError").ifEmpty { defaultValue }
    }

    fun successDeleteEmail(defaultValue: String = "Email was deleted successfully"): String {
        return repository.getText(node, "successDeleteEmail").ifEmpty { defaultValue }
    }

    fun successDeletePhone(defaultValue: String = "Phone number was deleted successfully"): String {
        return repository.getText(node, "successDeletePhone").ifEmpty { defaultValue }
    }

    fun successEditEmail(
        defaultValue: String = "Email information is updated successfully",
    ): String {
        return repository.getText(node, "successEditEmail").ifEmpty { defaultValue }
    }

    fun successEditPhone(
        defaultValue: String = "Phone number information is updated successfully",
    ): String {
        return repository.getText(node, "successEditPhone").ifEmpty { defaultValue }
    }

    /**
     * type is the label for the contact type field. The typeHome, typeMobile, typeOther and
     * typeWork labels that follow are display strings only, with no mapping to stored values here.
     */
    fun type(defaultValue: String = "Type"): String {
        return repository.getText(node, "type").ifEmpty { defaultValue }
    }

    fun typeHome(defaultValue: String = "Home"): String {
        return repository.getText(node, "typeHome").ifEmpty { defaultValue }
    }

    fun typeMobile(defaultValue: String = "Mobile"): String {
        return repository.getText(node, "typeMobile").ifEmpty { defaultValue }
    }

    fun typeOther(defaultValue: String = "Other"): String {
        return repository.getText(node, "typeOther").ifEmpty { defaultValue }
    }

    fun typeWork(defaultValue: String = "Work"): String {
        return repository.getText(node, "typeWork").ifEmpty { defaultValue }
    }

    fun update(defaultValue: String = "Update"): String {
        return repository.getText(node, "update").ifEmpty { defaultValue }
    }

    /**
     * The three valid... methods return error messages only. This class validates no input; it
     * just looks up text under the matching key.
     */
    fun validEmailAddress(defaultValue: String = "Please enter a valid email address"): String {
        return repository.getText(node, "validEmailAddress").ifEmpty { defaultValue }
    }

    fun validPhoneNumber(defaultValue: String = "Please enter a valid phone number"): String {
        return repository.getText(node, "validPhoneNumber").ifEmpty { defaultValue }
    }

    /**
     * Like every other method, this one falls back to its default only on an empty result. A
     * repository value made of spaces would be shown as blank text.
     */
    fun validType(defaultValue: String = "Please enter a valid type"): String {
        return repository.getText(node, "validType").ifEmpty { defaultValue }
    }
}
