/*
 * Maps a reservation to a ReservationState, unless the cache repository holds an overridden state,
 * which wins. Hotel and residence bookings go through executeHotel, which reads the reservation's
 * flags and splits the checked-in case by comparing the property-local time with the arrival and
 * check-in times. Yacht bookings go to executeYacht, which uses the status and fixed windows
 * around the arrival and departure days. Both paths read the current time in the property's time
 * zone.
 */
package com.obvavan.mobile.datamodule.domain.usecase

import com.obvavan.mobile.datamodule.data.db.enums.ReservationState
import com.obvavan.mobile.datamodule.data.db.enums.ReservationStatusType
import com.obvavan.mobile.datamodule.domain.cacheRepository.CacheRepository
import com.obvavan.mobile.datamodule.domain.reservationRepository.model.DomainReservation
import com.obvavan.mobile.datamodule.extensions.startOfDay
import com.obvavan.mobile.datamodule.utilities.DateUtil
import com.obvavan.mobile.kmp.features.bff.model.ReservationType
import org.joda.time.LocalDateTime

class GetReservationStateUseCase(private val cacheRepository: CacheRepository) {

    /**
     * Determine state of the Hotel/Residence reservation
     **/
    private fun executeHotel(myReservationInternal: DomainReservation): ReservationState {
        return when {
            // Flags are tested in order, so an open check-in wins over an open check-out, and both
            // win over the checked-in and checked-out flags.
            myReservationInternal.canCheckIn -> ReservationState.CHECK_IN_OPEN
            myReservationInternal.canCheckOut -> ReservationState.CHECK_OUT_OPEN
            myReservationInternal.isCheckedIn -> {
                val rightNow = LocalDateTime(DateUtil.parseZone(myReservationInternal.propertyTimeZone))
                val checkInTimeOfDayToday =
                    isBeforeCheckInOnArrivalDay(myReservationInternal, rightNow)
                when {
                    // This is tested before the check-in time. The morning state therefore applies
                    // only once the arrival value has passed while that day's check-in time is
                    // still ahead. For example, with check-in at 15:00 and now at 09:00 on arrival
                    // day, the state is MORNING_OF_ARRIVAL.
                    isBeforeArrivalDay(myReservationInternal, rightNow) -> ReservationState.CHECKED_IN_PRE_STAY
                    checkInTimeOfDayToday ->
                        when (myReservationInternal.reservationType) {
                            ReservationType.YACHT -> ReservationState.DURING_STAY
                            else -> ReservationState.MORNING_OF_ARRIVAL
                        }
                    else -> ReservationState.DURING_STAY
                }
            }
            myReservationInternal.isCheckedOut -> ReservationState.CHECKED_OUT
            else -> ReservationState.BOOKED
        }
    }

    fun executeYacht(
        reservation: DomainReservation,
        now: LocalDateTime
    ): ReservationState {
        val arrivalDate = reservation.arrivalDate.startOfDay().toLocalDateTime()
        val depatureDate = reservation.departureDate.startOfDay().toLocalDateTime()
        // Check-out opens at 07:00 on the departure day. Check-in opens 24 hours before midnight
        // of the arrival day, and detail capture 90 days before that midnight. For arrival on day
        // D, detail capture runs from D-90 and check-in from D-1 at 00:00.
        val departureTimeOnDepartureDate = depatureDate.withTime(7, 0, 0, 0)
        val ninetydaysBeforeArrival = arrivalDate.minusDays(90)
        val dayBeforeArrival = arrivalDate.minusHours(24)
        val reserved = reservation.status == ReservationStatusType.RESERVED
        val checkedin = reservation.status == ReservationStatusType.CHECKEDIN
        val checkedout = reservation.status == ReservationStatusType.CHECKEDOUT
        when {
            reserved && now < ninetydaysBeforeArrival -> return ReservationState.BOOKED
            reserved && now >= ninetydaysBeforeArrival && now < dayBeforeArrival -> return ReservationState.DETAIL_CAPTURE_OPEN
            // Order matters: a booking that is neither checked in nor checked out stops here once
            // the day before arrival begins, even after departure time.
            !checkedin && !checkedout && now >= dayBeforeArrival -> return ReservationState.CHECK_IN_OPEN
            !checkedout && now >= departureTimeOnDepartureDate -> return ReservationState.CHECK_OUT_OPEN
            checkedout -> return ReservationState.CHECKED_OUT
            checkedin -> return ReservationState.DURING_STAY
            else -> return ReservationState.DEFAULT
        }
    }

    private fun isBeforeArrivalDay(
        myReservation: DomainReservation,
        rightNow: LocalDateTime
    ): Boolean {
        val arrivalDate = myReservation.arrivalDate
        // This compares the full arrival value, not its start of day, with the property-local now.
        return arrivalDate.toLocalDateTime().isAfter(rightNow)
    }

    private fun isBeforeCheckInOnArrivalDay(
        myReservation: DomainReservation,
        rightNow: LocalDateTime
    ): Boolean {

        val arrivalDate = myReservation.arrivalDate
        // Uses the arrival date with checkInTime's hour and minute, and with seconds and millis
        // zeroed.
        val checkInTimeOfArrivalDay = arrivalDate.withTime(
            myReservation.checkInTime.hourOfDay,
            myReservation.checkInTime.minuteOfHour,
            0,
            0
        ).toLocalDateTime()

        return checkInTimeOfArrivalDay.isAfter(rightNow)
    }

    fun execute(reservation: DomainReservation): ReservationState {
        // A cached override takes precedence over the computed state
        if (cacheRepository.isReservationStateOverridden()) {
            return cacheRepository.getOverriddenReservationState()
        }

        // This when has no else branch, so adding a ReservationType value stops compilation until
        // that value is routed here.
        return when (reservation.reservationType) {
            ReservationType.HOTEL -> executeHotel(reservation)
            ReservationType.RESIDENCE -> executeHotel(reservation)
            ReservationType.YACHT -> executeYacht(
                reservation,
                LocalDateTime(DateUtil.parseZone(reservation.propertyTimeZone))
            )
        }
    }
}
