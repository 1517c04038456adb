/*
 * Supplies the display text for a check-in screen. Each accessor asks the injected TextRepository
 * for one key under the fixed node and falls back to a hard-coded English default when the lookup
 * comes back empty. The class holds no state besides the repository and node, caches nothing and
 * needs no call order. Every call therefore goes to the repository again and picks up whatever
 * text it holds at that moment. Callers may pass their own defaultValue to change the fallback
 * without touching the stored text.
 */
package com.obvavan.mobile.datamodule.data.text

import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository

/**
 * node is the first argument to every getText call and the key is the second. Each key is spelled
 * exactly like the accessor that reads it, so a new entry needs a new function whose key string
 * matches its name.
 */
class McmCheckinreservationString(
    private val repository: TextRepository,
    private val node: String
) {
    /**
     * The fallback works like this: if getText returns "" for additionalDetails, takeIf yields
     * null and the elvis operator returns "Additional details". If it returns "Details", that
     * value is returned unchanged. Only the empty string triggers the fallback, so whitespace-only
     * text passes through as it is.
     */
    fun additionalDetails(defaultValue: String = "Additional details"): String = repository.getText(node, "additionalDetails").takeIf { it.isNotEmpty() } ?: defaultValue

    /**
     * Repository text, when present, is returned verbatim. It is neither trimmed nor compared with
     * this default, so it may differ from the default in length or wording.
     */
    fun additionalDetailsSubtitle(defaultValue: String = "Please complete the following required fields to help us expedite your arrival process"): String = repository.getText(node, "additionalDetailsSubtitle").takeIf { it.isNotEmpty() } ?: defaultValue

    fun arrivalDialogClose(defaultValue: String = "Close"): String = repository.getText(node, "arrivalDialogClose").takeIf { it.isNotEmpty() } ?: defaultValue

    /**
     * The time limit appears here only as message text. Nothing in this class checks times, so a
     * change to the rule elsewhere leaves this wording untouched until its key or default is
     * edited.
     */
    fun arrivalDialogCloseToCurrentTimeWarning(defaultValue: String = "Please note your requested time is too close to the current time. Mobile check in is only available greater than 2 hours prior to arrival at the hotel. We will do our best to accommodate your request."): String = repository.getText(node, "arrivalDialogCloseToCurrentTimeWarning").takeIf { it.isNotEmpty() } ?: defaultValue

    fun arrivalDialogCurrentTimeWarning(defaultValue: String = "Your requested time is in the past, should you be arriving with us later than midnight or early the following morning please choose 11:59 pm"): String = repository.getText(node, "arrivalDialogCurrentTimeWarning").takeIf { it.isNotEmpty() } ?: defaultValue

    fun arrivalDialogTimeWarning(defaultValue: String = "Please note your requested time is before our official Check-In time.  We will do our best to accommodate your request"): String = repository.getText(node, "arrivalDialogTimeWarning").takeIf { it.isNotEmpty() } ?: defaultValue

    fun arrivalDialogTitle(defaultValue: String = "Check-In Request"): String = repository.getText(node, "arrivalDialogTitle").takeIf { it.isNotEmpty() } ?: defaultValue

    fun arrivalTime(defaultValue: String = "Arrival Time"): String = repository.getText(node, "arrivalTime").takeIf { it.isNotEmpty() } ?: defaultValue

    fun arrivalTimeAtTerminal(defaultValue: String = "Arrival Time at the Terminal"): String = repository.getText(node, "arrivalTimeAtTerminal").takeIf { it.isNotEmpty() } ?: defaultValue

    fun arrivalTimeAtTerminalMessage(defaultValue: String = "Select the time slot that best suits your itinerary"): String = repository.getText(node, "arrivalTimeAtTerminalMessage").takeIf { it.isNotEmpty() } ?: defaultValue

    fun arrivalTimeNote(defaultValue: String = "All guests are kindly requested to be on board by the All Aboard time to ensure a smooth and timely departure."): String = repository.getText(node, "arrivalTimeNote").takeIf { it.isNotEmpty() } ?: defaultValue

    fun arriving(defaultValue: String = "Arrival"): String = repository.getText(node, "arriving").takeIf { it.isNotEmpty() } ?: defaultValue

    fun askingSickness(defaultValue: String = "Has anyone in your travel group, including yourself, experienced any of the following signs or symptoms in the past 10 days?"): String = repository.getText(node, "askingSickness").takeIf { it.isNotEmpty() } ?: defaultValue

    fun checkInButton(defaultValue: String = "Proceed with Check-In"): String = repository.getText(node, "checkInButton").takeIf { it.isNotEmpty() } ?: defaultValue

    fun checkInConfirmMessage(defaultValue: String = "By submitting check-in, you confirm that you have read and agree to the Privacy Policy"): String = repository.getText(node, "checkInConfirmMessage").takeIf { it.isNotEmpty() } ?: defaultValue

    fun checkInDate(defaultValue: String = "Check In Date"): String = repository.getText(node, "checkInDate").takeIf { it.isNotEmpty() } ?: defaultValue

    fun contactCall(defaultValue: String = "Call"): String = repository.getText(node, "contactCall").takeIf { it.isNotEmpty() } ?: defaultValue

    fun contactEmail(defaultValue: String = "Email"): String = repository.getText(node, "contactEmail").takeIf { it.isNotEmpty() } ?: defaultValue

    fun contactHeader(defaultValue: String = "If you require any assistance, please contact us"): String = repository.getText(node, "contactHeader").takeIf { it.isNotEmpty() } ?: defaultValue

    fun contactHome(defaultValue: String = "Home"): String = repository.getText(node, "contactHome").takeIf { it.isNotEmpty() } ?: defaultValue

    fun creditCard(defaultValue: String = "Credit Card"): String = repository.getText(node, "creditCard").takeIf { it.isNotEmpty() } ?: defaultValue

    /**
     * creditCardEdit and expectedArrivalTimeEdit share the default "Set" but read different keys,
     * so the repository can give each its own wording.
     */
    fun creditCardEdit(defaultValue: String = "Set"): String = repository.getText(node, "creditCardEdit").takeIf { it.isNotEmpty() } ?: defaultValue

    fun departing(defaultValue: String = "Departure"): String = repository.getText(node, "departing").takeIf { it.isNotEmpty() } ?: defaultValue

    fun detailsSectionTitle(defaultValue: String = "We look forward to welcoming you"): String = repository.getText(node, "detailsSectionTitle").takeIf { it.isNotEmpty() } ?: defaultValue

    fun enableMobileKey(defaultValue: String = "Enable Mobile key to unlock your room"): String = repository.getText(node, "enableMobileKey").takeIf { it.isNotEmpty() } ?: defaultValue

    fun estimatedTotal(defaultValue: String = "Estimated Room Total"): String = repository.getText(node, "estimatedTotal").takeIf { it.isNotEmpty() } ?: defaultValue

    fun expectedArrivalTime(defaultValue: String = "Expected Arrival Time"): String = repository.getText(node, "expectedArrivalTime").takeIf { it.isNotEmpty() } ?: defaultValue

    fun expectedArrivalTimeEdit(defaultValue: String = "Set"): String = repository.getText(node, "expectedArrivalTimeEdit").takeIf { it.isNotEmpty() } ?: defaultValue

    fun flightNumber(defaultValue: String = "Flight Number"): String = repository.getText(node, "flightNumber").takeIf { it.isNotEmpty() } ?: defaultValue

    fun flightNumberHint(defaultValue: String = "e.g ZW990"): String = repository.getText(node, "flightNumberHint").takeIf { it.isNotEmpty() } ?: defaultValue

    fun healthQuestionnaire(defaultValue: String = "Health Questionnaire"): String = repository.getText(node, "healthQuestionnaire").takeIf { it.isNotEmpty() } ?: defaultValue

    fun loadingReservation(defaultValue: String = "Retrieving your reservation details"): String = repository.getText(node, "loadingReservation").takeIf { it.isNotEmpty() } ?: defaultValue

    /**
     * The default embeds two newline characters to split the message into two paragraphs. A
     * repository value replaces it whole, so the stored text's own line breaks then decide the
     * layout.
     */
    fun loadingReservationFailure(defaultValue: String = "We were unable to retrieve your reservation details.\n\nPlease check your connection settings and try again."): String = repository.getText(node, "loadingReservationFailure").takeIf { it.isNotEmpty() } ?: defaultValue

    fun marketingMessage(defaultValue: String = "Harborview Hotels may time from time send you electronic communication with promotions, exclusive offers, and other information regarding our properties"): String = repository.getText(node, "marketingMessage").takeIf { it.isNotEmpty() } ?: defaultValue

    fun nationality(defaultValue: String = "Nationality"): String = repository.getText(node, "nationality").takeIf { it.isNotEmpty() } ?: defaultValue

    fun notificationEmailTitle(defaultValue: String = "Email me when my room is ready"): String = repository.getText(node, "notificationEmailTitle").takeIf { it.isNotEmpty() } ?: defaultValue

    fun perNight(defaultValue: String = "per night"): String = repository.getText(node, "perNight").takeIf { it.isNotEmpty() } ?: defaultValue

    fun privacyPolicy(defaultValue: String = "Privacy Policy"): String = repository.getText(node, "privacyPolicy").takeIf { it.isNotEmpty() } ?: defaultValue

    /**
     * Unlike the other accessors, this one has an empty default. With no stored text it returns an
     * empty string, and callers that display it must handle that case. Passing a non-empty
     * defaultValue avoids it.
     */
    fun subtitle(defaultValue: String = ""): String = repository.getText(node, "subtitle").takeIf { it.isNotEmpty() } ?: defaultValue

    fun tickToNoCommunications(defaultValue: String = "Click here if you do not wish to receive these electronic communications"): String = repository.getText(node, "tickToNoCommunications").takeIf { it.isNotEmpty() } ?: defaultValue

    fun timeRequired(defaultValue: String = "Please select your expected local arrival time"): String = repository.getText(node, "timeRequired").takeIf { it.isNotEmpty() } ?: defaultValue

    fun title(defaultValue: String = "Check-In"): String = repository.getText(node, "title").takeIf { it.isNotEmpty() } ?: defaultValue

    /**
     * The default carries no trailing punctuation or space. Any text shown after it must be joined
     * by the caller, and a stored value should keep the same form for that joining to read
     * correctly.
     */
    fun welcome(defaultValue: String = "Welcome to"): String = repository.getText(node, "welcome").takeIf { it.isNotEmpty() } ?: defaultValue
}
