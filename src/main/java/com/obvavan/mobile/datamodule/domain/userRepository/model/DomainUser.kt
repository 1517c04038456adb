/*
 * Holds one user's profile as an immutable value and answers lookups against it. It checks whether
 * a property code is owned and joins the property, unit-usage or customer types of matching owned
 * properties into comma-separated text. It also finds the first login whose user name passes the
 * email or phone check. A constant with every text empty, every flag false and every list empty
 * stands for the signed-out user.
 */
package com.obvavan.mobile.datamodule.domain.userRepository.model

import com.obvavan.core.extensions.isValidEmail
import com.obvavan.core.extensions.isValidPhone

/**
 * The seven lists from emailList through mailSubscriptions default to empty, so callers such as
 * noUser may leave them out; loyaltyTier comes after them and has no default, so it must always be
 * given.
 */
data class DomainUser(
    val profileId: String,
    val goldenId: String,
    val customerId: String,
    val firstName: String,
    val lastName: String,
    val prefix: String,
    val email: String,
    val chatJwt: String,
    val city: String,
    val state: String,
    val phone: String,
    val memberships: String,
    val fullName: String,
    val isPRGuest: Boolean,
    val isRCGuest: Boolean,
    val isEliteGuest: Boolean,
    val isResidentialGuest: Boolean,
    val ownedProperties: List<DomainPropertyOwned>,
    val residenceUnits: List<ResidenceUnit>,
    val countryCode: String,
    val fullAddress: String,
    val eliteId: String,
    val elitePhone: String,
    val eliteEmail: String,
    val preferredLanguage: String,
    val countryOfResidence: String,
    val devices: List<DomainUserDevice>,
    val emailList: List<DomainUserEmail> = emptyList(),
    val phoneNumbers: List<DomainUserPhone> = emptyList(),
    val loginList: List<DomainDigitalLogin> = emptyList(),
    val addressList: List<DomainUserAddress> = emptyList(),
    val preferenceList: List<DomainPrefInterest> = emptyList(),
    val interestList: List<DomainPrefInterest> = emptyList(),
    val mailSubscriptions: List<DomainMailSubscription> = emptyList(),
    val loyaltyTier: String
) {
    /**
     * A null propertyCode is compared as an empty string, so it matches only an owned property
     * whose code is empty; the loop returns true at the first match.
     */
    fun isPropertyOwned(propertyCode: String?): Boolean {
        if (ownedProperties.isEmpty()) {
            return false
        }

        ownedProperties.forEach { ownedProperty ->
            if ((propertyCode ?: "") == ownedProperty.propertyCode) {
                return true
            }
        }

        return false
    }

    /**
     * An owned property matches only when both code and id are equal. Types that are empty are
     * dropped and the rest are joined in list order, so matches typed "A", "" and "B" give "A,B",
     * and no match gives an empty string.
     */
    fun propertyTypeFor(propertyCode: String?, propertyOwnedId: String?): String {
        val types = ownedProperties
            .filter { it.propertyCode == propertyCode && it.propertyOwnedId == propertyOwnedId }
            .map { it.propertyType }
            .filter { it.isNotEmpty() }
        val result = types.joinToString(separator = ",")
        return result
    }

    /**
     * Works like propertyTypeFor but reads unitUsageType from the same matches.
     */
    fun unitUsageTypeFor(propertyCode: String?, propertyOwnedId: String?): String {
        val types = ownedProperties
            .filter { it.propertyCode == propertyCode && it.propertyOwnedId == propertyOwnedId }
            .map { it.unitUsageType }
            .filter { it.isNotEmpty() }
        val result = types.joinToString(separator = ",")
        return result
    }

    /**
     * Ignores propertyOwnedId, so every owned entry with this code counts, and repeats are kept:
     * two units both typed "X" give "X,X".
     */
    fun unitUsageTypesFor(propertyCode: String): String {
        val types = ownedProperties
            .filter { it.propertyCode == propertyCode }
            .map { it.unitUsageType }
            .filter { it.isNotEmpty() }
        val result = types.joinToString(separator = ",")
        return result
    }

    /**
     * Works like propertyTypeFor but reads customerType from the same matches.
     */
    fun customerTypeFor(propertyCode: String?, propertyOwnedId: String?): String {
        val types = ownedProperties
            .filter { it.propertyCode == propertyCode && it.propertyOwnedId == propertyOwnedId }
            .map { it.customerType }
            .filter { it.isNotEmpty() }
        val result = types.joinToString(separator = ",")
        return result
    }

    /**
     * Like unitUsageTypesFor, matches on code alone and keeps repeats.
     */
    fun customerTypesFor(propertyCode: String): String {
        val types = ownedProperties
            .filter { it.propertyCode == propertyCode }
            .map { it.customerType }
            .filter { it.isNotEmpty() }
        val result = types.joinToString(separator = ",")
        return result
    }

    /**
     * Returns the first login in list order whose user name passes isValidEmail, or null when the
     * list is empty or none passes.
     */
    fun findLoginEmail(): DomainDigitalLogin? {
        return loginList
            .firstOrNull {
                it.userName.isValidEmail()
            }
    }

    /**
     * Returns the first login whose user name passes isValidPhone, or null when none passes.
     */
    fun findLoginPhone(): DomainDigitalLogin? {
        return loginList.firstOrNull { it.userName.isValidPhone() }
    }
}

/**
 * The signed-out user: every text empty, every flag false and every list empty.
 */
val noUser = DomainUser(
    profileId = "",
    goldenId = "",
    customerId = "",
    firstName = "",
    lastName = "",
    prefix = "",
    email = "",
    chatJwt = "",
    city = "",
    state = "",
    phone = "",
    memberships = "",
    fullName = "",
    isPRGuest = false,
    isRCGuest = false,
    isEliteGuest = false,
    isResidentialGuest = false,
    ownedProperties = emptyList(),
    residenceUnits = emptyList(),
    countryCode = "",
    fullAddress = "",
    eliteId = "",
    elitePhone = "",
    eliteEmail = "",
    preferredLanguage = "",
    countryOfResidence = "",
    devices = emptyList(),
    loyaltyTier = ""
)
