package com.obvavan.mobile.redesign.voyageCheckin

import com.obvavan.core.formatter.DateTimeFormatter
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat

/**
 * Builds the yacht arrival-time form from the check-in data and the reservation's arrival date,
 * with its texts from the text repository.
 */
class VoyageCheckinPageMapper(
    val dateTimeFormatter: DateTimeFormatter,
    val textRepository: TextRepository
) {
    fun getText(section: String, key: String): String = textRepository.getText(section, key)

    /**
     * The form's heading: the chosen arrival time ("Arriving 3:30 PM"), or the prompt for the
     * expected arrival time while none is chosen.
     */
    fun getArrivalTimeText(arrivalTime: DateTime? = null): String =
        if (arrivalTime == null) {
            getText("checkInReservation", "expectedArrivalTime")
        } else {
            getText("checkInReservation", "arriving") + " " + dateTimeFormatter.formatDateTime("h:mm a", arrivalTime)
        }

    /**
     * The time picker covers the arrival day; it starts at the time the guest already gave
     * ("HH:mm:ss'Z'", as it is sent), else at the start of that day.
     */
    fun mapToPage(data: VoyageCheckinData, arrivalDate: DateTime): UiVoyageCheckinPageModel {
        val day = arrivalDate.withTimeAtStartOfDay()
        val givenArrivalTime = runCatching { DateTimeFormat.forPattern("HH:mm:ss'Z'").parseLocalTime(data.arrivalTime).toDateTime(day) }.getOrNull()
        return UiVoyageCheckinPageModel(
            subtitle = getArrivalTimeText(givenArrivalTime),
            description = getText("checkInReservation", "timeRequired"),
            checkInDateLabel = data.arrivalLabel ?: getText("checkInReservation", "arriving"),
            checkInDate = data.arrivalDate ?: dateTimeFormatter.formatDateTime("EEEE, MMMM d, yyyy", arrivalDate),
            arrivalTimeLabel = getText("checkInReservation", "expectedArrivalTime"),
            selectedArrivalTime = givenArrivalTime?.let { dateTimeFormatter.formatDateTime("h:mm a", it) }.orEmpty(),
            selectedArrivalDateTime = givenArrivalTime ?: day,
            infoBannerText = getText("checkInReservationConfirm", "yachtDisclaimer"),
            applyToAllCheckbox = getText("checkInReservation", "applyToAllGuests"),
            applyToAllCheckboxSelected = data.applyToAll,
            isPrimaryGuest = data.isPrimaryGuest,
            bottomButtonText = getText("checkInReservation", "checkInButton").uppercase(),
            bottomButtonEnabled = true,
            bottomButtonAction = OnSubmitAction,
            minDateTime = day,
            maxDateTime = day.plusDays(1).minusMinutes(1),
        )
    }
}
