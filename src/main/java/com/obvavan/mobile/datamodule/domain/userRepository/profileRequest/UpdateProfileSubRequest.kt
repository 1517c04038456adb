/*
 * Holds the profile fields of an update, each nullable and defaulting to null, so a caller names
 * only the fields it sets. The first three fields are strings, and the rest are lists of per-item
 * request types under the JSON keys given by SerializedName.
 */
package com.obvavan.mobile.datamodule.domain.userRepository.profileRequest

import com.google.gson.annotations.SerializedName

/**
 * mail and mailSubscriptions use two distinct keys, mailSubscriptions and mail_subscriptions, with
 * different element types, so setting both sends two separate fields.
 */
data class UpdateProfileSubRequest(
    @SerializedName("prefix")
    val prefix: String? = null,
    @SerializedName("preferred_language")
    val preferredLanguage: String? = null,
    @SerializedName("country_of_residence")
    val countryOfResi: String? = null,
    @SerializedName("email")
    val emailList: List<ProfileEmailRequest>? = null,
    @SerializedName("phone")
    val phoneList: List<ProfilePhoneRequest>? = null,
    @SerializedName("digital_profile_login")
    val loginList: List<ProfileDigitalLoginUpdateRequest>? = null,
    @SerializedName("address")
    val addressList: List<ProfileAddressRequest>? = null,
    @SerializedName("mailSubscriptions")
    val mail: List<ProfileMailRequest>? = null,
    @SerializedName("devices")
    val devices: List<ProfileDevice>? = null,
    @SerializedName("preferences")
    val preferences: List<ProfilePreferenceRequest>? = null,
    @SerializedName("mail_subscriptions")
    val mailSubscriptions: List<ProfileMailSubscriptionUpdateRequest>? = null,
)
