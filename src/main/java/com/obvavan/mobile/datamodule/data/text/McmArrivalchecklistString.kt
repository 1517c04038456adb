/*
 * Supplies display text for an arrival checklist flow. Every accessor asks the shared
 * TextRepository for one key under the node fixed at construction, and falls back to a built-in
 * English string when the repository answers with an empty string. Each call goes to the
 * repository anew and nothing is cached here, so text changes in the repository show up on the
 * next call. The accessors are independent of one another and need no call order. In every method
 * the key passed to getText is the accessor's own name, so a new entry needs a matching key under
 * that node in the repository's data.
 */
package com.obvavan.mobile.datamodule.data.text

import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository

/**
 * The node parameter scopes every lookup. Two instances built over the same repository with
 * different node values read separate text sets through the same key names. Both properties are
 * fixed after construction.
 */
class McmArrivalchecklistString(private val repository: TextRepository, private val node:String) {
    /**
     * Only a zero-length result triggers the fallback, because ifEmpty does not test for blank
     * text: a repository value of a single space comes back as that space. The lambda runs only
     * when the result is empty. Example: if getText(node, "completed") returns "", completed()
     * gives "completed " with its trailing space kept, and completed("done") gives "done".
     */
    fun completed(defaultValue: String = "completed "): String =
        repository.getText(node, "completed").ifEmpty { defaultValue }

    fun symptomsAlert(defaultValue: String = "Someone will reach out to you for more information."): String =
        repository.getText(node, "symptomsAlert").ifEmpty { defaultValue }

    /**
     * Symptom accessors run from 13 down to 1 in this file. The number in each name is also the
     * number in its key, so symptom13 reads key "symptom13" whatever its position here. This
     * default is phrased as a question rather than as a symptom name.
     */
    fun symptom13(defaultValue: String = "Have you travelled to Uganda and/or Democratic Republic of the Congo in the last 21 days?"): String =
        repository.getText(node, "symptom13").ifEmpty { defaultValue }

    /**
     * Passing defaultValue changes only the fallback, and a non-empty repository value for
     * "symptom12" still wins. Example: symptom12("X") returns the repository text when there is
     * some, else "X".
     */
    fun symptom12(defaultValue: String = "Vommiting or diarrhoea"): String =
        repository.getText(node, "symptom12").ifEmpty { defaultValue }

    fun symptom11(defaultValue: String = "New loss of taste or smell"): String =
        repository.getText(node, "symptom11").ifEmpty { defaultValue }

    fun symptom10(defaultValue: String = "Congested or runny nose"): String =
        repository.getText(node, "symptom10").ifEmpty { defaultValue }

    fun symptom9(defaultValue: String = "Sore Throat"): String =
        repository.getText(node, "symptom9").ifEmpty { defaultValue }

    fun symptom8(defaultValue: String = "Headache"): String =
        repository.getText(node, "symptom8").ifEmpty { defaultValue }

    fun symptom7(defaultValue: String = "Muscle or body aches"): String =
        repository.getText(node, "symptom7").ifEmpty { defaultValue }

    fun symptom6(defaultValue: String = "Nausea"): String =
        repository.getText(node, "symptom6").ifEmpty { defaultValue }

    fun symptom5(defaultValue: String = "Fatigue"): String =
        repository.getText(node, "symptom5").ifEmpty { defaultValue }

    fun symptom4(defaultValue: String = "Fever of chills"): String =
        repository.getText(node, "symptom4").ifEmpty { defaultValue }

    fun symptom3(defaultValue: String = "Difficulty breathing"): String =
        repository.getText(node, "symptom3").ifEmpty { defaultValue }

    fun symptom2(defaultValue: String = "Shortness of breath"): String =
        repository.getText(node, "symptom2").ifEmpty { defaultValue }

    fun symptom1(defaultValue: String = "Cough"): String =
        repository.getText(node, "symptom1").ifEmpty { defaultValue }

    /**
     * Like completed, this default keeps a trailing space, and it is returned unchanged whenever
     * the repository gives an empty string.
     */
    fun healthQuestionnaireTitle(defaultValue: String = "Health Questionnaire "): String =
        repository.getText(node, "healthQuestionnaireTitle").ifEmpty { defaultValue }

    fun healthQuestionnaireSuccessTitle(defaultValue: String = "Health questionnaire submitted successfully"): String =
        repository.getText(node, "healthQuestionnaireSuccessTitle").ifEmpty { defaultValue }

    /**
     * The fallback uses a typographic apostrophe rather than the ASCII one, so code comparing
     * returned text against a typed literal must use the same character.
     */
    fun healthQuestionnaireSuccessDescription(defaultValue: String = "Thank you for submitting your details. We’ll be prepared to welcome you when you arrive."): String =
        repository.getText(node, "healthQuestionnaireSuccessDescription").ifEmpty { defaultValue }

    fun healthQuestionnaireDescription(defaultValue: String = "Complete a short health form ahead of embarkation."): String =
        repository.getText(node, "healthQuestionnaireDescription").ifEmpty { defaultValue }

    fun guestMustCompleteArrivalChecklist(defaultValue: String = "Guest must complete arrival checklist to access boarding pass"): String =
        repository.getText(node, "guestMustCompleteArrivalChecklist").ifEmpty { defaultValue }

    fun creditCardInformationDocument(defaultValue: String = "Add your preferred credit card for all onboard offerings and enhancements."): String =
        repository.getText(node, "creditCardInformationDocument").ifEmpty { defaultValue }

    fun creditCardInformation(defaultValue: String = "Credit Card Information"): String =
        repository.getText(node, "creditCardInformation").ifEmpty { defaultValue }

    fun guestListDescriptionHealthQuestionnaire(defaultValue: String = "Kindly submit a health form for each guest ahead of your embarkation."): String =
        repository.getText(node, "guestListDescriptionHealthQuestionnaire").ifEmpty { defaultValue }

    fun guestListDescriptionEmergencyContact(defaultValue: String = "Please provide emergency contact details below"): String =
        repository.getText(node, "guestListDescriptionEmergencyContact").ifEmpty { defaultValue }

    fun guestListDescriptionBoardingPass(defaultValue: String = "Generate a boarding pass for each guest in your party."): String =
        repository.getText(node, "guestListDescriptionBoardingPass").ifEmpty { defaultValue }

    fun guestListDescriptionArrivalDocument(defaultValue: String = "Submit travel documents for you and your party"): String =
        repository.getText(node, "guestListDescriptionArrivalDocument").ifEmpty { defaultValue }

    /**
     * The hyphen in "well‑coordinated" here differs from the ASCII hyphen in checkInDescription's
     * "check-in", so searches or comparisons against this fallback must match the exact character.
     */
    fun guestListDescriptionArrivalTime(defaultValue: String = "Indicate your expected arrival time to ensure a well‑coordinated embarkation."): String =
        repository.getText(node, "guestListDescriptionArrivalTime").ifEmpty { defaultValue }

    fun listDescription(defaultValue: String = "Please complete each of the steps detailed below to facilitate a smooth and effortless embarkation."): String =
        repository.getText(node, "listDescription").ifEmpty { defaultValue }

    /**
     * The fallback embeds a newline, so it renders as two lines wherever line breaks are honoured.
     * Repository text replaces it entirely, newline included.
     */
    fun generatePassErrorMessage(defaultValue: String = "Our apologies, the request could not submitted at this time.\nPlease chat with us to complete the request"): String =
        repository.getText(node, "generatePassErrorMessage").ifEmpty { defaultValue }

    fun generatePassErrorTitle(defaultValue: String = "We couldn’t generate your boarding pass."): String =
        repository.getText(node, "generatePassErrorTitle").ifEmpty { defaultValue }

    fun boardingPassNotAvailableYet(defaultValue: String = "Will become available when checklist steps are completed"): String =
        repository.getText(node, "boardingPassNotAvailableYet").ifEmpty { defaultValue }

    fun generateBoardingPass(defaultValue: String = "Generate Boarding pass"): String =
        repository.getText(node, "generateBoardingPass").ifEmpty { defaultValue }

    fun reservationHolder(defaultValue: String = "Reservation holder"): String =
        repository.getText(node, "reservationHolder").ifEmpty { defaultValue }

    fun selectToGeneratePass(defaultValue: String = "Please select passengers to generate Boarding Pass"): String =
        repository.getText(node, "selectToGeneratePass").ifEmpty { defaultValue }

    fun applyToWholeGroup(defaultValue: String = "Apply to my whole group"): String =
        repository.getText(node, "applyToWholeGroup").ifEmpty { defaultValue }

    fun selectAll(defaultValue: String = "Select All"): String =
        repository.getText(node, "selectAll").ifEmpty { defaultValue }

    fun boardingPass(defaultValue: String = "Boarding Pass"): String =
        repository.getText(node, "boardingPass").ifEmpty { defaultValue }

    /**
     * The 72-hour figure exists only in this fallback text. Nothing here computes or enforces it,
     * and a repository value may state a different figure.
     */
    fun checkInDescription(defaultValue: String = "Complete check-in 72 hours before boarding to receive your pass."): String =
        repository.getText(node, "checkInDescription").ifEmpty { defaultValue }

    fun checkIn(defaultValue: String = "Check In"): String =
        repository.getText(node, "checkIn").ifEmpty { defaultValue }

    /**
     * This accessor only returns text and holds no timing or lock state of its own.
     */
    fun stepLockedUntilLater(defaultValue: String = "Will open closer to embark day"): String =
        repository.getText(node, "stepLockedUntilLater").ifEmpty { defaultValue }

    fun arrivalDocumentDescription(defaultValue: String = "Upload your travel and emergency details to prepare for your voyage."): String =
        repository.getText(node, "arrivalDocumentDescription").ifEmpty { defaultValue }

    fun arrivalDocument(defaultValue: String = "Arrival Document"): String =
        repository.getText(node, "arrivalDocument").ifEmpty { defaultValue }

    fun arrivalTimeHasBeenSaved(defaultValue: String = "Arrival Time has been saved successfully"): String =
        repository.getText(node, "arrivalTimeHasBeenSaved").ifEmpty { defaultValue }

    fun arrivalTimeDescription(defaultValue: String = "Select your preferred arrival window to help us prepare for your check‑in."): String =
        repository.getText(node, "arrivalTimeDescription").ifEmpty { defaultValue }

    fun arrivalTimeTitle(defaultValue: String = "Arrival Time"): String =
        repository.getText(node, "arrivalTimeTitle").ifEmpty { defaultValue }

    fun emergencyContactHasBeenSaved(defaultValue: String = "Emergency Contact has been saved successfully"): String =
        repository.getText(node, "emergencyContactHasBeenSaved").ifEmpty { defaultValue }

    fun emergencyContactTitle(defaultValue: String = "Emergency Contact"): String =
        repository.getText(node, "emergencyContactTitle").ifEmpty { defaultValue }

    fun emergencyContactDescription(defaultValue: String = "Provide an emergency contact so we can reach someone if needed during your trip."): String =
        repository.getText(node, "emergencyContactDescription").ifEmpty { defaultValue }

    fun viewBookingDetails(defaultValue: String = "View Booking Details"): String =
        repository.getText(node, "viewBookingDetails").ifEmpty { defaultValue }

    fun bookingResponsibilityAlert(defaultValue: String = "Please note you are responsible for ensuring that your submitted information is valid for travel."): String =
        repository.getText(node, "bookingResponsibilityAlert").ifEmpty { defaultValue }

    fun bookingInformationDescription(defaultValue: String = "View your Yacht booking information below"): String =
        repository.getText(node, "bookingInformationDescription").ifEmpty { defaultValue }

    fun idVerificationTitle(defaultValue: String = "ID Verification"): String =
        repository.getText(node, "idVerificationTitle").ifEmpty { defaultValue }

    /**
     * title follows the same key-equals-name rule as every other accessor, reading key "title"
     * under node with the same empty-string fallback.
     */
    fun title(defaultValue: String = "Arrival Check List"): String =
        repository.getText(node, "title").ifEmpty { defaultValue }
}
