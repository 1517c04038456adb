/*
 * Supplies the display text for a check-in confirmation flow, with a built-in fallback for each
 * piece of text. Each method asks the TextRepository for one key under the node given at
 * construction. If the repository returns an empty string, the method returns the caller's
 * defaultValue instead. Every method shares the same repository and node and keeps no other state,
 * so calls can come in any order and be repeated. Each call queries the repository again, with no
 * caching here. In every method the key passed to getText is spelled like the method name, which
 * is how a repository entry maps to its call site.
 */
package com.obvavan.mobile.datamodule.data.text

import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository

/**
 * node selects the section that keys are read from, so two instances built with different nodes
 * return different entries for the same key.
 */
class McmCheckinreservationconfirmString(private val repository: TextRepository, private val node: String) {

    /**
     * takeIf turns an empty lookup into null, and the elvis operator then substitutes
     * defaultValue. For example, if the repository returns "" the default title comes back, and if
     * it returns "Done" the result is "Done". Only the empty string counts as missing, so
     * whitespace such as " " is returned unchanged.
     */
    fun yachtCheckInSuccessTitle(defaultValue: String = "Check in details submitted successfully"): String =
        repository.getText(node, "yachtCheckInSuccessTitle")
            .takeIf { it.isNotEmpty() } ?: defaultValue

    fun yachtCheckInSuccessMessage(defaultValue: String = "Thank you for submitting the check in details. We’ll be prepared to welcome you when you arrive. "): String =
        repository.getText(node, "yachtCheckInSuccessMessage")
            .takeIf { it.isNotEmpty() } ?: defaultValue

    fun yachtCheckInErrorTitle(defaultValue: String = "We couldn’t complete your check-in."): String =
        repository.getText(node, "yachtCheckInErrorTitle")
            .takeIf { it.isNotEmpty() } ?: defaultValue

    /**
     * The default holds embedded line breaks. A repository value replaces the whole text, breaks
     * included, so any paragraph layout must come from the stored value itself.
     */
    fun yachtCheckInErrorMessage(defaultValue: String = "Our apologies, We couldn’t find your reservation.\n\n Please chat with us to complete the request"): String =
        repository.getText(node, "yachtCheckInErrorMessage")
            .takeIf { it.isNotEmpty() } ?: defaultValue

    fun checkInError(defaultValue: String = "Our apologies, something did not work—please call us for assistance.\n"): String =
        repository.getText(node, "checkInError")
            .takeIf { it.isNotEmpty() } ?: defaultValue

    fun alreadyCheckedIn(defaultValue: String = "Your room is being prepared for your arrival. You will receive an email when it is ready. If you require further assistance, please contact the property."): String =
        repository.getText(node, "alreadyCheckedIn")
            .takeIf { it.isNotEmpty() } ?: defaultValue

    fun title(defaultValue: String = "Thank you for checking in"): String =
        repository.getText(node, "title")
            .takeIf { it.isNotEmpty() } ?: defaultValue

    fun notificationEmail(defaultValue: String = ""): String =
        repository.getText(node, "notificationEmail")
            .takeIf { it.isNotEmpty() } ?: defaultValue

    fun notificationPhone(defaultValue: String = "Mobile Phone"): String =
        repository.getText(node, "notificationPhone")
            .takeIf { it.isNotEmpty() } ?: defaultValue

    /**
     * emailTitle and contactEmail share the same default but read different keys, so the
     * repository can change one label without touching the other.
     */
    fun emailTitle(defaultValue: String = "Email"): String =
        repository.getText(node, "emailTitle")
            .takeIf { it.isNotEmpty() } ?: defaultValue

    fun smsTitle(defaultValue: String = "Text"): String =
        repository.getText(node, "smsTitle")
            .takeIf { it.isNotEmpty() } ?: defaultValue

    fun pushTitle(defaultValue: String = "Push Notification"): String =
        repository.getText(node, "pushTitle")
            .takeIf { it.isNotEmpty() } ?: defaultValue

    fun instructions(defaultValue: String = "We will notify you when the room is ready. "): String =
        repository.getText(node, "instructions")
            .takeIf { it.isNotEmpty() } ?: defaultValue

    fun specialInstructions(defaultValue: String = "Any special requests?"): String =
        repository.getText(node, "specialInstructions")
            .takeIf { it.isNotEmpty() } ?: defaultValue

    fun welcome(defaultValue: String = "We will notify you when the room is ready. Upon arrival, please proceed to the front desk to physically provide your credit card."): String =
        repository.getText(node, "welcome")
            .takeIf { it.isNotEmpty() } ?: defaultValue

    fun ird(defaultValue: String = "In-Room Dining"): String =
        repository.getText(node, "ird")
            .takeIf { it.isNotEmpty() } ?: defaultValue

    fun spa(defaultValue: String = "Discover Spa"): String =
        repository.getText(node, "spa")
            .takeIf { it.isNotEmpty() } ?: defaultValue

    fun key(defaultValue: String = "Mobile Key"): String =
        repository.getText(node, "key")
            .takeIf { it.isNotEmpty() } ?: defaultValue

    fun explore(defaultValue: String = "Explore Northwind mobile app. "): String =
        repository.getText(node, "explore")
            .takeIf { it.isNotEmpty() } ?: defaultValue

    /**
     * The backticks are required because continue is a Kotlin keyword, so callers must also write
     * the call with backticks. The key sent to the repository is still the plain string
     * "continue".
     */
    fun `continue`(defaultValue: String = "Continue"): String =
        repository.getText(node, "continue")
            .takeIf { it.isNotEmpty() } ?: defaultValue

    fun submitButton(defaultValue: String = "Submit Request"): String =
        repository.getText(node, "submitButton")
            .takeIf { it.isNotEmpty() } ?: defaultValue

    fun contactHeader(defaultValue: String = "If you require assistance please contact us"): String =
        repository.getText(node, "contactHeader")
            .takeIf { it.isNotEmpty() } ?: defaultValue

    fun contactCall(defaultValue: String = "Call"): String =
        repository.getText(node, "contactCall")
            .takeIf { it.isNotEmpty() } ?: defaultValue

    fun contactEmail(defaultValue: String = "Email"): String =
        repository.getText(node, "contactEmail")
            .takeIf { it.isNotEmpty() } ?: defaultValue

    fun contactHome(defaultValue: String = "Home"): String =
        repository.getText(node, "contactHome")
            .takeIf { it.isNotEmpty() } ?: defaultValue

    fun chat(defaultValue: String = "Chat with us"): String =
        repository.getText(node, "chat")
            .takeIf { it.isNotEmpty() } ?: defaultValue

    /**
     * The dialog title and message are looked up independently. If the repository has only one of
     * them, the dialog shows repository text beside default text.
     */
    fun confirmDialogTitle(defaultValue: String = "Check-In Confirmed"): String =
        repository.getText(node, "confirmDialogTitle")
            .takeIf { it.isNotEmpty() } ?: defaultValue

    fun confirmDialogMessage(defaultValue: String = "Thank you for checking in. Use the Northwind App to order in room dining, request dry cleaning and express pressing, and reserve spa during your stay."): String =
        repository.getText(node, "confirmDialogMessage")
            .takeIf { it.isNotEmpty() } ?: defaultValue
}
