/*
 * Carries the data for a key request; Gson's SerializedName maps each field to a snake_case JSON
 * key, and app and device_type fall back to "global" and "android" when omitted.
 */
package com.obvavan.mobile.datamodule.domain.mobileKeyRepository.model

import com.google.gson.annotations.SerializedName

/**
 * mobileAccessToken is a StringBuilder, which keeps identity equality, so the generated equals
 * treats requests with the same token text as different.
 */
data class KeyRequest(
    @SerializedName("phone_number") val phoneNumber: String,
    @SerializedName("golden_id") val goldenId: String,
    @SerializedName("property_code") val propertyCode: String,
    @SerializedName("confirmation_number") val confirmationNumber: String,
    @SerializedName("mobile_access_token") val mobileAccessToken: StringBuilder,
    @SerializedName("first_name") val firstName: String,
    @SerializedName("last_name") val lastName: String,
    @SerializedName("device_token") val pushToken: String,
    @SerializedName("app") val appType: String="global",
    @SerializedName("device_type") val deviceType: String = "android"
)
