/*
 * Converts a stored User record into the DomainUser model used by the domain layer, turning
 * missing text into empty strings and missing lists into empty lists. map wraps the conversion in
 * an RxJava Single, while mapUserToDomainUser does the work synchronously and hands each nested
 * collection to a private helper. The default address and the elite membership are each read once
 * and feed several output fields. Email and phone entries are checked against the login list to
 * flag the ones used as login identifiers, and are then sorted so that primary entries and login
 * entries come first.
 */
package com.obvavan.mobile.datamodule.data.userData.mapper

import android.text.TextUtils
import com.obvavan.mobile.datamodule.isChineseLocale
import com.obvavan.mobile.datamodule.data.db.enums.CountryCodeType
import com.obvavan.mobile.datamodule.data.db.enums.MembershipType
import com.obvavan.mobile.datamodule.data.db.model.Address
import com.obvavan.mobile.datamodule.data.db.model.PhoneNumber
import com.obvavan.mobile.datamodule.data.db.model.PropertyOwned
import com.obvavan.mobile.datamodule.data.db.model.User
import com.obvavan.mobile.datamodule.data.db.model.UserDevice
import com.obvavan.mobile.datamodule.data.db.model.UserDigitalLogin
import com.obvavan.mobile.datamodule.data.db.model.UserEmail
import com.obvavan.mobile.datamodule.data.db.model.UserMailSubscriptions
import com.obvavan.mobile.datamodule.data.db.model.UserPreferenceAndInterest
import com.obvavan.mobile.datamodule.data.db.model.eliteMembership
import com.obvavan.mobile.datamodule.data.db.model.isEliteGuest
import com.obvavan.mobile.datamodule.data.db.model.isInResidenceClub
import com.obvavan.mobile.datamodule.data.db.model.isPrivateResidenceGuest
import com.obvavan.mobile.datamodule.domain.userRepository.model.DomainDigitalLogin
import com.obvavan.mobile.datamodule.domain.userRepository.model.DomainMailSubscription
import com.obvavan.mobile.datamodule.domain.userRepository.model.DomainPrefInterest
import com.obvavan.mobile.datamodule.domain.userRepository.model.DomainPropertyOwned
import com.obvavan.mobile.datamodule.domain.userRepository.model.DomainUser
import com.obvavan.mobile.datamodule.domain.userRepository.model.DomainUserAddress
import com.obvavan.mobile.datamodule.domain.userRepository.model.DomainUserAddressType
import com.obvavan.mobile.datamodule.domain.userRepository.model.DomainUserDevice
import com.obvavan.mobile.datamodule.domain.userRepository.model.DomainUserEmail
import com.obvavan.mobile.datamodule.domain.userRepository.model.DomainUserEmailType
import com.obvavan.mobile.datamodule.domain.userRepository.model.DomainUserPhone
import com.obvavan.mobile.datamodule.domain.userRepository.model.DomainUserPhoneType
import com.obvavan.mobile.datamodule.domain.userRepository.model.MailingType
import com.obvavan.mobile.datamodule.domain.userRepository.model.ProfileMailSubscriptionOptInOption
import com.obvavan.mobile.datamodule.domain.userRepository.model.ResidenceUnit
import io.reactivex.Single
import java.util.Locale

class UserToDomainUserMapper {

    /**
     * Single.just takes the user right away, but the mapping runs only on subscription, so an
     * exception thrown during conversion reaches the subscriber as onError rather than the caller.
     */
    fun map(user: User): Single<DomainUser> = Single.just(user).map {
        mapUserToDomainUser(it)
    }

    /**
     * Can be called directly when no reactive wrapper is needed. A user with no default address
     * gets empty city, state, countryCode and fullAddress all together. fullName is assembled from
     * the raw name parts and capitalized afterwards, so the locale-dependent order is chosen
     * before casing.
     */
    fun mapUserToDomainUser(user: User): DomainUser {
        val primaryAddress = user.defaultAddress
        val membership = user.eliteMembership()
        return DomainUser(
            profileId = user.mOrsId ?: "",
            goldenId = user.mGoldenId ?: "",
            customerId = user.customerId ?: "",
            firstName = user.mFirstName.orEmpty().capitalizeName(),
            lastName = user.mLastName.orEmpty().capitalizeName(),
            prefix = user.mPrefix ?: "",
            email = user.mEmail ?: "",
            chatJwt = user.mChatJwt ?: "",
            city = primaryAddress?.mCity ?: "",
            state = primaryAddress?.mState ?: "",
            phone = user.defaultPhoneNumber?.mNumber ?: "",
            memberships = getMembershipProgramIds(user),
            fullName = getFullName(user.mFirstName.orEmpty(), user.mLastName.orEmpty())
                .capitalizeName(),
            isPRGuest = user.isPrivateResidenceGuest(),
            isRCGuest = user.isInResidenceClub(),
            isEliteGuest = user.isEliteGuest(),
            isResidentialGuest = (user.isPrivateResidenceOwner() || user.isInResidenceClub()),
            ownedProperties = mapPropertyOwnedToDomainPropertyOwned(user.propertyOwnedList),
            residenceUnits = getResidenceUnits(user),
            countryCode = primaryAddress?.mCountryCode ?: "",
            fullAddress = getFullAddress(address = primaryAddress),
            eliteId = membership?.mMembershipCardNumberForOrs ?: "",
            elitePhone = membership?.mEliteContactPhone ?: "",
            eliteEmail = membership?.mEliteContact ?: "",
            preferredLanguage = user.mPreferredLanguage ?: "",
            countryOfResidence = user.mCountryOfResidence ?: "",
            devices = mapDevices(user.deviceList),
            emailList = mapEmails(user.mEmailList, user.loginList),
            phoneNumbers = mapPhoneNumbers(user.phoneNumbers, user.loginList),
            loginList = mapLoginList(user.loginList),
            addressList = mapAddressList(user.addresses),
            preferenceList = mapPrefAndInterest(user.preferenceList),
            interestList = mapPrefAndInterest(user.interestList),
            mailSubscriptions = mapMailSubscriptions(user.mailSubscriptions),
            loyaltyTier = user.loyalty?.tierInfo?.tierNumber ?: ""
        )
    }

    /**
     * Splits on single spaces only, so "mary ann" becomes "Mary Ann". Consecutive spaces produce
     * empty pieces that are kept, so the original spacing survives. Only first letters change:
     * "mcDONALD" becomes "McDONALD".
     */
    private fun String.capitalizeName(): String {
        return this.split(" ").joinToString(" ") {
            capitalizeWord(it)
        }
    }

    /**
     * replaceFirstChar leaves an empty word unchanged. Locale.ROOT keeps the uppercasing
     * independent of the device locale's special rules, such as Turkish dotted i.
     */
    private fun capitalizeWord(word: String) = word.replaceFirstChar { it.uppercase(Locale.ROOT) }

    // Chinese locale shows the family name first
    private fun getFullName(firstName: String, lastName: String) = if (isChineseLocale())
        "$lastName $firstName"
    else "$firstName $lastName"

    /**
     * Builds up to four newline-separated lines: street, "city, state", country name and zip. For
     * example, street "1 Main St", city "Austin", state "TX", a known country code and zip "78701"
     * give "1 Main St\nAustin, TX\n<country name>\n78701". A null address yields "".
     */
    private fun getFullAddress(address: Address?): String {
        return address?.let {
            // A null city or state is dropped, leaving just the other part. If both are null, this
            // becomes "", which still takes a line because listOfNotNull removes only nulls.
            val lineFour = listOfNotNull(it.mCity, it.mState).joinToString(", ")
            // A missing or unrecognized code makes fromCode return null, which ends up as "", so
            // the country line is blank rather than absent.
            val countryName = CountryCodeType.fromCode(it.mCountryCode.orEmpty())?.getName().orEmpty()
            listOfNotNull(it.mStreet1, lineFour, countryName, it.mZip).joinToString("\n")
        } ?: ""
    }

    /**
     * True when any membership has type PR. Entries with a null type are collected but can never
     * match PR, and an empty membership list returns false early. Combined with isInResidenceClub
     * to produce isResidentialGuest.
     */
    private fun User.isPrivateResidenceOwner(): Boolean {
        if (membershipList.isEmpty()) return false
        val types: MutableList<MembershipType?> =
            ArrayList()
        for (membership in membershipList) {
            types.add(membership.mMembershipType)
        }
        return types.contains(MembershipType.PR)
    }

    private fun getResidenceUnits(user: User): List<ResidenceUnit> {
        // Produces one ResidenceUnit per owned property, in the same order, with null strings
        // replaced by "".
        return user.propertyOwnedList.map { ResidenceUnit(propertyCode = it.propertyCode.orEmpty(), unitNumber = it.unitNumber.orEmpty(), hotSosUnitNumber = it.hotSOSUnitNumber.orEmpty(), unitId = it.unitId.orEmpty()) }
    }

    /**
     * Joins the display names of memberships with a non-null type. Two typed memberships give
     * "NameA, NameB". The result is the literal "None" when the list is empty or every type is
     * null.
     */
    private fun getMembershipProgramIds(user: User): String {
        val membershipProgramIds = mutableListOf<String>()
        for (membership in user.membershipList) {
            if (membership.mMembershipType != null) {
                membershipProgramIds.add(membership.mMembershipType?.displayName.orEmpty())
            }
        }
        return if (membershipProgramIds.isNotEmpty()) TextUtils.join(
            ", ",
            membershipProgramIds
        ) else "None"
    }

    /**
     * The arguments are positional and almost all are Strings. If DomainPropertyOwned's parameters
     * are reordered, values would be assigned to the wrong fields without any compile error. The
     * output keeps the input order.
     */
    private fun mapPropertyOwnedToDomainPropertyOwned(propertiesOwned: List<PropertyOwned>): List<DomainPropertyOwned> {
        val domainPropertiesOwned: MutableList<DomainPropertyOwned> = ArrayList();
        for (propertyOwned in propertiesOwned) {
            domainPropertiesOwned.add(
                DomainPropertyOwned(propertyOwned.propertyOwnedId.orEmpty(),
                    propertyOwned.contact.orEmpty(),
                    propertyOwned.propertyType.orEmpty(),
                    propertyOwned.propertyCode.orEmpty(),
                    propertyOwned.propertyName.orEmpty(),
                    propertyOwned.propertyId.orEmpty(),
                    propertyOwned.unitNumber.orEmpty(),
                    propertyOwned.unitId.orEmpty(),
                    propertyOwned.hasDigitalAccess,
                    propertyOwned.customerType.orEmpty(),
                    propertyOwned.unitUsageType.orEmpty(),
                    propertyOwned.propertyCodeMaster.orEmpty(),
                    propertyOwned.houseAccountNumber.orEmpty(),
                    propertyOwned.emergencyContactName.orEmpty(),
                    propertyOwned.emergencyContactPhone.orEmpty(),
                    propertyOwned.preferredPhone.orEmpty(),
                    propertyOwned.preferredEmail.orEmpty()));
        }
        return domainPropertiesOwned
    }

    /**
     * Unlike the other collection helpers, this one takes a non-null list and has no empty-list
     * fallback.
     */
    private fun mapDevices(devices: List<UserDevice>): List<DomainUserDevice> =
        devices.map {
            DomainUserDevice(
                pushToken = it.pushToken.orEmpty(),
                type = it.type.orEmpty()
            )
        }

    /**
     * A null login list becomes an empty list. Each login's null fields become "".
     */
    private fun mapLoginList(logins: List<UserDigitalLogin>?): List<DomainDigitalLogin> =
        logins?.map {
            DomainDigitalLogin(
                salesForceId = it.salesForceId.orEmpty(),
                loginType = it.loginType.orEmpty(),
                userName = it.userName.orEmpty(),
                userId = it.userId.orEmpty()
            )
        } ?: emptyList()

    /**
     * isLoginEmail is true when some login's userName exactly equals the address, using
     * case-sensitive String equality. compareBy sorts false before true, so the negated keys put
     * primary emails first, then login emails, then the rest. sortedWith is stable, so [other,
     * login, primary] becomes [primary, login, other].
     */
    private fun mapEmails(
        emails: List<UserEmail>?,
        loginList: List<UserDigitalLogin>?
    ): List<DomainUserEmail> =
        emails?.map {
            DomainUserEmail(
                id = it.id.orEmpty(),
                email = it.email.orEmpty(),
                isPrimary = it.isDefault ?: false,
                isLoginEmail = loginList?.any { login -> login.userName == it.email } ?: false,
                isVerified = it.validated ?: false,
                type = DomainUserEmailType.from(it.type)
            )
        }?.sortedWith(compareBy(
            { !it.isPrimary },
            { !it.isLoginEmail })
        ) ?: emptyList()

    /**
     * Same matching and ordering as mapEmails. Matching is exact string equality, so a login
     * userName written with different spacing or punctuation does not flag the phone. isPrimary is
     * copied directly from mIsDefault.
     */
    private fun mapPhoneNumbers(
        phoneNumbers: List<PhoneNumber>?,
        loginList: List<UserDigitalLogin>?
    ): List<DomainUserPhone> =
        phoneNumbers?.map {
            DomainUserPhone(
                id = it.mId.orEmpty(),
                number = it.mNumber.orEmpty(),
                isPrimary = it.mIsDefault,
                isLoginPhone = loginList?.any { login -> login.userName == it.mNumber }
                    ?: false,
                type = DomainUserPhoneType.from(it.mType)
            )
        }?.sortedWith(compareBy(
            { !it.isPrimary },
            { !it.isLoginPhone })
        ) ?: emptyList()

    /**
     * sortedByDescending ranks true above false, so primary addresses lead. The sort is stable, so
     * other addresses keep their input order. A null list becomes empty.
     */
    private fun mapAddressList(addresses: List<Address>?): List<DomainUserAddress> =
        addresses?.map {
            DomainUserAddress(
                id = it.mId.orEmpty(),
                streetLine1 = it.mStreet1.orEmpty(),
                streetLine2 = it.mStreet2.orEmpty(),
                city = it.mCity.orEmpty(),
                stateProvinceCode = it.mState.orEmpty(),
                postalCode = it.mZip.orEmpty(),
                countryCode = it.mCountryCode.orEmpty(),
                isPrimary = it.isDefault,
                type = DomainUserAddressType.from(it.mType)
            )
        }?.sortedByDescending { it.isPrimary } ?: emptyList()


    /**
     * Keeps the input order. optInOption and mailingList are converted through their types' from
     * functions, while every other text field falls back to "".
     */
    private fun mapMailSubscriptions(items: List<UserMailSubscriptions>?): List<DomainMailSubscription> =
        items?.map {
            DomainMailSubscription(
                id = it.id.orEmpty(),
                active = it.active,
                patron = it.patron.orEmpty(),
                optInOption = ProfileMailSubscriptionOptInOption.from(it.optInOption),
                mailingList = MailingType.from(it.mailingList),
                consentSource = it.consentSource.orEmpty(),
                recordTypeName = it.recordTypeName.orEmpty(),
                recordTypeId = it.recordTypeId.orEmpty(),
                name = it.name.orEmpty(),
                propertyName = it.propertyName.orEmpty()
            )
        } ?: emptyList()


    /**
     * Shared by both preferenceList and interestList, so a change here affects both outputs. A
     * null list becomes empty.
     */
    private fun mapPrefAndInterest(items: List<UserPreferenceAndInterest>?): List<DomainPrefInterest> =
        items?.map {
            DomainPrefInterest(
                id = it.id.orEmpty(),
                masterCode = it.masterPreferenceCode.orEmpty(),
                active = it.active
            )
        } ?: emptyList()
}
