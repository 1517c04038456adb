/*
 * Holds one guest reservation as a domain value: confirmation and status, guest and property
 * details, dates as both strings and Joda DateTime values, check-in and check-out flags, rates,
 * taxes, guests, digital key data and residence or voyage fields. The parameters marked override
 * satisfy the DomainStay contract, so code typed against DomainStay reads the arrival, departure,
 * name, property and location values straight from this class.
 */
package com.obvavan.mobile.datamodule.domain.reservationRepository.model

import com.obvavan.mobile.datamodule.data.db.enums.PropertyType
import com.obvavan.mobile.datamodule.data.db.enums.ReservationStatusType
import com.obvavan.mobile.kmp.features.bff.model.ReservationType
import org.joda.time.DateTime

/**
 * As a data class, equals, hashCode and copy() cover every constructor parameter, including the
 * lists and the mutable yachtItineraryId, so changing that id after the object is stored in a
 * hash-based collection changes its hash. Nothing here ties arrivalString to arrivalDate or
 * departureString to departureDate, so whoever builds it must keep them in step. Builders with no
 * key, unit, location or voyage data can omit those defaulted parameters.
 */
data class DomainReservation(
    val confirmationNumber: String,
    val status: ReservationStatusType,
    override val arrivalString: String,
    override val departureString: String,
    override val firstName: String,
    override val lastName: String,
    val phoneNumber: String,
    val eta: String?,
    override val propertyCode: String,
    override val irdPropertyCode: String,
    val propertyName: String,
    override val propertyTimeZone: String,
    val propertyBackgroundImage: String,
    val propertyCity: String,
    val propertyPhone: String,
    val propertyRegion: String,
    val propertyType: PropertyType,
    val arrivalDate: DateTime,
    val departureDate: DateTime,
    val reservationRoomTypeCode: String,
    val isCheckedIn: Boolean,
    override val isCheckedOut: Boolean,
    val canCheckIn: Boolean,
    val canCheckOut: Boolean,
    override val isInHouse: Boolean,
    val isPJRateCodeAvailable: Boolean,
    val isEstimatedTotalCostVisible: Boolean,
    val roomRate: String,
    val formattedRoomRate: String,
    val confirmationNumberWithPropertyCode: String,
    val checkInTime: DateTime,
    val primaryRoomRate: DomainReservationRoomRate?,
    val roomTaxRateList: List<DomainReservationRoomTax>,
    val guestCountList: List<DomainReservationGuestCount>,
    val reservationGuestList: List<DomainReservationGuest>,
    val propertyShortCode: String,
    val residenceCode: String,
    val isPrivateResidenceReservation: Boolean,
    val isDisplayable: Boolean,
    val isExpired: Boolean,
    val keyEnabledInProperty: Boolean = false,
    val keyId: String = "",
    val keyStatus: String = "",
    val keyRoomNumber: String = "",
    val keyToken: String = "",
    val isGuaranteed: Boolean = false,
    val reservationType: ReservationType,
    override val unitNumber: String? = null,
    override val hotSosUnitNumber: String? = null,
    override val goldenId: String,
    override val unitId: String? = null,
    override val axpLocationId: String? = null,
    override val irdAxpLocationId: String? = null,
    override val serviceOrderAxpLocationId: String? = null,
    var yachtItineraryId: String? = null,
    val hasDetail: Boolean = false,
    val chatPropertyCode: String = "",
    val reservationHolderName: String? = null,
    val isVoyageMainGuest: Boolean? = null,
    val reservationCheckInTime: String? = null
) : DomainStay
