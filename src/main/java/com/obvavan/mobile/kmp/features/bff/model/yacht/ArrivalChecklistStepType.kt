package com.obvavan.mobile.kmp.features.bff.model.yacht

/**
 * The steps of the yacht arrival checklist; value is the step id the BFF sends.
 */
enum class ArrivalChecklistStepType(val value: String) {
    IDENTITY_VERIFICATION("identityVerification"),
    ETA_CAPTURE("etaCapture"),
    EMERGENCY_CONTACT_CAPTURE("emergencyContactCapture"),
    CREDIT_CARD_CAPTURE("creditCardCapture"),
    HEALTH_QUESTIONNAIRE_CAPTURE("healthQuestionnaireCapture"),
    BOARDING_PASS("boardingPass"),
    UNKNOWN("");

    companion object {
        /** The step with this id; UNKNOWN for an id the app does not know. */
        fun get(value: String): ArrivalChecklistStepType = entries.firstOrNull { it.value == value } ?: UNKNOWN

        fun fromValue(value: String): ArrivalChecklistStepType = get(value)
    }
}
