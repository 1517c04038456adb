/*
 * Describes a user profile that Gson fills from JSON, with each property bound to the key in its
 * @SerializedName annotation. Scalar fields are nullable and default to null, list fields default
 * to empty lists, and two computed getters pick default contact entries from those lists.
 */
package com.obvavan.mobile.datamodule.data.db.model

import com.google.gson.annotations.SerializedName

/**
 * Several JSON keys differ from the property names, for example givenName feeds mFirstName and id
 * feeds mOrsId, so the annotation and not the property name fixes the key.
 */
data class User(
    @SerializedName("id") var mOrsId: String? = null,
    @SerializedName("golden_id") var mGoldenId: String? = null,
    @SerializedName("customer_id") var customerId: String? = null,
    @SerializedName("prefix") var mPrefix: String? = null,
    @SerializedName("givenName") var mFirstName: String? = null,
    @SerializedName("surname") var mLastName: String? = null,
    @SerializedName("email") var mEmail: String? = null,
    @SerializedName("email_list") var mEmailList: List<UserEmail>? = null,
    @SerializedName("chat_jwt") var mChatJwt: String? = null,

    @SerializedName("preferred_language") var mPreferredLanguage: String? = null,
    @SerializedName("country_of_residence") var mCountryOfResidence: String? = null,

    @SerializedName("phoneNumbers") val phoneNumbers: List<PhoneNumber> = emptyList(),
    @SerializedName("addresses") val addresses: List<Address> = emptyList(),
    @SerializedName("memberships") val membershipList: List<Membership> = emptyList(),
    @SerializedName("propertiesOwned") val propertyOwnedList: List<PropertyOwned> = emptyList(),
    @SerializedName("devices") val deviceList: List<UserDevice> = emptyList(),
    @SerializedName("digitalProfileLoginList") val loginList: List<UserDigitalLogin> = emptyList(),
    @SerializedName("preferences") val preferenceList: List<UserPreferenceAndInterest> = emptyList(),
    @SerializedName("interests") val interestList: List<UserPreferenceAndInterest> = emptyList(),
    @SerializedName("mail_subscriptions") val mailSubscriptions: List<UserMailSubscriptions> = emptyList(),
    @SerializedName("guestLoyalty") val loyalty: UserLoyalty? = null,
) {

    // Computed on each read, never stored: index 0 of phoneNumbers, or null when the list is
    // empty, so list order decides the default.
    val defaultPhoneNumber: PhoneNumber?
        get() = phoneNumbers.firstOrNull()

    // Same rule for addresses: the first entry, or null when empty.
    val defaultAddress: Address?
        get() = addresses.firstOrNull()
}
