/*
 * Extension helpers on DomainReservation that parse its date strings into UTC DateTimes, derive
 * check-in times and day counts, map key status to a KeyIssueState, format the stay range and flag
 * yacht bookings. The string-based dates go through getDateTime, which returns the current time
 * when parsing throws.
 */
@file:JvmName("DomainReservationKt")

package com.obvavan.mobile.datamodule.domain.reservationRepository.model

import com.obvavan.core.formatter.DateTimeFormatter
import com.obvavan.mobile.datamodule.data.db.enums.PropertyType
import com.obvavan.mobile.datamodule.data.db.enums.ReservationStatusType
import com.obvavan.mobile.datamodule.domain.mobileKeyRepository.model.KeyIssueState
import com.obvavan.mobile.datamodule.utilities.DateUtil
import com.obvavan.mobile.kmp.features.bff.model.ReservationType
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.Days
import org.joda.time.format.DateTimeFormat

fun DomainReservation.departureDateUTC(): DateTime =
    departureString.getDateTime(DateTimeZone.UTC)

fun DomainReservation.arrivalDateUTC(): DateTime =
    arrivalString.getDateTime(DateTimeZone.UTC)

// Placeholder reservation with empty values
private val noReservation = DomainReservation(
    "",
    ReservationStatusType.UNKNOWN,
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
    "",
    PropertyType.UNKNOWN,
    DateTime(),
    DateTime(),
    "",
    false,
    false,
    false,
    false,
    false,
    false,
    false,
    "",
    "",
    "",
    DateTime(),
    null,
    emptyList(),
    emptyList(),
    emptyList(),
    "",
    "",
    false,
    false,
    true,
    reservationType = ReservationType.HOTEL,
    goldenId = ""
)

/**
 * False for an empty list; true as soon as one element is a yacht.
 */
fun List<DomainReservation>.hasYacht() =
    this.any { it.reservationType == ReservationType.YACHT }

fun DomainReservation.isYachtReservation() =
    this.reservationType == ReservationType.YACHT

/**
 * Branch order matters: keys disabled in the property give NotAvailable whatever keyStatus says,
 * and any status other than the four exact lowercase strings falls to NotRequested.
 */
fun DomainReservation.keyIssueState(haveKey: Boolean): KeyIssueState {
    return when {
        this.keyEnabledInProperty.not() -> {
            KeyIssueState.NotAvailable
        }
        this.keyStatus == "pending" -> {
            KeyIssueState.Pending
        }
        this.keyStatus == "ready" -> {
            KeyIssueState.Ready
        }
        this.keyStatus == "delivered" -> {
            if (haveKey) {
                KeyIssueState.KeyDelivered
            } else {
                KeyIssueState.TokenDelivered
            }
        }
        this.keyStatus == "deactivated" -> {
            KeyIssueState.Deactivated
        }
        else -> {
            KeyIssueState.NotRequested
        }
    }
}

fun DomainReservation.stayDatesString(
    dateTimeFormatter: DateTimeFormatter,
    isEnglishSelected: Boolean
): String {
    // English uses the fixed "MMM d" pattern; other languages use Joda's locale-dependent medium
    // date style.
    return if (isEnglishSelected) {
        "${dateTimeFormatter.formatDateTime("MMM d", arrivalDate)} - ${
        dateTimeFormatter.formatDateTime(
            "MMM d",
            departureDate
        )
        }"
    } else {
        "${dateTimeFormatter.formatWithFormatter(arrivalDate, DateTimeFormat.mediumDate())} - ${
        dateTimeFormatter.formatWithFormatter(
            departureDate,
            DateTimeFormat.mediumDate()
        )
        }"
    }
}

/**
 * Returns one shared instance, so its DateTime() fields hold the time of first initialisation, not
 * of the call.
 */
fun getNoReservation(): DomainReservation {
    return noReservation
}

/**
 * Adds checkInTime's hour and minute to arrivalDate: 00:00 plus 15:30 gives 15:30, but a nonzero
 * arrival time shifts the result.
 */
fun DomainReservation.defaultCheckInDateTime(): DateTime =
    arrivalDate
        .plusHours(checkInTime.hourOfDay)
        .plusMinutes(checkInTime.minuteOfHour)

/**
 * Overwrites rather than adds hour and minute after converting to UTC: arrival 22:00 UTC with
 * 15:30 check-in gives 15:30 UTC that day.
 */
fun DomainReservation.checkInTimeUTC(): DateTime =
    DateTime(arrivalDate, DateTimeZone.UTC)
        .withHourOfDay(checkInTime.hourOfDay)
        .withMinuteOfHour(checkInTime.minuteOfHour)

/**
 * Both ends are truncated to UTC midnight, so calendar days count: now 23:00 on the 1st, arrival
 * 01:00 on the 2nd gives 1.
 */
fun DomainReservation.daysUntilReservationStart(): Int =
    Days.daysBetween(
        DateTime.now(DateTimeZone.UTC).withTimeAtStartOfDay(),
        arrivalDateUTC().withTimeAtStartOfDay()
    ).days

/**
 * Untruncated, so only whole 24-hour spans count: 23:00 on the 1st to 01:00 on the 2nd gives 0;
 * negative after departure.
 */
fun DomainReservation.daysUntilReservationEnd(): Int =
    Days.daysBetween(DateTime.now(DateTimeZone.UTC), departureDateUTC()).days

val DomainReservation.timeZone: DateTimeZone
    get() = DateUtil.parseZone(propertyTimeZone)

// Falls back to the current time when the string cannot be parsed
fun String?.getDateTime(zone: DateTimeZone): DateTime {
    return try {
        DateTime(this, zone)
    } catch (e: Exception) {
        DateTime.now(zone)
    }
}
