/*
 * Checks a chosen arrival hour and minute against the current time and the property's check-in
 * time in the property's zone. It reports the first failing rule: past, before check-in, or within
 * two hours.
 */
package com.obvavan.mobile.utilities.eta

import com.obvavan.core.formatter.DateTimeFormatter
import com.obvavan.mobile.datamodule.domain.reservationRepository.model.DomainReservation
import com.obvavan.mobile.datamodule.utilities.DateUtil
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat
import kotlin.math.roundToInt

class EtaValidation(
    private val dateTimeFormatter: DateTimeFormatter,
) {
    fun validateEta(
        hour24: Int,
        minutes: Int,
        domainReservation: DomainReservation,
    ): EtaValidationResult {
        return validateEtaForTimezone(
            hour24,
            minutes,
            domainReservation.arrivalDate,
            domainReservation.propertyTimeZone,
            domainReservation.checkInTime
        )
    }

    fun validateEtaForTimezone(
        hour24: Int,
        minutes: Int,
        startDate: DateTime,
        timezoneId: String,
        checkInTime: DateTime?
    ): EtaValidationResult {

        val tz = DateUtil.parseZone(timezoneId)
        // Keeps the wall-clock date and time of startDate but places them in the property zone,
        // rather than converting the instant.
        val zonedStartDate = startDate.toLocalDateTime().toDateTime(tz)

        val eta = roundedEtaTime(hour = hour24, minute = minutes, startDate = zonedStartDate)
        val etaTimeForDisplay =
            dateTimeFormatter.formatWithFormatter(eta, formatter = DateTimeFormat.shortTime())

        // Past ETAs return no eta and empty display text.
        if (eta.isBefore(DateTime(DateUtil.parseZone(timezoneId)))) {
            return EtaValidationResult(SelectedEtaState.TimeInThePast, null, "")
        }

        // Check-in time-of-day, in minutes, is added to the start; for example 15:00 adds 900, so
        // a 14:15 ETA lands here. Without a check-in time the limit is the start itself.
        val guaranteedEtaArrivalTime = eta.isBefore(
            zonedStartDate.plusMinutes(checkInTime?.minuteOfDay ?: 0)
        )

        if (guaranteedEtaArrivalTime) {
            return EtaValidationResult(
                SelectedEtaState.BeforeGuaranteedCheckInTime,
                eta,
                etaTimeForDisplay
            )
        }

        // An ETA less than two hours from now in the property zone is flagged; anything later is
        // Valid.
        val canSelectLaterTime = eta.isBefore(DateTime(DateUtil.parseZone(timezoneId)).plusHours(2))

        if (canSelectLaterTime) {
            return EtaValidationResult(SelectedEtaState.BeforePropertyEtaWindow, eta, etaTimeForDisplay)
        }

        return EtaValidationResult(SelectedEtaState.Valid, eta, etaTimeForDisplay)
    }

    companion object {
        /**
         * The ETA is an offset from startDate, so it lands at hour:minute only when startDate is
         * midnight. Minutes round to the nearest 15: 8 gives 15, 52 gives 45, and 53 gives 60.
         */
        fun roundedEtaTime(hour: Int, minute: Int, startDate: DateTime): DateTime {
            // Minutes are rounded to the nearest quarter hour
            val etaTime = startDate.plusMinutes(
                hour * 60 + (minute / 15.0).roundToInt() * 15
            )

            return etaTime
        }
    }
}
