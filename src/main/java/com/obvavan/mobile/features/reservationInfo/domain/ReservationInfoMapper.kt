/*
 * Turns a domain reservation's arrival date and expected time into one display string, choosing an
 * English date pattern or the locale's full-date style.
 */
package com.obvavan.mobile.features.reservationInfo.domain

import com.obvavan.core.formatter.DateTimeFormatter
import com.obvavan.mobile.datamodule.domain.reservationRepository.model.DomainReservation
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.datamodule.isEnglishLocale
import org.joda.time.format.DateTimeFormat

class ReservationInfoMapper(val formatter: DateTimeFormatter, val textRepo: TextRepository) {

    fun formatArrivalSummary(domainReservation: DomainReservation): String {
        // A null or empty eta falls back to checkInTime; otherwise eta is parsed as a 24-hour time
        // such as "14:30".
        val eta = if (domainReservation.eta.isNullOrEmpty()) {
            domainReservation.checkInTime
        } else {
            formatter.parseDateTimeWithPattern(domainReservation.eta.orEmpty(), "HH:mm")
        }

        val eventDate = domainReservation.arrivalDate
        // English locales get a pattern like "Tuesday, Mar 5, 2024"; other locales use Joda's full
        // date style for that locale.
        val date =
            if (isEnglishLocale()) formatter.formatDateTime("EEEE, MMM d, yyyy", eventDate)
            else formatter.formatWithFormatter(eventDate, DateTimeFormat.fullDate())

        // The result is the date, then " - ", then the time in the locale's short style.
        return "$date - ${formatter.formatWithFormatter(eta, DateTimeFormat.shortTime())}"
    }

}
