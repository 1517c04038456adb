/*
 * Holds the content for web check-in at a property, the type that getWebCheckinContent resolves
 * for a property code.
 */
package com.obvavan.mobile.datamodule.domain.seamlessArrival

data class WebCheckInContent(
    val termsAndConditions: String,
    val termsAndConditionsPrompt: String,
    val outOut: OptOut,
    val countryCode: String,
    val checkInTime: String,
    val registrationCard: RegistrationCard,
    val nationalityOptions: List<CustomFieldOption>,
    val supportedLanguages: List<String>
)
