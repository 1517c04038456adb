/*
 * Converts stored Property records into DomainProperty values. Null strings become empty strings,
 * and extra fields are derived: a joined address, parsed check-in, check-out and cut-off times, a
 * type for each chat channel, and whether chat is available. The two Single-returning map
 * overloads take the first user emitted by the lazily obtained UserRepository, then run the
 * synchronous map with that user. Chat availability depends on the user's profile, a cached
 * elite-chat flag and the current day and time in the property's zone. The same property can
 * therefore map differently depending on when mapping runs.
 */
package com.obvavan.mobile.datamodule.data.propertyRepository.mapper

import android.text.TextUtils

import com.obvavan.mobile.datamodule.data.db.enums.CardType
import com.obvavan.mobile.datamodule.data.db.enums.PropertyType
import com.obvavan.mobile.datamodule.data.db.model.ChatChannel
import com.obvavan.mobile.datamodule.data.db.model.Property
import com.obvavan.mobile.datamodule.data.db.model.PropertyInformationPage
import com.obvavan.mobile.datamodule.data.propertyRepository.isResidenceProperty
import com.obvavan.mobile.datamodule.domain.cacheRepository.CacheRepository
import com.obvavan.mobile.datamodule.domain.propertyRepository.ChatType
import com.obvavan.mobile.datamodule.domain.propertyRepository.DomainChatChannel
import com.obvavan.mobile.datamodule.domain.propertyRepository.DomainProperty
import com.obvavan.mobile.datamodule.domain.propertyRepository.DomainPropertyInfoPage
import com.obvavan.mobile.datamodule.domain.userRepository.UserRepository
import com.obvavan.mobile.datamodule.domain.userRepository.model.DomainUser
import com.obvavan.mobile.datamodule.utilities.DateUtil

import io.reactivex.Single

import java.util.Locale

import org.joda.time.DateTime
import org.joda.time.DateTimeComparator
import org.joda.time.format.DateTimeFormat

class PropertyToDomainPropertyMapper(
    private val getUserRepository: () -> UserRepository,
    private val cacheRepository: CacheRepository
) {
    /**
     * The factory runs only once, on the first call of either Single overload, and every later
     * call reuses that repository.
     */
    private val userRepository by lazy { getUserRepository() }

    /**
     * Arguments are positional, so their order must match DomainProperty's constructor. Null
     * strings become "", a null type becomes PropertyType.UNKNOWN and a null secondOutletEnabled
     * becomes false. The two residential images give a list of 0, 1 or 2 entries, with nulls
     * dropped.
     */
    fun map(property: Property, domainUser: DomainUser): DomainProperty {
        return DomainProperty(
            property.mCode.orEmpty(),
            property.mApiCode.orEmpty(),
            property.mName.orEmpty(),
            property.mTitle.orEmpty(),
            property.mPhone.orEmpty(),
            property.mEmail.orEmpty(),
            property.mAddress.orEmpty(),
            property.mCity.orEmpty(),
            property.mState.orEmpty(),
            property.mCountry.orEmpty(),
            property.mRegion.orEmpty(),
            fullAddress(property),
            property.mSummary.orEmpty(),
            property.mLatitude,
            property.mLongitude,
            property.mBackgroundImage.orEmpty(),
            property.mTabletBackgroundImage.orEmpty(),
            property.mHideRateDetails,
            property.mTimeZone.orEmpty(),
            getCheckInTime(property),
            getCheckInTimeWithZone(property),
            getCheckOutTime(property),
            getCheckOutTimeWithZone(property),
            getCutOffTime(property),
            getCutOffTimeWithZone(property),
            isChatAvailable(property, domainUser),
            isChinaProperty(property.mCountryCode.orEmpty()),
            property.mActivityManagerEnabled,
            property.chatPropertyCode.orEmpty(),
            property.chatChannels.map {
                // Each channel id goes through toInt. The property's mCode is passed as it is,
                // without the empty-string default used for the other fields.
                DomainChatChannel(
                    it.id.toInt(),
                    it.chatName,
                    it.chatUrl.orEmpty(),
                    property.mCode,
                    getChatType(it)
                )
            },
            property.isResidenceProperty(),
            property.mType ?: PropertyType.UNKNOWN,
            property.mIrdCode.orEmpty(),
            property.mNewOpeningUrl.orEmpty(),
            property.mShortCode.orEmpty(),
            property.mResidenceCode.orEmpty(),
            property.mShowResidentialReservation,
            listOfNotNull(
                property.mResidentialUnitImageFirst,
                property.mResidentialUnitImageSecond
            ),
            property.mMobileContentUrl,
            property.mLinkResidenceEnabled,
            getPropertyInfoPages(property.propertyInformationPages),
            property.mContactUsUrl.orEmpty(),
            property.mDeveloperSiteUrl.orEmpty(),
            property.mIsStandalone,
            property.mMobileKeyEnabled,
            property.mRegCard.orEmpty(),
            property.mIsPrivateRetreat,
            property.experienceShoppingCartEnabled,
            property.disclaimerText,
            property.axpPropertyId.orEmpty(),
            property.irdAxpPropertyId.orEmpty(),
            property.serviceOrderAxpPropertyId.orEmpty(),
            property.secondOutletEnabled ?: false,
            property.secondOutletName.orEmpty(),
            property.secondOutletUrl.orEmpty(),
            property.secondOutletImage.orEmpty(),
            property.secondOutletDescription.orEmpty(),
            property.irdOutletCode.orEmpty(),
            property.onStaySurveyEnabled,
            property.mCoffeeTileEnabled
        )
    }

    /**
     * Only the first emission of getUser() is used. If that stream completes without emitting,
     * toSingle signals a NoSuchElementException instead of a mapped property.
     */
    fun map(property: Property): Single<DomainProperty> =
        userRepository.getUser()
            .firstElement()
            .toSingle()
            .map { map(property, it) }

    /**
     * The user is fetched once and shared by every property in the list. An empty list maps to an
     * empty list once the user arrives.
     */
    fun map(properties: List<Property>): Single<List<DomainProperty>> =
        userRepository.getUser()
            .firstElement().toSingle()
            .map { user -> properties.map { map(it, user) } }

    /**
     * Parts are appended with their separators, and null or empty parts are skipped. For example,
     * address "1 Main St", city "Boston", no state, zip "02110" and country "US" give "1 Main St
     * Boston, 02110 US". With only a city, trim leaves "Boston,".
     */
    private fun fullAddress(property: Property): String {
        val stringBuilder = StringBuilder()
        if (!property.mAddress.isNullOrEmpty()) {
            stringBuilder.append(property.mAddress)
            stringBuilder.append(" ")
        }
        if (!property.mCity.isNullOrEmpty()) {
            stringBuilder.append(property.mCity)
            stringBuilder.append(", ")
        }
        if (!property.mState.isNullOrEmpty()) {
            stringBuilder.append(property.mState)
            stringBuilder.append(" ")
        }
        if (!property.mZip.isNullOrEmpty()) {
            stringBuilder.append(property.mZip)
            stringBuilder.append(" ")
        }
        if (!property.mCountry.isNullOrEmpty()) {
            stringBuilder.append(property.mCountry)
        }

        return stringBuilder.toString().trim()
    }

    /**
     * Prefixes are checked in order and are case-sensitive. A null or empty URL, or any other
     * scheme, gives WEB.
     */
    private fun getChatType(chatChannel: ChatChannel): ChatType {
        return when {
            !chatChannel.chatUrl.isNullOrEmpty() && chatChannel.chatUrl!!.startsWith("sms://") -> ChatType.SMS
            !chatChannel.chatUrl.isNullOrEmpty() && chatChannel.chatUrl!!.startsWith("fourseasonschat://") -> ChatType.EMBEDDED
            else -> ChatType.WEB
        }
    }
    /**
     * Text such as "3:00 pm" is uppercased to "3:00 PM" so the US-locale AM/PM marker matches. The
     * parsed value carries only a time of day. If parsing throws, the result is today at 15:00 in
     * the property's zone.
     */
    private fun getCheckInTime(property: Property): DateTime {
        try {
            return DateTimeFormat.forPattern("h:mm a")
                .withLocale(Locale.US)
                .parseDateTime(property.mCheckInTime?.uppercase(Locale.ROOT))
        } catch (e: Exception) {
            return DateTime(DateUtil.parseZone(property.mTimeZone)).withTime(
                15,
                0,
                0,
                0
            )
        }
    }

    /**
     * Only hour, minute and second are taken from the parsed time and placed on the current date
     * in the property's zone. For example, "11:30 AM" becomes today at 11:30:00.000 there.
     */
    private fun getCheckInTimeWithZone(property: Property): DateTime {

        val checkInOutTime = getCheckInTime(property)

        return DateTime(DateUtil.parseZone(property.mTimeZone)).withTime(
            checkInOutTime.hourOfDay,
            checkInOutTime.minuteOfHour,
            checkInOutTime.secondOfMinute,
            0
        )
    }

    /**
     * The fallback when parsing throws is 15:00, the same default used for check-in.
     */
    private fun getCheckOutTime(property: Property): DateTime {
        try {
            return DateTimeFormat.forPattern("h:mm a")
                .withLocale(Locale.US)
                .parseDateTime(property.mCheckOutTime?.uppercase(Locale.ROOT))
        } catch (e: Exception) {
            return DateTime(DateUtil.parseZone(property.mTimeZone)).withTime(
                15,
                0,
                0,
                0
            )
        }
    }

    /**
     * This moves the parsed check-out time of day onto today's date in the property's zone, in the
     * same way as for check-in.
     */
    private fun getCheckOutTimeWithZone(property: Property): DateTime {
        val checkInOutTime = getCheckOutTime(property)
        return DateTime(DateUtil.parseZone(property.mTimeZone)).withTime(
            checkInOutTime.hourOfDay,
            checkInOutTime.minuteOfHour,
            checkInOutTime.secondOfMinute,
            0
        )
    }

    /*
       Cut-off time is not available in all properties, In that case default value is assigned.
    */
    private fun getCutOffTime(property: Property): DateTime {
        // The value is parsed from mCutoffTime with the same "h:mm a" pattern. It falls back to
        // 15:00 in the property's zone when parsing throws, for example when no cut-off is set.
        try {
            return DateTimeFormat.forPattern("h:mm a")
                .withLocale(Locale.US)
                .parseDateTime(property.mCutoffTime?.uppercase(Locale.ROOT))
        } catch (e: Exception) {
            return DateTime(DateUtil.parseZone(property.mTimeZone)).withTime(
                15,
                0,
                0,
                0
            )
        }
    }

    /**
     * Only the time of day is kept from the parsed cut-off and placed on today's date in the
     * property's zone.
     */
    private fun getCutOffTimeWithZone(property: Property): DateTime {
        val cutOffTime = getCutOffTime(property)
        return DateTime(DateUtil.parseZone(property.mTimeZone)).withTime(
            cutOffTime.hourOfDay,
            cutOffTime.minuteOfHour,
            cutOffTime.secondOfMinute,
            0
        )
    }

    /**
     * Order is preserved. A null card type becomes CardType.UNKNOWN and null strings become "".
     */
    private fun getPropertyInfoPages(page: List<PropertyInformationPage>): List<DomainPropertyInfoPage> {
        return page.map {
            DomainPropertyInfoPage(
                it.mTitle.orEmpty(),
                it.mType ?: CardType.UNKNOWN,
                it.mImageUrl.orEmpty(),
                it.mContentUrl.orEmpty(),
                it.mExternalAppDeeplink.orEmpty()
            )
        }
    }
    /**
     * An empty profileId always blocks chat. Residence properties use their own rules. The code
     * "ELITE", with an elite guest and the cached flag on, allows chat without checking the
     * schedule or channels. RESIDENCE_HOTEL needs only the flag and the schedule. Other residences
     * also require a residential guest. Non-residence properties additionally need at least one
     * chat channel.
     */
    private fun isChatAvailable(property: Property, user: DomainUser): Boolean {
        if ((user.profileId.isEmpty())) {
            return false
        }

        if (property.isResidenceProperty()) {
            return if ("ELITE" == property.mCode && user.isEliteGuest && cacheRepository.isEliteChatEnabled()) {
                true
            } else if (PropertyType.RESIDENCE_HOTEL == property.mType) {
                property.mChatAvailable && isChatOperating(property)
            } else {
                property.mChatAvailable && user.isResidentialGuest && isChatOperating(property)
            }
        }

        return property.mChatAvailable && property.chatChannels.isNotEmpty() && isChatOperating(property)
    }

    /**
     * Today's weekday in the property's zone selects the availability entry. No entry gives false,
     * and a blank start or end means open all day. For a window of 09:00–17:00, 17:00 exactly is
     * inside because both bounds are inclusive, while 17:01 is outside.
     */
    private fun isChatOperating(property: Property): Boolean {
        val dateTimeZone = DateUtil.parseZone(property.mTimeZone)
        val dateTime = DateTime(dateTimeZone)
        val chatAvailability = property.getChatAvailability(dateTime.dayOfWeek)
        var flag = false
        if (chatAvailability != null) {
            if (TextUtils.isEmpty(chatAvailability.mChatStart) ||
                TextUtils.isEmpty(chatAvailability.mChatEnd)
            ) {
                return true
            }

            val chatOperationFromTime = property.getChatStartTime(chatAvailability.mChatStart)
            val chatOperationToTime = property.getChatEndTime(chatAvailability.mChatEnd)
            // If either bound fails to resolve, flag stays false and chat counts as closed.
            if (chatOperationFromTime != null && chatOperationToTime != null) {
                val fromDateTime = DateTime(dateTimeZone).withTime(
                    chatOperationFromTime.hourOfDay,
                    chatOperationFromTime.minuteOfHour,
                    0,
                    0
                )
                val toDateTime = DateTime(dateTimeZone).withTime(
                    chatOperationToTime.hourOfDay,
                    chatOperationToTime.minuteOfHour,
                    0,
                    0
                )
                // The comparator compares whole instants. Because both bounds are built on today's
                // date in the same zone, only the time of day decides the result.
                val comparator = DateTimeComparator.getInstance()
                val isGreaterThanOrEqualToFrom = comparator.compare(dateTime, fromDateTime) >= 0
                val isLessThanOrEqualToEnd = comparator.compare(dateTime, toDateTime) <= 0
                if (isGreaterThanOrEqualToFrom && isLessThanOrEqualToEnd) {
                    flag = true
                }
            }
        }
        return flag
    }

    /**
     * The match ignores case, so "cn" counts as China, and an empty code gives false.
     */
    private fun isChinaProperty(countryCode: String): Boolean {
        return "CN".equals(countryCode, true)
    }
}
