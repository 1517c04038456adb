/*
 * Carries the interceptId, rate and two code fields of a survey push extra. Every field is
 * nullable, so keys missing from the JSON stay null.
 */
package com.obvavan.mobile.utilities.notification

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class PririmexSurveyPushExtra(
    @SerializedName("interceptId")
    val interceptId: String?,
    @SerializedName("rate")
    val rate: String?,
    @SerializedName("confirmation_code")
    val confirmationCode: String?,
    @SerializedName("ows_code")
    val owsCode: String?,
)
