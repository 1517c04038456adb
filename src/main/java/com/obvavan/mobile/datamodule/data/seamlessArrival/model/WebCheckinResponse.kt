/*
 * Gson fills this plain class from a web check-in payload; it lacks data-class equals and copy,
 * and every field is nullable.
 */
package com.obvavan.mobile.datamodule.data.seamlessArrival.model

import com.google.gson.annotations.SerializedName

class WebCheckinResponse(
    @SerializedName("termsAndConditions")
    val termsAndConditions: String?,
    @SerializedName("termsAndConditionsPrompt")
    val termsAndConditionsPrompt: String?,
    @SerializedName("optOut")
    val outOut: OptOutResponse?,
    @SerializedName("countryCode")
    val countryCode: String?,
    @SerializedName("checkInTime")
    val checkInTime: String?,
    @SerializedName("registrationCard")
    val registrationCard: RegistrationCardResponse?,
    @SerializedName("nationalityOptions")
    val nationalityOptions: List<CustomFieldOptionResponse>?,
    @SerializedName("supportedLanguages")
    val supportedLanguages: List<String>?
)
