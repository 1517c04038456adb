/*
 * Turns domain itinerary items and stay dates into UI models for an itinerary screen: per-day
 * timeline cards, a row of date buttons spanning a stay, and a stay summary with a formatted date
 * range. mapItemsByDate groups items by day string and then by HH:mm slot. In each slot, arrival
 * transports get their own cards and all other items are folded into one activity card, and the
 * day is then sorted by time. mapToDateButtons walks calendar days from check-in to check-out.
 * mapToStayDetails reformats ISO dates into labels and derives the range from those labels. All
 * three switch to Dispatchers.Default and share the SimpleDateFormat fields below.
 */
package com.obvavan.mobile.redesign.newItinerary.domain

import com.obvavan.mobile.datamodule.data.text.McmString
import com.obvavan.mobile.datamodule.domain.itinerary.model.DomainItineraryItem
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.datamodule.extensions.formatPrice
import com.obvavan.mobile.kmp.features.bff.model.ItineraryItemStatus
import com.obvavan.mobile.redesign.newItinerary.model.ArrivalTransportationUiModel
import com.obvavan.mobile.redesign.newItinerary.model.DateButtonUiModel
import com.obvavan.mobile.redesign.newItinerary.model.StayDetailsUiModel
import com.obvavan.mobile.redesign.newItinerary.model.TimelineItemUiModel
import com.obvavan.mobile.widget.compose.activitycard.ActivityCardUiModel
import com.obvavan.mobile.widget.compose.activitycard.ActivityInfoUiItem
import com.obvavan.mobile.widget.compose.activitycard.ActivityStatus
import com.obvavan.mobile.widget.compose.timelineactivitycard.TimelineActivityCardUiModel
import com.obvavan.mobileapp.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Mapper that owns date formatting, transport mapping, activity mapping,
 * and timeline grouping for the Itinerary tab.
 */
class ItineraryDataMapper(
    private val textRepository: TextRepository
) {

    /**
     * Card titles, the complimentary and "From" price texts and the explore call-to-action label
     * are all looked up through this wrapper around textRepository.
     */
    private val mcmString = McmString(textRepository)

    /**
     * Locale.US is fixed on every formatter, so month and weekday names stay English whatever the
     * device locale. The "yyyy-MM-dd" output is compared with item dateString keys in
     * mapToDateButtons, so a day is only marked when dateString uses the same shape.
     */
    private val isoDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)
    /**
     * Day is zero-padded and the month is a three-letter abbreviation; the regex in
     * mapToStayDetails depends on exactly this shape to build the stay range.
     */
    private val dateLabelFormat = SimpleDateFormat("MMM dd, yyyy", Locale.US)
    private val dayOfMonthFormat = SimpleDateFormat("dd", Locale.US)
    private val weekdayFormat = SimpleDateFormat("EEE", Locale.US)
    /**
     * Full month name, unpadded day, a pipe, then the full weekday name; used only for the date
     * button header.
     */
    private val headerDateFormat = SimpleDateFormat("MMMM d | EEEE", Locale.US)

    /**
     * Groups itinerary items by date, splits transport from activities,
     * and returns a date→timeline-items map.
     */
    suspend fun mapItemsByDate(
        itineraryItems: List<DomainItineraryItem>,
        nowMillis: Long,
        activityImageUrlsById: Map<String, String>
    ): Map<String, List<TimelineItemUiModel>> = withContext(Dispatchers.Default) {
        // groupBy keeps keys in order of first appearance, and mapValues keeps those keys, so the
        // returned map's day order follows the input list.
        val grouped = itineraryItems.groupBy { it.dateString }
        grouped.mapValues { (_, itemsForDay) ->
            val groupedByTime = itemsForDay.groupBy { item ->
                item.dateTime.toString("HH:mm")
            }

            // Per local HH:mm slot: one card per arrival transport plus one activity card
            // for the remaining items of that slot.
            groupedByTime.values.flatMap { itemsInTimeGroup ->
                val orderedItemsInTimeGroup = itemsInTimeGroup.sortedBy { it.dateTime.millis }
                // Arrival transports only: an item needs both flags to get its own transport card.
                val timelineTransportItemsAtMinute = orderedItemsInTimeGroup.filter {
                    it.isTransportRequest && it.isArrivalTransport
                }
                // Exact complement of the filter above, so every item in the slot lands in exactly
                // one of the two lists.
                val sameMinuteActivityItems = orderedItemsInTimeGroup.filter {
                    !it.isTransportRequest || !it.isArrivalTransport
                }

                val transportItems = timelineTransportItemsAtMinute.map { item ->
                    val mappedStatus: ActivityStatus = when {
                        // The isPending flag overrides the item status. Cancelled maps to
                        // Cancelled; Pending, WaitList, OnHold and Requested map to Pending; any
                        // other status counts as Confirmed.
                        item.isPending -> ActivityStatus.Pending
                        else -> when (item.status) {
                            ItineraryItemStatus.Cancelled -> ActivityStatus.Cancelled
                            ItineraryItemStatus.Pending -> ActivityStatus.Pending
                            ItineraryItemStatus.WaitList -> ActivityStatus.Pending
                            ItineraryItemStatus.OnHold -> ActivityStatus.Pending
                            ItineraryItemStatus.Requested -> ActivityStatus.Pending
                            else -> ActivityStatus.Confirmed
                        }
                    }
                    // Takes the first non-blank of productName, requestSubType and description,
                    // and otherwise falls back to the trimmed text lookup.
                    val title = item.productName?.takeIf { it.isNotBlank() }
                        ?: item.requestSubType?.takeIf { it.isNotBlank() }
                        ?: item.description?.takeIf { it.isNotBlank() }
                        ?: mcmString.itinerary.transportCardTitle("Arrival Transportation").trim()
                    // Joins only the non-blank ends, so a lone drop-off shows without a dash. If
                    // both are blank, the description is used, or an empty string if that is null.
                    val routeText = listOf(item.pickUpLocation, item.dropOffLocation)
                        .filter { !it.isNullOrBlank() }
                        .joinToString(" - ")
                        .ifBlank { item.description ?: "" }
                    // mappedStatus.label is passed positionally between named arguments, so it
                    // must stay in the constructor's fourth parameter slot.
                    val uiModel = ArrivalTransportationUiModel(
                        vehicleType = title,
                        timeIn = formatTime(item),
                        route = routeText,
                        mappedStatus.label,
                        status = mappedStatus,
                        isPending = item.isPending,
                        id = item.id,
                        reservationConfirmationNumber = item.reservationConfirmationNumber
                            ?.takeIf { it.isNotBlank() },
                        isPast = item.dateTime.millis < nowMillis
                    )
                    // Each transport card sorts by its own timestamp, independent of the activity
                    // card in the same slot.
                    TimelineItemUiModel.ArrivalTransportation(uiModel, sortMillis = item.dateTime.millis)
                }

                val activityItems = sameMinuteActivityItems
                // The slot list is already sorted ascending, so this is its first activity item;
                // the result is null when the slot holds only transports.
                val earliestActivityItem = activityItems.minByOrNull { it.dateTime.millis }
                val activityTimelineSortMillis = earliestActivityItem?.dateTime?.millis

                val activityCardItems = activityItems.map { item ->
                    val imageUrl = activityImageUrlsById[item.id]
                    // Same status rules as the transport cards: the pending flag wins, and only
                    // Cancelled stays Cancelled.
                    val status = if (item.isPending) ActivityStatus.Pending else when (item.status) {
                        ItineraryItemStatus.Cancelled -> ActivityStatus.Cancelled
                        ItineraryItemStatus.Pending -> ActivityStatus.Pending
                        ItineraryItemStatus.WaitList -> ActivityStatus.Pending
                        ItineraryItemStatus.OnHold -> ActivityStatus.Pending
                        ItineraryItemStatus.Requested -> ActivityStatus.Pending
                        else -> ActivityStatus.Confirmed
                    }
                    // Same title chain as the transport cards, but the final fallback is the
                    // literal "Request" instead of a text lookup.
                    val title = item.productName?.takeIf { it.isNotBlank() }
                        ?: item.requestSubType?.takeIf { it.isNotBlank() }
                        ?: item.description?.takeIf { it.isNotBlank() }
                        ?: "Request"
                    // Null when the description became the title, which keeps the card from
                    // showing the same text twice.
                    val subtitle = item.description?.takeIf {
                        it.isNotBlank() && it != title
                    }
                    // The itinerary-specific vendor name wins over the plain vendor name; vendor
                    // is null when both are blank.
                    val vendor = item.vendorNameOnItinerary?.takeIf { it.isNotBlank() }
                        ?: item.vendorName?.takeIf { it.isNotBlank() }
                    val duration = item.duration?.takeIf { it.isNotBlank() }
                    // Pick-up location wins; drop-off is used only when pick-up is null or blank.
                    val location = item.pickUpLocation?.takeIf { it.isNotBlank() }
                        ?: item.dropOffLocation?.takeIf { it.isNotBlank() }
                    // Info rows always come in the order duration, location, price, and each row
                    // is left out when its value is missing.
                    val infoItems = buildList {
                        if (duration != null) {
                            add(ActivityInfoUiItem(iconRes = R.drawable.ic_time, text = duration))
                        }
                        if (location != null) {
                            add(ActivityInfoUiItem(iconRes = R.drawable.ic_location, text = location))
                        }
                        // A null cost gives no price row. Exactly 0.0 shows the complimentary
                        // text. A positive cost with a non-blank currency shows the "From" text, a
                        // space and the formatted price. A positive cost without a currency, or a
                        // negative cost, gives no row.
                        val priceLabel: String? = item.totalCost?.let { cost ->
                            when {
                                cost == 0.0 -> mcmString.itinerary.complimentary()
                                cost > 0.0 ->
                                    item.currencyCode?.takeIf { it.isNotBlank() }?.let { currency ->
                                        mcmString.seamlessArrival.from("From") + " " + formatPrice(cost, currency)
                                    }
                                else -> null
                            }
                        }
                        if (priceLabel != null) {
                            add(
                                ActivityInfoUiItem(
                                    iconRes = R.drawable.ic_extra_charge_outline,
                                    text = priceLabel
                                )
                            )
                        }
                    }
                    ActivityCardUiModel.Content(
                        title = title,
                        subtitle = subtitle,
                        infoItems = infoItems,
                        status = status,
                        vendor = vendor,
                        imageUrl = imageUrl,
                        id = item.id,
                        reservationConfirmationNumber = item.reservationConfirmationNumber
                            ?.takeIf { it.isNotBlank() },
                    )
                }
                // The activity card is only added when the time slot has activity items.
                val standardCards = buildList {
                    // A non-empty card list already implies a non-null earliest item; the extra
                    // null checks let the compiler smart-cast both values.
                    if (activityCardItems.isNotEmpty() && earliestActivityItem != null && activityTimelineSortMillis != null) {
                        // One timeline card per slot: the time label comes from the earliest
                        // activity item, and the card holds all activity cards of that minute.
                        val timelineUiModel = TimelineActivityCardUiModel(
                            time = formatTime(earliestActivityItem),
                            cards = activityCardItems
                        )
                        // Whether the slot is past is judged by its earliest activity alone, using
                        // a strict less-than against nowMillis.
                        add(
                            TimelineItemUiModel.StandardActivity(
                                uiModel = timelineUiModel,
                                sortMillis = activityTimelineSortMillis,
                                isPast = earliestActivityItem.dateTime.millis < nowMillis,
                            ),
                        )
                    }
                }

                // Each slot yields at most one activity card plus one card per arrival transport.
                // sortedBy is stable, so on equal sortMillis the activity card stays ahead of
                // transports from the same slot.
                listOfNotNull(standardCards.firstOrNull()) + transportItems
            }.sortedBy { it.sortMillis }
        }
    }

    /**
     * Builds the list of [DateButtonUiModel] entries from a stay's check-in and check-out dates.
     * Each date is flagged with whether it has itinerary events.
     */
    suspend fun mapToDateButtons(
        checkInDate: String?,
        checkOutDate: String?,
        itineraryItems: List<DomainItineraryItem>
    ): List<DateButtonUiModel> = withContext(Dispatchers.Default) {
        // A missing check-in or check-out date yields no buttons rather than an error.
        if (checkInDate == null || checkOutDate == null) return@withContext emptyList()
        // parse(String) throws ParseException on unreadable input, and nothing here catches it, so
        // that exception reaches the caller.
        val startDate = isoDateFormat.parse(checkInDate) ?: return@withContext emptyList()
        val endDate = isoDateFormat.parse(checkOutDate) ?: return@withContext emptyList()

        val dateButtons = mutableListOf<DateButtonUiModel>()
        // Calendar and isoDateFormat both use the default time zone, so stepping by one day stays
        // aligned with the parsed midnight values.
        val calendar = Calendar.getInstance()
        calendar.time = startDate

        // Keys are the items' dateString values, looked up below by the ISO string of each
        // calendar day.
        val itemsByLocalDate = itineraryItems.groupBy { it.dateString }

        // Inclusive of the check-out day: a stay whose dates are three days apart yields four
        // buttons. If check-out is before check-in, the loop never runs and the list is empty.
        while (!calendar.time.after(endDate)) {
            val date = calendar.time
            val dateStr = isoDateFormat.format(date)
            val headerFormatted = headerDateFormat.format(date)
            val dayLabel = dayOfMonthFormat.format(date)
            val weekdayLabel = weekdayFormat.format(date)
            // isSelected is true exactly when at least one item falls on this day; it reflects
            // item presence, not user selection.
            val isSelected = itemsByLocalDate.containsKey(dateStr)

            dateButtons.add(
                DateButtonUiModel(
                    isSelected = isSelected,
                    dayLabel = dayLabel,
                    weekdayLabel = weekdayLabel,
                    headerFormatted = headerFormatted,
                    isoDate = dateStr
                )
            )
            // Calendar.DATE arithmetic rolls over month and year ends, so the loop can cross them.
            calendar.add(Calendar.DATE, 1)
        }
        dateButtons
    }

    /**
     * Maps stay date strings to a [StayDetailsUiModel] with formatted labels and stay range.
     */
    suspend fun mapToStayDetails(
        checkInDate: String?,
        checkOutDate: String?,
        propertyName: String?,
        propertyImageUrl: String?
    ): StayDetailsUiModel = withContext(Dispatchers.Default) {
        // ISO input is reformatted into a label. If parsing throws or returns null, the raw string
        // is kept, and a null input becomes an empty label.
        val arrivalLabel = checkInDate?.let {
            try {
                val parsed = isoDateFormat.parse(it)
                if (parsed != null) dateLabelFormat.format(parsed) else checkInDate
            } catch (_: Exception) { checkInDate }
        } ?: ""

        // Same conversion as the arrival label, applied to the check-out date.
        val departureLabel = checkOutDate?.let {
            try {
                val parsed = isoDateFormat.parse(it)
                if (parsed != null) dateLabelFormat.format(parsed) else checkOutDate
            } catch (_: Exception) { checkOutDate }
        } ?: ""

        // Build stay range: compact when same year, else full.
        val dateFormatRegex = Regex("(?i)([A-Za-z]{3})\\s+(\\d{1,2}),\\s*(\\d{4})")
        // Matches a three-letter month, a day and a four-digit year, which is the shape
        // dateLabelFormat produces. Raw fallback strings in other shapes do not match, which sends
        // the range to the else branch.
        val startMatch = dateFormatRegex.find(arrivalLabel)
        val endMatch = dateFormatRegex.find(departureLabel)

        // Months are uppercased, and days lose their leading zero through toIntOrNull, so "05"
        // becomes "5"; the raw digits are kept only if conversion fails.
        val stayRange = if (startMatch != null && endMatch != null) {
            val m1 = startMatch.groupValues[1].uppercase(Locale.ROOT)
            val d1 = startMatch.groupValues[2].toIntOrNull()?.toString()
                ?: startMatch.groupValues[2]
            val y1 = startMatch.groupValues[3]

            val m2 = endMatch.groupValues[1].uppercase(Locale.ROOT)
            val d2 = endMatch.groupValues[2].toIntOrNull()?.toString()
                ?: endMatch.groupValues[2]
            val y2 = endMatch.groupValues[3]

            // With the same year, it is written once at the end ("MMM d - MMM d, yyyy"); otherwise
            // each side carries its own year.
            if (y1 == y2) "$m1 $d1 - $m2 $d2, $y2" else "$m1 $d1, $y1 - $m2 $d2, $y2"
        } else {
            "$arrivalLabel - $departureLabel".uppercase(Locale.ROOT)
        }

        // The labels keep the padded "MMM dd, yyyy" form, and only stayRange uses the compact
        // form.
        StayDetailsUiModel(
            propertyName = propertyName,
            arrivalDate = arrivalLabel,
            departureDate = departureLabel,
            stayRange = stayRange,
            propertyImageUrl = propertyImageUrl,
            exploreLabel = mcmString.hotelItinerary.explorePropertyCta()
        )
    }

    /**
     * Renders the item's time as 24-hour "HH:mm:ss" and reparses it into 12-hour "h:mm a", so
     * 14:05:00 becomes "2:05 PM". If reparsing fails, the 24-hour string is returned.
     */
    private fun formatTime(item: DomainItineraryItem): String {
        val timeStr = item.dateTime.toString("HH:mm:ss") ?: return ""
        return try {
            val inputFormatter = SimpleDateFormat("HH:mm:ss", Locale.US)
            val outputFormatter = SimpleDateFormat("h:mm a", Locale.US)
            val date = inputFormatter.parse(timeStr)
            if (date != null) outputFormatter.format(date) ?: timeStr else timeStr
        } catch (_: Exception) {
            timeStr
        }
    }
}
