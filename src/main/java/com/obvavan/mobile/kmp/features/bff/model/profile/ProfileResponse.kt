/*
 * Holds a customer profile payload decoded with kotlinx.serialization. Every property is nullable
 * and has a default, so a payload missing any key still decodes. Several facts can arrive under
 * more than one key (email, emails and emailList; phones and phoneNumbers; address and addresses;
 * givenName and surname beside name), so a reader may need to check each of them to find a value.
 */
package com.obvavan.mobile.kmp.features.bff.model.profile

import kotlinx.serialization.Serializable

/**
 * An absent list key decodes to an empty list, but an explicit JSON null decodes to null, so
 * callers must treat null and empty alike. birthDate stays a raw string with no date parsing.
 */
@Serializable
data class ProfileResponse(
    val uniqueId: String? = null,
    val id: String? = null,
    val salesForceId: String? = null,
    val customerId: String? = null,
    val goldenId: String? = null,
    val orsNameId: String? = null,
    val salesForceUsername: String? = null,
    val birthDate: String? = null,
    val gender: String? = null,
    val preferredLanguage: String? = null,
    val countryOfResidence: String? = null,
    val givenName: String? = null,
    val surname: String? = null,
    val prefix: String? = null,
    val email: String? = null,
    val name: ProfileName? = null,
    val emails: List<ProfileEmail>? = emptyList(),
    val emailList: List<ProfileEmailDetails>? = emptyList(),
    val phones: List<ProfilePhone>? = emptyList(),
    val phoneNumbers: List<ProfilePhone>? = emptyList(),
    val address: List<ProfileAddress>? = emptyList(),
    val addresses: List<ProfileAddress>? = emptyList(),
    val digitalProfileLoginList: List<ProfileDigitalLogin>? = emptyList(),
    val guestInterests: List<ProfileGuestInterest>? = emptyList(),
    val memberships: List<ProfileMembership>? = emptyList(),
    val propertiesOwned: List<ProfilePropertyOwned>? = emptyList(),
    val devices: List<ProfileDevice>? = emptyList(),
    val mailSubscriptions: List<ProfileMailSubscription>? = emptyList(),
    val paymentCards: List<ProfilePaymentCard>? = emptyList(),
    val dataRedacted: Boolean? = null,
    val preferences: ProfilePreferences? = null,
    val interests: ProfileInterests? = null,
    val subscriptions: ProfileSubscriptions? = null,
    val extension: ProfileExtension? = null,
    val isEmployee: Boolean? = null,
    val hasMembership: Boolean? = null,
    val yachtProfileId: String? = null,
    val guestLoyaltyTierNumber: Int? = null,
    val seawareClientId: String? = null,
    val webChatToken: String? = null,
)
