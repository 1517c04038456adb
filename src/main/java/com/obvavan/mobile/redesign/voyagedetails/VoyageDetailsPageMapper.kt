/*
 * Turns a DomainReservation into the content the details page renders. It builds an ordered list
 * of label and value rows whose labels come from textRepository under the "reservationDetail"
 * group, and it formats the arrival and departure dates as one range that depends on the locale.
 * It also takes the display total from the primary room rate.
 */
package com.obvavan.mobile.redesign.voyagedetails

import com.obvavan.analyticsmodule.analytics.getPropertyNameOrEmpty
import com.obvavan.analyticsmodule.analytics.voyageStatus
import com.obvavan.core.formatter.DateTimeFormatter
import com.obvavan.mobile.datamodule.domain.reservationRepository.model.DomainReservation
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.datamodule.isEnglishLocale
import org.joda.time.format.DateTimeFormat

class VoyageDetailsPageMapper(
    val formatter: DateTimeFormatter,
    val textRepository: TextRepository) {
    fun map(item : DomainReservation):UiVoyageDetailsPageContent{

        // Rows keep insertion order: the reservation number is always added, the holder is added
        // only when the guest list is non-empty, and the guest counts are added only when the
        // count list is non-empty.
        val detailRows = buildList {
            add(
                VoyageActionData(
                    textRepository.getText("reservationDetail", "yachtResNo"),
                    item.confirmationNumber,
                )
            )
            if (item.reservationGuestList.isNotEmpty())
                add(
                    VoyageActionData(
                        textRepository.getText("reservationDetail", "yachtResHolder"),
                        item.reservationHolderName.orEmpty(),
                    )
                )
            // Zero counts are dropped after the emptiness check, so if every count is zero the row
            // stays with an empty value. Counts of 2 adults and 0 children give "2 " and the adult
            // text.
            if (item.guestCountList.isNotEmpty())
                add(
                    VoyageActionData(
                        textRepository.getText("reservationDetail", "yachtGuests"),
                        item.guestCountList.filter { it.count > 0 }
                            .joinToString(", "){ reservationGuestCount ->
                                VoyageDetailsPageLambda(this@VoyageDetailsPageMapper, 1)(reservationGuestCount) as String
                            }
                    )
                )
        }

        val arrivalDate = item.arrivalDate
        val departureDate = item.departureDate
        // Only the calendar years are compared, so a voyage crossing into a new year shows the
        // year on both ends in English.
        val isSameYear = arrivalDate.year == departureDate.year

        return UiVoyageDetailsPageContent(
            propertyName = item.propertyName,
            propertyCode = item.propertyCode,
            voyageName = getPropertyNameOrEmpty(item),
            date = if (isEnglishLocale()) {
                // The arrival date omits the year when both dates fall in the same year
                val arrivalPattern = if (isSameYear) "MMM d" else "MMM d, YYYY"
                "${formatter.formatDateTime(arrivalPattern, arrivalDate)} \u2013 ${formatter.formatDateTime("MMM d, YYYY", departureDate)}"
            } else {
                "${formatter.formatWithFormatter(arrivalDate, DateTimeFormat.mediumDate())} \u2013 ${formatter.formatWithFormatter(departureDate, DateTimeFormat.mediumDate())}"
            },
            estimatedTotalLabel = textRepository.getText("reservationDetail", "yachtEstimatedTotal"),
            estimatedTotal = item.primaryRoomRate?.totalAfterTaxForDisplay.orEmpty(),
            detailItems = detailRows,
            daysUntilVoyage = voyageStatus(item)
        )
    }

}
