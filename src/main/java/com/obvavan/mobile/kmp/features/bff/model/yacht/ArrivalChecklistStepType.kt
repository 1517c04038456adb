package com.obvavan.mobile.kmp.features.bff.model.yacht

/**
 * The steps of the yacht arrival checklist; value is the step id the BFF sends.
 */
enum class ArrivalChecklistStepType(val value: String) {
    IDENTITY_VERIFICATION("IDENTITY_VERIFICATION"),
    ETA_CAPTURE("ETA"),
    EMERGENCY_CONTACT_CAPTURE("EMERGENCY_CONTACT"),
    CREDIT_CARD_CAPTURE("CREDIT_CARD"),
    HEALTH_QUESTIONNAIRE_CAPTURE("HEALTH_DECLARATION"),
    BOARDING_PASS("GENERATE_BOARDING_PASS"),
    UNKNOWN("");

    companion object {
        /** The step with this id; UNKNOWN for an id the app does not know. */
        fun get(value: String): ArrivalChecklistStepType = entries.firstOrNull { it.value == value } ?: UNKNOWN

        fun fromValue(value: String): ArrivalChecklistStepType = get(value)
    }
}
