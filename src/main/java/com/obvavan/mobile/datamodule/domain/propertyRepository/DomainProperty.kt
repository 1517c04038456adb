/*
 * Models a property for the domain layer as a data class, with a blank default instance and some
 * derived checks. isPrivateJet, isChatElite and isWRO compare propertyCode against fixed codes,
 * and isYacht reads propertyType. The info page helpers scan infoPages for the first page of a
 * given CardType. canShowForNBF combines these flags with an info page check, and getTimeZone
 * turns the stored timeZone string into a zone through DateUtil.
 */
package com.obvavan.mobile.datamodule.domain.propertyRepository

import com.obvavan.mobile.datamodule.data.db.enums.CardType
import com.obvavan.mobile.datamodule.data.db.enums.PropertyType
import com.obvavan.mobile.datamodule.utilities.DateUtil
import org.joda.time.DateTime
import org.joda.time.DateTimeZone

/**
 * Blank instance built from 59 positional arguments, which must stay in constructor order.
 * coffeeTileEnabled keeps its default of false, and disclaimerText gets an empty string rather
 * than null. Because this is a top-level val, its DateTime values are taken once, at
 * initialization. checkInTime is that day at 15:00 with the seconds of that moment kept, and the
 * other five are the initialization instant itself.
 */
val emptyDomainProperty = DomainProperty(
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        0.0,
        0.0,
        "",
        "",
        false,
        "",
        DateTime().withHourOfDay(15).withMinuteOfHour(0),
        DateTime(),
        DateTime(),
        DateTime(),
        DateTime(),
        DateTime(),
        false,
        false,
        false,
        "",
        emptyList(),
        false,
        PropertyType.UNKNOWN,
        "",
        "",
        "",
        "",
        false,
        emptyList(),
        null,
        false,
        emptyList(),
        "",
        "",
        false,
        false,
        "",
        false,
        false,
        "",
        "",
        "",
        "",
        false,
        "",
        "",
        "",
        "",
        "",
        false
)

/**
 * True only when all five checks pass: not a residence, not PRIJET, not ELITE, not FSWRO, and a
 * MAKE_RESERVATION info page exists. For example, a hotel with no info pages yields false.
 */
val DomainProperty.canShowForNBF: Boolean
    get() = !isResidenceProperty && !isPrivateJet && !isChatElite && hasInfoPageType(CardType.MAKE_RESERVATION) && !isWRO

/**
 * Parses timeZone again on each call; the result is not cached.
 */
fun DomainProperty.getTimeZone(): DateTimeZone =
    DateUtil.parseZone(timeZone)

/**
 * Equality, hashing and copy cover only the constructor properties. The code-based flags below are
 * recomputed on each read, so copy(propertyCode = "ELITE") makes isChatElite true.
 */
data class DomainProperty(
    val propertyCode: String,
    val apiCode: String,
    val name: String,
    val title: String,
    val phoneNumber: String,
    val email: String,
    val address: String,
    val city: String,
    val state: String,
    val country: String,
    val region: String,
    val fullAddress: String,
    val summary: String,
    val latitude: Double,
    val longitude: Double,
    val backgroundImage: String,
    val landscapeBackgroundImage: String,
    val hideRateDetails: Boolean,
    val timeZone: String,
    val checkInTime: DateTime,
    val checkInWithTimeZone: DateTime,
    val checkoutTime: DateTime,
    val checkoutWithTimeZone: DateTime,
    val cutOffTime: DateTime,
    val cutOffWithTimeZone: DateTime,
    val isChatAvailable: Boolean,
    val isPropertyInChina: Boolean,
    val isActivityManagerEnabled: Boolean,
    val chatCode: String,
    val chatChannels: List<DomainChatChannel>,
    val isResidenceProperty: Boolean,
    val propertyType: PropertyType,
    val irdPropertyCode: String,
    val newPropertyUrl: String,
    val shortCode: String,
    val residenceCode: String,
    val showResidentialReservation: Boolean,
    val residentialUnitBackgroundImages: List<String>,
    val propertyContentUrl: String?,
    val isLinkResidenceEnabled: Boolean,
    val infoPages: List<DomainPropertyInfoPage>,
    val contactUsUrl: String,
    val developerSiteUrl: String,
    val isStandalone: Boolean,
    val isMobileKeyAvailable: Boolean,
    val regCard: String,
    val isPrivateRetreat: Boolean,
    val experienceShoppingCartEnabled: Boolean = false,
    val disclaimerText: String?,
    val axpPropertyId: String,
    val irdAxpPropertyId: String,
    val serviceOrderAxpPropertyId: String,
    val secondOutletEnabled: Boolean,
    val secondOutletName: String,
    val secondOutletUrl: String,
    val secondOutletImage: String,
    val secondOutletDescription: String,
    val irdOutletCode: String,
    val onStaySurveyEnabled: Boolean,
    val coffeeTileEnabled: Boolean = false
) {

    // Exact, case-sensitive match, so "prijet" gives false.
    val isPrivateJet: Boolean
        get() = propertyCode == "PRIJET"

    val isChatElite: Boolean
        get() = propertyCode == "ELITE"

    val isYacht: Boolean
        get() = propertyType == PropertyType.YACHT

    val isWRO: Boolean
        get() = propertyCode == FS_WRO_PROPERTY_CODE

    // Content URL of the MEDIA info page, or an empty string when there is none.
    fun findGalleryContentUrl(): String = findInfoPageFor(CardType.MEDIA)?.contentUrl ?: ""

    // First info page of the given type, if any.
    fun findInfoPageFor(type: CardType): DomainPropertyInfoPage? = infoPages.find { it.type == type }

    // Returns false when infoPages is empty, and stops at the first matching page.
    fun hasInfoPageType(type: CardType): Boolean = findInfoPageFor(type) != null
}

internal const val FS_WRO_PROPERTY_CODE = "FSWRO"
