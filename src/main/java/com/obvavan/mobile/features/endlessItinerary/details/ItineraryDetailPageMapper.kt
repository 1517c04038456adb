/*
 * Turns a DomainItineraryItem into the labelled rows of an itinerary details screen, with one
 * method per row. Every title and fixed value comes from the itinerary section of textRepository.
 * Each method returns either a UiItineraryDetailsField or null when the row should be left out,
 * usually because the source value is empty or the item is an SHC item. The methods do not depend
 * on one another, so callers choose which rows to build and in what order. Only mapStatus and
 * mapDate always return a row.
 */
package com.obvavan.mobile.features.endlessItinerary.details

import com.obvavan.core.formatter.DateTimeFormatter
import com.obvavan.mobile.datamodule.isEnglishLocale
import com.obvavan.mobile.datamodule.domain.itinerary.model.DomainItineraryItem
import com.obvavan.mobile.datamodule.domain.itinerary.model.isSHCItem
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import org.joda.time.format.DateTimeFormat

@Suppress("LongMethod")
class ItineraryDetailPageMapper(
    private val formatter: DateTimeFormatter,
    internal val textRepository: TextRepository
) {
    /**
     * Notes are hidden for SHC items even when guestNotes has text.
     */
    fun mapNote(item: DomainItineraryItem): UiItineraryDetailsField? {
        if (item.isSHCItem || item.guestNotes.isEmpty()) return null
        return UiItineraryDetailsField(
            "note",
            title = textRepository.getText("itinerary", "notesTitle"),
            value = item.guestNotes
        )
    }

    /**
     * Any item that is not pending is shown as confirmed, and there is no third status.
     */
    fun mapStatus(item: DomainItineraryItem) = UiItineraryDetailsField(
        "status",
        title = textRepository.getText("itinerary", "statusTitle"),
        value = when {
            item.isPending -> {
                textRepository.getText("itinerary", "statusPending")
            }

            else -> {
                textRepository.getText("itinerary", "statusConfirmed")
            }
        }
    )

    fun mapCancellation(item: DomainItineraryItem): UiItineraryDetailsField? {
        if (item.cancellationPolicy.isEmpty()) return null
        return UiItineraryDetailsField(
            "cancellation",
            title = textRepository.getText("itinerary", "cancellationTitle"),
            value = item.cancellationPolicy
        )
    }

    /**
     * As with notes, SHC items never show a confirmation number.
     */
    fun mapConfirmNumber(item: DomainItineraryItem): UiItineraryDetailsField? {
        if (item.isSHCItem || item.confirmationNumber.isEmpty()) return null
        return UiItineraryDetailsField(
            "confirmNumber",
            title = textRepository.getText("itinerary", "confirmationNumberTitle"),
            value = item.confirmationNumber
        )
    }

    /**
     * English locales use the fixed pattern MMMM d, so an item on 5 March reads March 5 with no
     * year. Other locales get Joda's locale-aware medium date style.
     */
    fun mapDate(item: DomainItineraryItem) = UiItineraryDetailsField(
        "date",
        title = textRepository.getText("itinerary", "selectedDateTitle"),
        value = if (isEnglishLocale()) {
            formatter.formatDateTime("MMMM d", item.dateTime)
        } else {
            formatter.formatWithFormatter(item.dateTime, DateTimeFormat.mediumDate())
        }
    )

    /**
     * SHC items show no time row. English uses h:mm a, so 14:30 becomes 2:30 PM, and other locales
     * use Joda's short time style.
     */
    fun mapTime(item: DomainItineraryItem): UiItineraryDetailsField? {
        if (item.isSHCItem) return null
        return UiItineraryDetailsField(
            "time",
            title = textRepository.getText("itinerary", "preferredTimeTitle"),
            value = if (isEnglishLocale()) {
                formatter.formatDateTime("h:mm a", item.dateTime)
            } else {
                formatter.formatWithFormatter(item.dateTime, DateTimeFormat.shortTime())
            }
        )
    }

    /**
     * Builds labels from the adult and child counts and joins them with a comma and space. For
     * example, 2 adults and 1 child give the adults text with {number_of_adults} replaced by 2,
     * followed by oneChild. Singular keys are used for a count of exactly 1, and counts of zero or
     * below add nothing.
     */
    fun mapGuests(item: DomainItineraryItem): UiItineraryDetailsField? {
        val guestLabels = mutableListOf<String>()

        val adultCount = item.numberOfAdults
        if (adultCount > 0) {
            guestLabels += when {
                adultCount == 1 -> {
                    textRepository.getText("itinerary", "oneAdult")
                }
                else -> {
                    textRepository.getText("itinerary", "adults", "{number_of_adults}", adultCount.toString())
                }
            }
        }

        val childCount = item.numberOfChildren
        if (childCount > 0) {
            guestLabels += when {
                childCount == 1 -> {
                    textRepository.getText("itinerary", "oneChild")
                }
                else -> {
                    textRepository.getText("itinerary", "children", "{number_of_children}", childCount.toString())
                }
            }
        }

        // Only use the aggregate guest count when detailed counts are unavailable.
        val fallbackGuestCount = item.noOfGuests
        // For example, 0 adults, 0 children and noOfGuests 4 yield only the guests text with 4
        // substituted. With 1 adult and noOfGuests 4, noOfGuests is ignored.
        if (guestLabels.isEmpty() && fallbackGuestCount > 0) {
            guestLabels += when {
                fallbackGuestCount == 1 -> {
                    textRepository.getText("itinerary", "oneGuest")
                }
                else -> {
                    textRepository.getText(
                        "itinerary",
                        "guests",
                        "{number_of_guests}",
                        fallbackGuestCount.toString()
                    )
                }
            }
        }

        // If all counts are zero or below, the guests row is dropped entirely.
        if (guestLabels.isEmpty()) return null

        return UiItineraryDetailsField(
            "guests",
            title = textRepository.getText("itinerary", "guestsTitle"),
            value = guestLabels.joinToString(", ")
        )
    }

    /**
     * Each attendee is shown as first name, a space, then last name, and attendees are joined with
     * commas.
     */
    fun mapAttendees(item: DomainItineraryItem): UiItineraryDetailsField? {
        if (item.guests.isEmpty()) return null
        return UiItineraryDetailsField(
            "attendees",
            title = textRepository.getText("itinerary", "attendeesTitle"),
            value = item.guests.joinToString(", ") { "${it.firstName} ${it.lastName}" }
        )
    }

    fun mapGenderPreference(item: DomainItineraryItem): UiItineraryDetailsField? {
        if (item.genderPreference.isEmpty()) return null
        return UiItineraryDetailsField(
            "genderPreference",
            title = textRepository.getText("itinerary", "genderPreferenceTitle"),
            value = item.genderPreference
        )
    }

    /**
     * Description rows start collapsed and carry the view more and show less labels that
     * ItineraryDetailsAdapter puts on the row's button.
     */
    fun mapDescription(item: DomainItineraryItem): UiItineraryDetailsField? {
        if (item.description.isEmpty()) return null
        return UiItineraryDetailsField(
            "description",
            title = textRepository.getText("itinerary", "descriptionTitle"),
            value = item.description,
            isExpanded = false,
            viewMoreText = textRepository.getText("itinerary", "viewMore"),
            viewLessText = textRepository.getText("itinerary", "showLess")
        )
    }

    fun mapQuantity(item: DomainItineraryItem): UiItineraryDetailsField? {
        if (item.quantity.isEmpty()) return null
        return UiItineraryDetailsField(
            "quantity",
            title = textRepository.getText("itinerary", "quantityTitle"),
            value = item.quantity
        )
    }
}
