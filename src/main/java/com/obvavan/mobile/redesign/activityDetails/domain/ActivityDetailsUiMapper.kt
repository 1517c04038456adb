/*
 * Turns an itinerary item with its product details, or a standalone request, into the content
 * state for the activity details screen. Both suspend mappers switch to the Default dispatcher and
 * run the same pipeline. They pick a status, build the optional text rows for the activity card
 * through buildInfoItems, turn HTML guest notes into plain text through parseNotes, and collect
 * expandable things-to-know and cancellation entries. Localized copy comes from the injected
 * McmString throughout, and the status label comes from the toDisplayLabel member extension.
 */
package com.obvavan.mobile.redesign.activityDetails.domain

import android.text.Html
import com.obvavan.mobile.datamodule.data.text.McmString
import com.obvavan.mobile.datamodule.domain.itinerary.model.DomainItineraryItem
import com.obvavan.mobile.datamodule.domain.itinerary.model.isSHCItem
import com.obvavan.mobile.datamodule.domain.seamlessArrival.SACategoryProduct
import com.obvavan.mobile.datamodule.domain.seamlessArrival.SAPriceType
import com.obvavan.mobile.kmp.features.bff.model.ItineraryItemStatus
import com.obvavan.mobile.kmp.features.bff.model.PreferredTimeOfDay
import com.obvavan.mobile.redesign.activityDetails.model.ActivityDetailsUiState
import com.obvavan.mobile.redesign.activityDetails.model.StandaloneRequestSnapshot
import com.obvavan.mobile.redesign.dining.ExpandableDetailItem
import com.obvavan.mobile.widget.compose.activitycard.ActivityCardUiModel
import com.obvavan.mobile.widget.compose.activitycard.ActivityInfoUiItem
import com.obvavan.mobile.widget.compose.activitycard.ActivityNotes
import com.obvavan.mobile.widget.compose.activitycard.ActivityStatus
import com.obvavan.mobileapp.R
import com.obvavan.style.paintcode.icons.ContentIconType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.time.LocalDate
import java.time.LocalTime
import java.time.format.DateTimeFormatter

/**
 * Maps domain models to Activity Details UI state.
 *
 * Handles itinerary items (regular and SHC) and standalone requests; the status label
 * covers confirmed, pending, cancelled, completed and reserve-spot states.
 *
 * Domain role: reads localized copy, formats dates and raw API field variants, and wraps things-to-know + cancellation into [ExpandableDetailItem]s.
 * [mapItineraryItem] and [mapStandaloneRequest] switch to [Dispatchers.Default] themselves.
 */
class ActivityDetailsUiMapper(
    private val mcmString: McmString,
    htmlParser: ActivityDetailsHtmlParser
) {

    /**
     * The formatters are shared by every call on the Default pool's threads, which works because
     * java.time formatters are immutable; only mapStandaloneRequest uses them.
     */
    private companion object {
        val dateFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("MMMM d, yyyy")
        val timeFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("h:mm a")

        /**
         * Builds the info rows in a fixed order, skipping missing or blank values.
         */
        fun buildInfoItems(
            date: String?,
            time: String?,
            duration: String?,
            location: String?,
            price: String?,
            guests: String?
        ): List<ActivityInfoUiItem> = buildList {
            // Each row keeps the same position whatever is missing, so a caller passing null for
            // location and price, as mapStandaloneRequest does, just gets a shorter list with the
            // rest still ordered date, time, duration, guests.
            date?.takeIf { it.isNotBlank() }?.let { add(ActivityInfoUiItem(R.drawable.ic_added_to_calendar, it)) }
            time?.takeIf { it.isNotBlank() }?.let { add(ActivityInfoUiItem(R.drawable.ic_time, it)) }
            duration?.takeIf { it.isNotBlank() }?.let { add(ActivityInfoUiItem(R.drawable.ic_key_clock, it)) }
            location?.takeIf { it.isNotBlank() }?.let { add(ActivityInfoUiItem(R.drawable.ic_location, it)) }
            price?.takeIf { it.isNotBlank() }?.let { add(ActivityInfoUiItem(R.drawable.ic_extra_charge_outline, it)) }
            guests?.takeIf { it.isNotBlank() }?.let { add(ActivityInfoUiItem(R.drawable.ic_occupancy, it)) }
        }
    }

    /**
     * Maps the itinerary snapshot + selected SHC [SACategoryProduct] into UI state.
     *
     * Logic:
     * 1. Status priority: Cancelled → Pending → Confirmed
     * 2. For SHC items: translates morning/afternoon/evening keys from MCM
     * 3. For Regular items: shows formatted time
     * 4. Media: the product's image carousel, falling back to its landscape/portrait image URLs.
     *
     * @return Content state ready for UI rendering
     */
    suspend fun mapItineraryItem(
        itineraryItem: DomainItineraryItem,
        detailedProduct: SACategoryProduct,
        isChatAvailable: Boolean
    ): ActivityDetailsUiState.Content {
        // The mapping runs on the Default pool, and the finished Content is handed back to the
        // caller's own context.
        return withContext(Dispatchers.Default) {
            val activityStatus = when {
                itineraryItem.status == ItineraryItemStatus.Cancelled -> ActivityStatus.Cancelled
                // The isPending flag is checked before the status set, so a flagged item shows
                // Pending whatever its status, unless that status is Cancelled.
                itineraryItem.isPending -> ActivityStatus.Pending
                itineraryItem.status in setOf(
                    ItineraryItemStatus.Pending,
                    ItineraryItemStatus.WaitList,
                    ItineraryItemStatus.OnHold,
                    ItineraryItemStatus.Requested
                ) -> ActivityStatus.Pending
                else -> ActivityStatus.Confirmed
            }

            // A blank product name falls back to the itinerary's product name.
            val title = detailedProduct.name.ifBlank { itineraryItem.productName }
            // A non-empty carousel is used as is; otherwise up to two URLs are used, so a blank
            // landscape URL with a set portrait URL gives a one-image list.
            val images = detailedProduct.imageCarousel.ifEmpty {
                listOf(detailedProduct.landscapeImageUrl, detailedProduct.portraitImageUrl)
                    .filter { it.isNotBlank() }
            }
            val description = detailedProduct.description
            val availabilityText = detailedProduct.availabilitySummary.message.takeIf { it.isNotBlank() }
            // The color is only passed along when there is a message to show beside it; with a
            // blank message both values are null.
            val availabilityIconColor = detailedProduct.availabilitySummary.message.takeIf { it.isNotBlank() }
                ?.let { detailedProduct.availabilitySummary.iconColor }
            val readMoreLabel = mcmString.global.readMore().uppercase()
            val readLessLabel = mcmString.global.readLess().uppercase()

            // This uses the same pattern as dateFormatter, but through the item's own dateTime
            // toString.
            val dateText = itineraryItem.dateTime.toString("MMMM d, yyyy")

            val formattedTime = when {
                // An SHC item shows a translated part of the day rather than a clock time; Unknown
                // yields null, so buildInfoItems drops the time row.
                itineraryItem.isSHCItem -> when (itineraryItem.preferredTimeOfDay) {
                    PreferredTimeOfDay.Morning -> mcmString.itinerary.morning()
                    PreferredTimeOfDay.Afternoon -> mcmString.itinerary.afternoon()
                    PreferredTimeOfDay.Evening -> mcmString.itinerary.evening()
                    PreferredTimeOfDay.Unknown -> null
                }

                else -> itineraryItem.dateTime.toString("h:mm a")
            }

            // The itinerary's own duration wins; the product summary is only read when that is
            // blank.
            val durationText = itineraryItem.duration.takeIf { it.isNotBlank() }
                ?: detailedProduct.summaries.duration.text.takeIf { it.isNotBlank() }

            // listOfNotNull drops null locations, and the first non-blank one in departure,
            // pick-up, drop-off order is shown.
            val locationText = listOfNotNull(
                itineraryItem.departureLocation,
                itineraryItem.pickUpLocation,
                itineraryItem.dropOffLocation
            ).firstOrNull { it.isNotBlank() }

            // The "BLANK_PRICE" marker and the else branch returning nothing both give null, which
            // sends the elvis to the product's priceFrom summary. "0" or an empty price shows the
            // complimentary copy instead.
            val priceText = when (itineraryItem.price) {
                "BLANK_PRICE" -> null
                "0", "" -> mcmString.itinerary.complimentary("Complimentary")
                else -> itineraryItem.price
            } ?: detailedProduct.summaries.priceFrom.takeIf {
                // The summary is only used when it has a title or text; otherwise priceText stays
                // null and no price row is built.
                it.title.isNotBlank() || it.text.isNotBlank()
            }?.let { price ->
                if (price.isComplimentary || price.type == SAPriceType.Complimentary) {
                    mcmString.itinerary.complimentary(price.text)
                } else {
                    "${mcmString.seamlessArrival.from("From")} ${price.text}"
                }
            }

            // Adult and child counts take precedence; for example 2 adults and 1 child give
            // numberOfAdults("2") and oneChild() joined with the default ", " separator.
            val guestsText = when {
                itineraryItem.numberOfAdults > 0 || itineraryItem.numberOfChildren > 0 -> {
                    listOfNotNull(
                        if (itineraryItem.numberOfAdults > 0) {
                            if (itineraryItem.numberOfAdults == 1) mcmString.global.oneAdult()
                            else mcmString.global.numberOfAdults(itineraryItem.numberOfAdults.toString())
                        } else null,
                        if (itineraryItem.numberOfChildren > 0) {
                            if (itineraryItem.numberOfChildren == 1) mcmString.global.oneChild()
                            else mcmString.global.numberOfChildren(itineraryItem.numberOfChildren.toString())
                        } else null
                    ).joinToString()
                }

                // noOfGuests is only consulted when both adult and child counts are zero.
                itineraryItem.noOfGuests > 0 -> {
                    if (itineraryItem.noOfGuests == 1) mcmString.itinerary.oneGuest()
                    else mcmString.itinerary.guests(itineraryItem.noOfGuests.toString())
                }

                else -> detailedProduct.summaries.customItems.firstOrNull {
                    // As a last resort, the text of the first custom summary item titled "people"
                    // or "guest" is used, ignoring case.
                    it.title.equals("people", true) || it.title.equals("guest", true)
                }?.text?.takeIf { it.isNotBlank() }

            }

            // The vendor prefers vendorNameOnItinerary, falls back to vendorName, and becomes null
            // when both are blank.
            val infoContent = ActivityCardUiModel.Content(
                title = title,
                status = activityStatus,
                statusLabel = activityStatus.toDisplayLabel(),
                vendor = itineraryItem.vendorNameOnItinerary
                    .ifBlank { itineraryItem.vendorName }
                    .takeIf { it.isNotBlank() },
                infoItems = buildInfoItems(dateText, formattedTime, durationText, locationText, priceText, guestsText),
                notes = parseNotes(itineraryItem.guestNotes),
                itineraryId = itineraryItem.id,
                reservationNo = itineraryItem.reservationConfirmationNumber.takeIf { it.isNotBlank() }
            )

            // An empty heading falls back to the localized "Things to know" copy.
            val thingsTitle = detailedProduct.thingsToKnow.heading.ifBlank {
                mcmString.resiEventDetails.eventThingsToKnow("Things to know")
            }
            val things = buildList {
                // Items carrying the NoAvailableDate icon are dropped here. The cancellation entry
                // built below uses the matching ic_no_available_date drawable and is always
                // appended last.
                detailedProduct.thingsToKnow.items
                    .filterNot { it.icon == ContentIconType.NoAvailableDate }
                    .forEach { item ->
                        add(
                            ExpandableDetailItem(
                                title = item.title.uppercase(),
                                description = item.text,
                                iconRes = item.icon?.drawable
                            )
                        )
                    }

                // The cancellation entry only exists when the itinerary has non-blank policy text.
                itineraryItem.cancellationPolicy
                    .takeIf { it.isNotBlank() }
                    ?.let { cancellationText ->
                        val cancellationExpandableItem = ExpandableDetailItem(
                            title = mcmString.itinerary.cancellationTitle("Cancellation").uppercase(),
                            description = cancellationText,
                            iconRes = R.drawable.ic_no_available_date
                        )
                        add(cancellationExpandableItem)
                    }
            }

            // isStandaloneRequest is false so the screen can tell this content from
            // mapStandaloneRequest's.
            ActivityDetailsUiState.Content(
                isStandaloneRequest = false,
                images = images,
                description = description,
                availabilityText = availabilityText,
                availabilityColor = availabilityIconColor,
                readMoreText = readMoreLabel,
                readLessText = readLessLabel,
                activityCard = infoContent,
                thingsToKnowTitle = thingsTitle,
                thingsToKnow = things,
                updateCtaText = mcmString.itinerary.chatToUpdate("Chat to Update"),
                isChatAvailable = isChatAvailable
            )
        }
    }

    suspend fun mapStandaloneRequest(
        request: StandaloneRequestSnapshot,
        isChatAvailable: Boolean,
    ): ActivityDetailsUiState.Content {
        return withContext(Dispatchers.Default) {
            // A standalone request only maps to Confirmed or Pending; there is no cancelled state
            // here.
            val status = if (request.isConfirmed) ActivityStatus.Confirmed else ActivityStatus.Pending
            val readMoreLabel = mcmString.global.readMore().uppercase()
            val readLessLabel = mcmString.global.readLess().uppercase()

            // Unparseable dates and times are shown as received.
            val dateText = request.requestDate?.takeIf { it.isNotBlank() }?.let { date ->
                runCatching {
                    // LocalDate.parse expects ISO year-month-day text; anything else throws, and
                    // runCatching turns that into the raw string.
                    LocalDate.parse(date).format(dateFormatter)
                }.getOrDefault(date)
            }

            val timeText = request.requestTime?.takeIf { it.isNotBlank() }?.let { time ->
                runCatching {
                    // An ISO time such as "14:30" becomes "2:30 PM" in an English locale. A
                    // missing or blank time falls back to the raw preferredTimeOfDay string,
                    // untranslated.
                    LocalTime.parse(time).format(timeFormatter)
                }.getOrDefault(time)
            } ?: request.preferredTimeOfDay?.takeIf { it.isNotBlank() }

            val durationText = request.duration?.takeIf { it.isNotBlank() }

            // A null, zero or negative guest count produces no guests row.
            val guestsText = request.numberOfGuests?.takeIf { it > 0 }?.let { guests ->
                if (guests == 1) mcmString.itinerary.oneGuest()
                else mcmString.itinerary.guests(guests.toString())
            }

            // Standalone requests have no itinerary id, and never show location or price rows.
            val infoContent = ActivityCardUiModel.Content(
                title = request.title,
                status = status,
                statusLabel = status.toDisplayLabel(),
                vendor = request.vendor.takeIf { !it.isNullOrBlank() },
                infoItems = buildInfoItems(dateText, timeText, durationText, null, null, guestsText),
                notes = parseNotes(request.guestNotes),
                itineraryId = null,
                reservationNo = request.confirmationNumber.takeIf { !it.isNullOrBlank() }
            )

            // Unlike the itinerary path, this cancellation entry has no icon.
            val things = request.cancellationPolicy
                ?.takeIf { it.isNotBlank() }
                ?.let { text ->
                    listOf(
                        ExpandableDetailItem(
                            title = mcmString.itinerary.cancellationTitle("Cancellation").uppercase(),
                            description = text,
                            iconRes = null
                        )
                    )
                }
                ?: emptyList()

            // There are no images, description, availability or things-to-know title for a
            // standalone request; only the card and optional cancellation entry carry content.
            ActivityDetailsUiState.Content(
                isStandaloneRequest = true,
                images = emptyList(),
                description = "",
                availabilityText = null,
                availabilityColor = null,
                readMoreText = readMoreLabel,
                readLessText = readLessLabel,
                activityCard = infoContent,
                thingsToKnowTitle = "",
                thingsToKnow = things,
                updateCtaText = mcmString.itinerary.chatToUpdate("Chat to Update"),
                isChatAvailable = isChatAvailable
            )
        }
    }

    /**
     * Html.fromHtml in compact mode strips the markup to plain text. Null input, or text that is
     * blank after trimming, returns null so the card shows no notes section.
     */
    fun parseNotes(html: String?): ActivityNotes? {
        val parsed = html
            ?.let { Html.fromHtml(it, Html.FROM_HTML_MODE_COMPACT).toString() }
            ?.trim()
            ?.takeIf { it.isNotBlank() }
            ?: return null
            return ActivityNotes(
                text = parsed,
                label = mcmString.itinerary.notesTitle()
            )
    }

    /**
     * This is a member extension, so it can only be called where an ActivityDetailsUiMapper is in
     * scope, since it needs mcmString.
     */
    fun ActivityStatus.toDisplayLabel(): String {
        return when (this) {
            ActivityStatus.Confirmed -> mcmString.itinerary.statusConfirmed()
            ActivityStatus.Pending -> mcmString.itinerary.statusPending()
            ActivityStatus.Cancelled -> mcmString.resiItinerary.cancelled()
            ActivityStatus.Completed -> mcmString.resiItinerary.completed()
            // ReserveSpot shows the enum's own label instead of MCM copy. Neither mapper in this
            // class produces Completed or ReserveSpot.
            ActivityStatus.ReserveSpot -> this.label
        }
    }
}
