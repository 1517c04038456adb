package com.obvavan.mobile.utilities.eta

import com.obvavan.mobile.datamodule.domain.reservationRepository.model.DomainReservation
import com.obvavan.mobile.datamodule.utilities.DateUtil
import org.joda.time.DateTime
import org.joda.time.DateTimeComparator
import org.joda.time.DateTimeZone

object EtaRules {

    // region only validate if a time is after another time, but not which day
    /**
     * Validates if the time chosen as an ETA is a valid time according to the check-in.
     */
    fun isArrivalAfterCheckIn(
        reservation: DomainReservation,
        hour: Int,
        minute: Int
    ): Boolean {
        return DateTime(DateUtil.parseZone(reservation.propertyTimeZone)).withTime(
            hour,
            minute,
            0,
            0
        ).let {
            // Only the time of day is compared, with seconds and millis zeroed. An ETA equal to
            // check-in counts as valid.
            DateTimeComparator.getTimeOnlyInstance().compare(it, reservation.checkInTime) >= 0
        }
    }

    // endregion

    // region with zoned, only validate if time is after now

    /**
     * Returns true if the time chosen is less than 2 hours after the current time
     */
    fun isTooCloseToCurrentTime(
        reservation: DomainReservation,
        hour: Int,
        minute: Int
    ): Boolean {
        // The date comes from arrivalString in the property zone. Joda's withTime throws if that
        // local time falls in a DST gap.
        return DateTime(
            reservation.arrivalString,
            DateUtil.parseZone(reservation.propertyTimeZone)
        ).withTime(
            hour,
            minute,
            0,
            0
        ).let {
            // True only when strictly under two hours ahead. With now at 14:00, 15:59 is true and
            // 16:00 is false.
            DateTimeComparator.getInstance().compare(it, getNow(reservation).plusHours(2))
        } < 0
    }

    private fun getNow(reservation: DomainReservation): DateTime =
        getNow(DateUtil.parseZone(reservation.propertyTimeZone))

    // endregion

    // region both timezone and date

    fun isArrivalAfterCheckIn(etaParam: EtaParams): Boolean {
        return DateTime(etaParam.propertyTimeZone).withTime(
            etaParam.hourOfDay,
            etaParam.minutesOfHour,
            0,
            0
        ).let {
            DateTimeComparator.getTimeOnlyInstance().compare(it, etaParam.propertyCheckInTime) >= 0
        }
    }

    fun isTooCloseToCurrentTime(etaParam: EtaParams): Boolean {
        // Going through LocalDateTime keeps the calendar day of arrivalDate rather than its
        // instant.
        return etaParam.arrivalDate.toLocalDateTime().toDateTime(etaParam.propertyTimeZone)
            .withTime(
                etaParam.hourOfDay,
                etaParam.minutesOfHour,
                0,
                0
            ).let {
                DateTimeComparator.getInstance().compare(it, getNow(etaParam.propertyTimeZone).plusHours(2))
            } < 0
    }

    /**
     * Seconds and millis are cleared so the two-hour check works at whole-minute precision.
     */
    private fun getNow(timeZone: DateTimeZone): DateTime =
        DateTime.now().withZone(timeZone).withSecondOfMinute(0).withMillisOfSecond(0)

    // endregion
}
