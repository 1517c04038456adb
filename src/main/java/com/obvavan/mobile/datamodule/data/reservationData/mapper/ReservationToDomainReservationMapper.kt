/*
 * Converts stored Reservation rows into DomainReservation values, joining each with its Property
 * and the current DomainUser. The asynchronous overloads fetch the user, then the property, and
 * finally call the synchronous four-argument map, which derives every field. That last overload
 * can be called directly when both are already at hand. Flags such as canCheckIn, canCheckOut and
 * isExpired compare the device clock, read in the property's time zone, against the reservation's
 * dates, so the same reservation maps differently as time passes.
 */
package com.obvavan.mobile.datamodule.data.reservationData.mapper

import com.obvavan.mobile.datamodule.data.db.enums.PropertyType
import com.obvavan.mobile.datamodule.data.db.enums.ReservationStatusType
import com.obvavan.mobile.datamodule.data.db.model.Property
import com.obvavan.mobile.datamodule.data.db.model.Reservation
import com.obvavan.mobile.datamodule.data.db.model.ReservationGuarantee
import com.obvavan.mobile.datamodule.data.db.model.ReservationRoomRate
import com.obvavan.mobile.datamodule.domain.propertyRepository.PropertyRepository
import com.obvavan.mobile.datamodule.domain.reservationRepository.model.DomainReservation
import com.obvavan.mobile.datamodule.domain.reservationRepository.model.DomainReservationGuest
import com.obvavan.mobile.datamodule.domain.reservationRepository.model.DomainReservationGuestCount
import com.obvavan.mobile.datamodule.domain.reservationRepository.model.DomainReservationRoomRate
import com.obvavan.mobile.datamodule.domain.reservationRepository.model.DomainReservationRoomTax
import com.obvavan.mobile.datamodule.domain.reservationRepository.model.getDateTime
import com.obvavan.mobile.datamodule.domain.settingsrepository.SettingsRepository
import com.obvavan.mobile.datamodule.domain.userRepository.UserRepository
import com.obvavan.mobile.datamodule.domain.userRepository.model.DomainUser
import com.obvavan.mobile.datamodule.utilities.DateUtil
import com.obvavan.mobile.kmp.features.bff.model.ReservationType
import io.reactivex.Observable
import io.reactivex.Single
import java.math.BigDecimal
import org.joda.time.LocalDateTime

/**
 * Hours before the property's check-in time on the arrival day at which hotel check-in opens; with
 * a 15:00 check-in the window opens at 03:00 the day before arrival.
 */
const val HOTEL_RESERVATION_CHECKIN_TIME = 36
/**
 * Same lead time for yacht reservations; with a 15:00 check-in the window opens at 15:00 three
 * days before arrival.
 */
const val YACHT_RESERVATION_CHECKIN_TIME = 72

/**
 * userRepository feeds the Single-returning overloads, and propertyRepository supplies the
 * Property for each reservation. settingsRepository is read only for the source name passed to
 * getReservationIdForGNR.
 */
class ReservationToDomainReservationMapper(
    private val propertyRepository: PropertyRepository,
    private val userRepository: UserRepository,
    private val settingsRepository: SettingsRepository
) {

    /**
     * Takes the first user the repository emits; if it completes without one, toSingle fails the
     * Single with NoSuchElementException.
     */
    fun map(reservation: Reservation): Single<DomainReservation> {
        return userRepository.getUser().firstElement().toSingle()
            .flatMap { map(reservation, it) }
    }

    /**
     * Fetches the user once and reuses it for every reservation. flatMapSingle subscribes to all
     * property lookups at once and collects results as they finish, so output order can differ
     * from input order. One failed lookup fails the whole list, and an empty input yields an empty
     * list once the user arrives.
     */
    fun map(reservations: List<Reservation>): Single<List<DomainReservation>> {
        return userRepository.getUser().firstElement().toSingle()
            .flatMap { user ->
                Observable.fromIterable(reservations)
                    .flatMapSingle { map(it, user) }
                    .toList()
            }
    }

    /**
     * A missing property code is passed to the property lookup as an empty string.
     */
    fun map(reservation: Reservation, domainUser: DomainUser): Single<DomainReservation> {
        return propertyRepository.getProperty(reservation.mPropertyCode ?: "")
            .map { map(reservation, it, domainUser) }
    }

    fun map(reservation: Reservation, property: Property, domainUser: DomainUser): DomainReservation {
        // Only the first room drives the room type code, rates, taxes and guest counts; later
        // rooms count only in the PRIVJET and OWR checks.
        val reservationRoom = reservation.getReservationRooms().firstOrNull()
        val reservationRoomRate = reservationRoom?.mRoomRate
        val isPJRateCodeAvailable = reservation.isPJRateCodeAvailable()
        // Computed once because it gates canCheckIn, canCheckOut and isExpired and is also exposed
        // on the result.
        val isPrReservation = isPrivateResidenceReservation(domainUser, reservation)
        // Nulls become empty strings or UNKNOWN/HOTEL defaults, and phoneNumber comes from the
        // user rather than the reservation. reservationHolderName is trimmed, so a holder with
        // only the first name "Ana" gives "Ana", and no names give an empty string.
        return DomainReservation(
            confirmationNumber = reservation.mConfirmationNumber ?: "",
            status = reservation.mStatus ?: ReservationStatusType.UNKNOWN,
            arrivalDate = reservation.mArrivalDate.getDateTime(DateUtil.parseZone(property.mTimeZone)),
            departureDate = reservation.mDepartureDate.getDateTime(DateUtil.parseZone(property.mTimeZone)),
            firstName = reservation.mReservationFirstName ?: "",
            lastName = reservation.mReservationLastName ?: "",
            phoneNumber = domainUser.phone,
            eta = reservation.mEta,
            propertyCode = reservation.mPropertyCode ?: "",
            irdPropertyCode = property.mIrdCode ?: "",
            propertyName = property.mName ?: "",
            propertyTimeZone = property.mTimeZone ?: "",
            propertyBackgroundImage = property.mBackgroundImage ?: "",
            propertyCity = property.mCity ?: "",
            propertyPhone = property.mPhone ?: "",
            propertyRegion = property.mRegion ?: "",
            propertyType = property.mType ?: PropertyType.UNKNOWN,
            arrivalString = reservation.mArrivalDate ?: "",
            departureString = reservation.mDepartureDate ?: "",
            reservationRoomTypeCode = getReservationRoomTypeCode(reservationRoomRate),
            isCheckedIn = ReservationStatusType.CHECKEDIN == reservation.mStatus,
            isCheckedOut = ReservationStatusType.CHECKEDOUT == reservation.mStatus,
            canCheckIn = canCheckIn(reservation, property, isPrReservation),
            canCheckOut = canCheckOut(reservation, property, isPrReservation),
            isInHouse = reservation.guestInHouse(),
            isPJRateCodeAvailable = isPJRateCodeAvailable,
            isEstimatedTotalCostVisible = isEstimatedTotalCostVisible(isPJRateCodeAvailable, reservationRoomRate?.mPriceViewable ?: false, property),
            roomRate = getRoomRate(reservationRoomRate),
            formattedRoomRate = getFormattedRoomRate(reservationRoomRate),
            confirmationNumberWithPropertyCode = reservation.getConfirmationNumberPropertyCodeCombination(),
            checkInTime = property.checkInTime,
            primaryRoomRate = getReservationRoomRate(reservationRoomRate),
            roomTaxRateList = getReservationRoomTax(reservationRoomRate),
            reservationGuestList = reservation.getDomainReservationGuestList(),
            guestCountList = reservation.getDomainReservationGuestCountList(),
            propertyShortCode = property.mShortCode ?: "",
            residenceCode = property.mResidenceCode ?: "",
            isPrivateResidenceReservation = isPrReservation,
            isDisplayable = isDisplayable(domainUser, property),
            isExpired = isReservationExpired(isPrReservation, property.mTimeZone, reservation),
            goldenId = domainUser.goldenId,
            keyEnabledInProperty = property.mMobileKeyEnabled,
            keyId = reservation.mMobileKey?.identifier ?: "",
            keyStatus = reservation.mMobileKey?.status ?: "",
            keyRoomNumber = reservation.mMobileKey?.okRoomNumber ?: "",
            keyToken = reservation.mMobileKey?.okToken ?: "",
            isGuaranteed = isGuaranteed(reservation.mGuarantees),
            reservationType = reservation.type ?: ReservationType.HOTEL,
            axpLocationId = property.axpPropertyId,
            irdAxpLocationId = property.irdAxpPropertyId,
            serviceOrderAxpLocationId = property.serviceOrderAxpPropertyId,
            yachtItineraryId = reservation.yachtItineraryId,
            hasDetail = reservation.hasDetail,
            chatPropertyCode = property.chatPropertyCode ?: "",
            reservationHolderName = "${reservation.reservationHolderFirstName ?: ""} ${reservation.reservationHolderLastName ?: ""}".trim(),
            isVoyageMainGuest = reservation.isVoyageMainGuest,
            reservationCheckInTime = reservation.mReservationCheckInTime
        )
    }

    /**
     * True when any room, not only the first, has exactly the rate plan code PRIVJET; the
     * comparison is case-sensitive.
     */
    private fun Reservation.isPJRateCodeAvailable() = getReservationRooms().any { it.mRoomRate?.mRatePlanCode == "PRIVJET" }

    /**
     * Requires both the user's PR flag and at least one room whose type code equals OWR ignoring
     * case; a null type code never matches.
     */
    private fun isPrivateResidenceReservation(domainUser: DomainUser, reservation: Reservation): Boolean {
        return (domainUser.isPRGuest && reservation.getReservationRooms().any { it.mRoomRate?.mTypeCode.orEmpty().equals("OWR", true) })
    }

    /**
     * One entry per reservation guest, in the order getReservationGuests returns them, with a
     * missing name, email or phone turned into an empty string.
     */
    private fun Reservation.getDomainReservationGuestList(): List<DomainReservationGuest> {
        val list = mutableListOf<DomainReservationGuest>()
        getReservationGuests().forEach {
            list.add(
                DomainReservationGuest(
                    fullName = it.mFullName ?: "",
                    email = it.mEmail ?: "",
                    phoneNumber = it.mPhone?.number ?: "",
                    type = it.type
                )
            )
        }
        return list
    }

    private fun Reservation.getDomainReservationGuestCountList(): List<DomainReservationGuestCount> {
        // A reservation with no rooms has no guest counts; otherwise the counts come from the
        // first room only.
        val reservationRoom = getReservationRooms().firstOrNull() ?: return emptyList()
        val list = mutableListOf<DomainReservationGuestCount>()
        reservationRoom.reservationGuestCounts.forEach {
            list.add(
                DomainReservationGuestCount(it.mCount, it.type)
            )
        }
        return list
    }

    /**
     * Null when there is no rate; otherwise both totals are formatted by applyCurrencyConversion
     * with the rate's decimals and currency.
     */
    private fun getReservationRoomRate(roomRateReservation: ReservationRoomRate?): DomainReservationRoomRate? {
        return if (roomRateReservation != null) {
            DomainReservationRoomRate(
                totalBeforeTaxForDisplay = applyCurrencyConversion(roomRateReservation.mTotalBeforeTax, roomRateReservation.mDecimals, roomRateReservation.mCurrencyCode ?: ""),
                totalAfterTaxForDisplay = applyCurrencyConversion(roomRateReservation.mTotalAfterTax, roomRateReservation.mDecimals, roomRateReservation.mCurrencyCode ?: ""),
            )
        } else {
            null
        }
    }

    /**
     * Every tax amount uses the parent rate's decimals and currency code; with no rate the list is
     * empty.
     */
    private fun getReservationRoomTax(roomRateReservation: ReservationRoomRate?): MutableList<DomainReservationRoomTax> {
        val list = mutableListOf<DomainReservationRoomTax>()
        roomRateReservation?.run {
            reservationRoomTaxes.forEach {
                list.add(
                    DomainReservationRoomTax(
                        description = it.mDescription ?: "",
                        percent = it.mPercent ?: "",
                        amountForDisplay = applyCurrencyConversion(it.mAmount, mDecimals, this.mCurrencyCode ?: "")
                    )
                )
            }
        }
        return list
    }

    /**
     * Puts the currency right before the amount with no space and rounds half up to decimals
     * places. For example, value "123.455", decimals 2 and currency "USD" give "USD123.46". A null
     * or empty value gives "", and a non-numeric value makes BigDecimal throw
     * NumberFormatException.
     */
    private fun applyCurrencyConversion(value: String?, decimals: Int, currencyCode: String): String {
        return value?.takeIf { it.isNotEmpty() }?.let { "$currencyCode${BigDecimal(it).setScale(decimals, BigDecimal.ROUND_HALF_UP)}" } ?: ""
    }

    // Check-in opens 72 hours (yacht) or 36 hours before the property's check-in time on the arrival day
    private fun isCheckInAvailableIgnoreOptOut(reservation: Reservation, property: Property): Boolean {
        val checkinSpan = if (reservation.type == ReservationType.YACHT) YACHT_RESERVATION_CHECKIN_TIME else HOTEL_RESERVATION_CHECKIN_TIME
        // Only RESERVED or CHANGED reservations qualify; any other status, or null, returns false
        // before any date is read.
        if (reservation.mStatus != ReservationStatusType.RESERVED && reservation.mStatus != ReservationStatusType.CHANGED) {
            return false
        }

        val propertyTimeZone = DateUtil.parseZone(property.mTimeZone)
        val currentDate = LocalDateTime(propertyTimeZone)

        // Both bounds are built from the arrival date in the property's time zone, so the device's
        // own zone has no effect.
        val fromDate = LocalDateTime(reservation.mArrivalDate, propertyTimeZone)
            .withTime(property.checkInTime.hourOfDay, property.checkInTime.minuteOfHour, 0, 0)
            .minusHours(checkinSpan)
        // The window closes just before midnight at the end of the arrival day.
        val toDate = LocalDateTime(reservation.mArrivalDate, propertyTimeZone)
            .withTime(23, 59, 59, 59)

        // Both comparisons are inclusive, so being exactly at fromDate or toDate still counts as
        // inside the window.
        val fromDateInFuture = (currentDate.compareTo(fromDate) >= 0)
        val toDateInFuture = (currentDate.compareTo(toDate) <= 0)
        return fromDateInFuture && toDateInFuture
    }

    /**
     * All four conditions must hold. The property allows check-in, and the reservation has an id
     * for the configured GNR source or is a yacht booking. The stay is not a private residence
     * reservation, and the time window is open.
     */
    private fun canCheckIn(reservation: Reservation, property: Property, isPrReservation: Boolean): Boolean {
        return property.mCheckInAvailable &&
                (reservation.getReservationIdForGNR(settingsRepository.gnrSourceName) != null || reservation.type == ReservationType.YACHT) &&
                !isPrReservation && isCheckInAvailableIgnoreOptOut(reservation, property)
    }

    // Check-out is possible between 03:00 and 23:00 on the departure day while checked in
    private fun isCheckOutAvailableIgnoreOptOut(reservation: Reservation, property: Property): Boolean {
        val propertyTimeZone = DateUtil.parseZone(property.mTimeZone)
        val currentDate = LocalDateTime(propertyTimeZone)

        // Bounds are inclusive and in the property's time zone; at 02:59 or 23:01 on the departure
        // day the result is false even for a CHECKEDIN reservation.
        val fromDate = LocalDateTime(reservation.mDepartureDate, propertyTimeZone).withTime(3, 0, 0, 0)
        val toDate = LocalDateTime(reservation.mDepartureDate, propertyTimeZone).withTime(23, 0, 0, 0)

        val fromDateInFuture = (currentDate.compareTo(fromDate) >= 0)
        val toDateInFuture = (currentDate.compareTo(toDate) <= 0)

        val status = reservation.mStatus == ReservationStatusType.CHECKEDIN

        return fromDateInFuture && toDateInFuture && status
    }

    /**
     * Besides the window and the CHECKEDIN status, the property must allow check-out and the stay
     * must not be a private residence reservation.
     */
    private fun canCheckOut(reservation: Reservation, property: Property, isPrReservation: Boolean): Boolean {
        return property.mCheckOutAvailable && !isPrReservation &&
                isCheckOutAvailableIgnoreOptOut(reservation, property)
    }

    /**
     * Only reservations at a residence the user owns can be hidden, and then only when the
     * property's mShowResidentialReservation is false; all others are shown.
     */
    private fun isDisplayable(user: DomainUser, property: Property): Boolean {
        return if (user.isPropertyOwned(property.mResidenceCode))
            property.mShowResidentialReservation
        else
            true
    }

    private fun getReservationRoomTypeCode(roomRateReservation: ReservationRoomRate?): String {
        return roomRateReservation?.mTypeCode ?: ""
    }

    /**
     * Puts a space between currency and amount, unlike applyCurrencyConversion: currency "EUR",
     * total "99.5" and decimals 2 give "EUR 99.50". A null currency leaves a leading space, and an
     * empty or null total gives "".
     */
    private fun getFormattedRoomRate(roomRateReservation: ReservationRoomRate?): String {
        return if (roomRateReservation != null) {
            if (roomRateReservation.mTotalAfterTax.orEmpty().isNotEmpty()) {
                "${roomRateReservation.mCurrencyCode ?: ""} ${BigDecimal(roomRateReservation.mTotalAfterTax ?: "").setScale(
                    roomRateReservation.mDecimals,
                    BigDecimal.ROUND_HALF_UP
                )}"
            } else ""
        } else ""
    }

    /**
     * Returns the raw total after tax, unrounded and without currency.
     */
    private fun getRoomRate(roomRateReservation: ReservationRoomRate?): String {
        return roomRateReservation?.mTotalAfterTax ?: ""
    }

    /**
     * Visible only when no room uses the PRIVJET rate plan, the first room's rate allows price
     * viewing (false when there is no rate), and the property does not hide rate details.
     */
    private fun isEstimatedTotalCostVisible(isPJRateCodeAvailable: Boolean, isPriceViewable: Boolean, property: Property): Boolean {
        return !isPJRateCodeAvailable && isPriceViewable && !property.mHideRateDetails
    }

    // Private residence stays expire at the end of the departure day, others at 18:00
    private fun isReservationExpired(isPrReservation: Boolean, propertyTimeZone: String?, reservation: Reservation): Boolean {
        // The cut-off uses getDepartureDate() in the property's zone: 23:59:59.999 for private
        // residence stays and 18:00 for others.
        val tz = DateUtil.parseZone(propertyTimeZone)
        val checkoutDate = if (isPrReservation) {
            LocalDateTime(reservation.getDepartureDate(), tz).withTime(23, 59, 59, 999)
        } else {
            LocalDateTime(reservation.getDepartureDate(), tz).withTime(18, 0, 0, 0)
        }

        // Strictly after: at exactly 18:00 on the departure day a hotel stay is not yet expired,
        // and one millisecond later it is.
        return LocalDateTime(tz).compareTo(checkoutDate) > 0
    }

    /**
     * True once any guarantee has a non-empty type; a null or empty list, or guarantees that all
     * lack a type, give false.
     */
    private fun isGuaranteed(guarantees: List<ReservationGuarantee>?): Boolean {
        return guarantees?.takeIf { it.isNotEmpty() }?.firstOrNull { !it.type.isNullOrEmpty() } != null
    }
}
