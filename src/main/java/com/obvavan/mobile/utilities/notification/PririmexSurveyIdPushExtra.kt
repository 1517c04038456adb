/*
 * Holds the fields of a survey push extra. Gson fills each field whose SerializedName key matches
 * the JSON exactly and leaves the rest null.
 */
package com.obvavan.mobile.utilities.notification

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Keep stops code shrinking from removing or renaming this class, whose field names Gson relies
 * on.
 */
@Keep
data class PririmexSurveyIdPushExtra(
    @SerializedName("surveyId")
    val surveyId: String?,
    @SerializedName("rate")
    val rate: String?,
    @SerializedName("confirmation_code")
    val confirmationCode: String?,
    @SerializedName("ows_code")
    val owsCode: String?,
    @SerializedName("GuestFirstName")
    val guestFirstName: String?,
    @SerializedName("GuestLastName")
    val guestLastName: String?,
    @SerializedName("GoldenID")
    val goldenId: String?,
    @SerializedName("PropertyCode")
    val propertyCode: String?,
)
