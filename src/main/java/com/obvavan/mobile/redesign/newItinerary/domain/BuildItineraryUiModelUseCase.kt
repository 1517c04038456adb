/*
 * Turns an itinerary data snapshot into the screen model: stay details, date buttons, and one
 * timeline page per date button. Build reads the clock once, resolves the property time zone and
 * today's date key, and gets real timeline items grouped by date from the timeline use case. Each
 * page then gets its own cards: prepare-for-arrival on check-in, enhance-your-stay on the days in
 * between, a welcome card on every day except check-out, and a departure card on check-out. These
 * cards are merged with the real items, filtered in My Itinerary mode, and today's page gets a Now
 * marker.
 */
package com.obvavan.mobile.redesign.newItinerary.domain

import com.obvavan.mobile.datamodule.data.itinerary.ItineraryRequestSubType
import com.obvavan.mobile.kmp.features.bff.model.ItineraryItemStatus
import com.obvavan.mobile.redesign.newItinerary.domain.model.ItineraryDataSnapshot
import com.obvavan.mobile.redesign.newItinerary.model.ActionRowIconAppearance
import com.obvavan.mobile.redesign.newItinerary.model.ArrivalActionRowUiModel
import com.obvavan.mobile.redesign.newItinerary.model.DayTimelinePageUiModel
import com.obvavan.mobile.redesign.newItinerary.model.DepartureCardUiModel
import com.obvavan.mobile.redesign.newItinerary.model.EnhanceYourStayUiModel
import com.obvavan.mobile.redesign.newItinerary.model.ItineraryActionCardUiModel
import com.obvavan.mobile.redesign.newItinerary.model.ItineraryUiModel
import com.obvavan.mobile.redesign.newItinerary.model.PrepareForArrivalUiModel
import com.obvavan.mobile.redesign.newItinerary.model.TimelineFilterMode
import com.obvavan.mobile.redesign.newItinerary.model.TimelineFooterModel
import com.obvavan.mobile.redesign.newItinerary.model.TimelineItemUiModel
import com.obvavan.mobile.redesign.newItinerary.model.TransportationActionRowUiModel
import com.obvavan.mobile.redesign.newItinerary.model.WelcomeCardUiModel
import com.obvavan.mobile.widget.compose.activitycard.ActivityStatus
import com.obvavan.mobileapp.R
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Locale

/**
 * All user-facing text comes from textResolver.text. nowProvider is an injectable clock in epoch
 * milliseconds, so tests can fix the current time.
 */
class BuildItineraryUiModelUseCase(
    private val dateUiMapper: ItineraryDateUiMapper,
    private val buildTimelineUseCase: BuildItineraryTimelineUseCase,
    private val textResolver: ItineraryTextResolver,
    private val arrivalChecklistProgressMapper: ArrivalChecklistProgressMapper,
    private val nowProvider: () -> Long = { System.currentTimeMillis() },
) {

    suspend fun build(
        itineraryDataSnapshot: ItineraryDataSnapshot,
        timelineFilterMode: TimelineFilterMode
    ): ItineraryUiModel {
        // One clock reading serves the today key, the timeline builder and the Now split, so all
        // three agree even if build suspends.
        val nowMillis = nowProvider()
        // Uses the property's zone when its id is non-blank and ZoneId.of accepts it. A blank or
        // invalid id falls back silently to the device zone instead of failing.
        val timelineZoneId = itineraryDataSnapshot.propertyTimeZone
            ?.takeIf(String::isNotBlank)
            ?.let { propertyTimeZone -> runCatching { ZoneId.of(propertyTimeZone) }.getOrNull() }
            ?: ZoneId.systemDefault()
        // ISO yyyy-MM-dd key in the timeline zone. For example, 02:00 UTC is still the previous
        // calendar day in a UTC-5 zone.
        val todayDateKey = Instant.ofEpochMilli(nowMillis).atZone(timelineZoneId).toLocalDate().toString()
        val propertyName = itineraryDataSnapshot.propertyName.ifEmpty { "Property" }
        val checkInDate = itineraryDataSnapshot.checkInDate
        val checkOutDate = itineraryDataSnapshot.checkOutDate

        val stayDetailsUiModel = dateUiMapper.mapStayDetails(
            checkInDate,
            checkOutDate,
            propertyName,
            itineraryDataSnapshot.propertyImageUrl
        )
        val dateButtonsUiModel = dateUiMapper.mapDateButtons(
            checkInDate,
            checkOutDate,
            itineraryDataSnapshot.itineraryItems
        )
        // Selects today's button when today falls within the listed dates, otherwise the first
        // button. This is null only when there are no buttons, and becomes an empty string in the
        // returned model.
        val selectedDateKey = dateButtonsUiModel.firstOrNull { dateButton ->
            dateButton.dateKey == todayDateKey
        }?.dateKey ?: dateButtonsUiModel.firstOrNull()?.dateKey
        // Its result is a map looked up by date key, with one item list per day.
        val timelineItemsByDate = buildTimelineUseCase(
            itineraryDataSnapshot.itineraryItems,
            nowMillis,
            itineraryDataSnapshot.activityImageUrlsById,
            timelineZoneId,
        )
        // True when any departure-transportation item for this reservation is pending, closed or
        // reconfirmed. An item belongs to the reservation if either of its confirmation numbers
        // matches. If the snapshot has no confirmation number, every item counts. When true, the
        // generic departure card on check-out is suppressed.
        val hasPendingDepartureTransportation = itineraryDataSnapshot.itineraryItems.any { item ->
            val matchesReservation = itineraryDataSnapshot.confirmationNumber.isNullOrBlank() ||
                item.confirmationNumber == itineraryDataSnapshot.confirmationNumber ||
                item.reservationConfirmationNumber == itineraryDataSnapshot.confirmationNumber
            val isPendingDeparture = item.isPending ||
                item.status == ItineraryItemStatus.Closed ||
                item.status == ItineraryItemStatus.Reconfirmed

            matchesReservation &&
                item.requestSubType == ItineraryRequestSubType.DepartureTransportation.type &&
                isPendingDeparture
        }

        val canonicalText = textResolver.text

        val completeDayButtonText = canonicalText.hotelItinerary.dayCompleteMessage()
        val continueStayButtonText = canonicalText.hotelItinerary.continueStayButton()
        // The uppercased title also serves as the continue icon's content description.
        val continueStayCtaTitle = continueStayButtonText.uppercase()
        // The footer is dropped only when both texts are blank. One footer instance is shared by
        // every page.
        val timelineFooter = if (completeDayButtonText.isBlank() && continueStayCtaTitle.isBlank()) {
            null
        } else {
            TimelineFooterModel(
                completeDayButtonText,
                continueStayCtaTitle,
                continueIconContentDescription = continueStayCtaTitle,
            )
        }

        val dayTimelinePageUiModels = dateButtonsUiModel.map { dateButton ->
            val timelineItems = timelineItemsByDate[dateButton.dateKey].orEmpty()
            // Plain string comparison. This matches calendar order for yyyy-MM-dd keys like the
            // one LocalDate.toString produces.
            val isPastDate = dateButton.dateKey < todayDateKey

            var leadTimelineItem: TimelineItemUiModel? = null
            // Midnight of the page date in the timeline zone, used as the time of the start-of-day
            // cards. A key that fails to parse gives 0, so those cards carry epoch-zero times.
            val dateStartUtcMillis = try {
                LocalDate.parse(dateButton.dateKey)
                    .atStartOfDay(timelineZoneId)
                    .toInstant()
                    .toEpochMilli()
            } catch (_: Throwable) {
                0L
            }

            // The cards added below keep their fixed order: prepare, enhance, untimed welcome,
            // departure. The time-sorted items are appended after them.
            val dayItems = mutableListOf<TimelineItemUiModel>()

            if (dateButton.dateKey == checkInDate) {
                val preArrivalPreferences = itineraryDataSnapshot.preArrivalPreferences
                // Counts three checklist steps: an ETA is given, a stay reason or comment exists,
                // and at least one active guest has a first or last name. Missing preferences
                // count as zero steps.
                val completedChecklistSteps = if (preArrivalPreferences == null) {
                    0
                } else {
                    listOf(
                        !preArrivalPreferences.guestEta.isNullOrBlank(),
                        preArrivalPreferences.stayReasonIds.orEmpty().isNotEmpty() ||
                            !preArrivalPreferences.comments.isNullOrBlank(),
                        preArrivalPreferences.guests
                            .orEmpty()
                            .any { guest ->
                                guest.isActive && (
                                    guest.firstName.isNotBlank() ||
                                        guest.lastName.isNotBlank()
                                    )
                            },
                    ).count { isComplete -> isComplete }
                }
                val prepareForArrivalUiModel = PrepareForArrivalUiModel(
                    title = canonicalText.itinerary.transportRequestTitle(),
                    subtitle = canonicalText.itinerary.transportRequestSubTitle(),
                    arrivalAction = if (completedChecklistSteps >= 3) {
                        ArrivalActionRowUiModel(
                            text = canonicalText.itinerary.updateCTA(),
                            leadingIconRes = R.drawable.ic_checkmark_fill,
                            leadingIconAppearance = ActionRowIconAppearance.Success,
                            progress = null,
                        )
                    } else {
                        // Otherwise it shows progress. For example, 2 completed steps gives the
                        // text "2/3 " plus the trimmed completed label, uppercased, and a value of
                        // 2 / 3f ≈ 0.667.
                        ArrivalActionRowUiModel(
                            text = canonicalText.itinerary.updateCTA(),
                            leadingIconRes = R.drawable.ic_time,
                            leadingIconAppearance = ActionRowIconAppearance.Primary,
                            progress = ArrivalActionRowUiModel.ProgressUiModel(
                                text = "$completedChecklistSteps/3 ${canonicalText.arrivalChecklist.completed().trim()}".uppercase(),
                                value = completedChecklistSteps / 3f,
                            ),
                        )
                    },
                    transportationAction = when {
                        // The transport row shows as done once that day's timeline already holds
                        // an arrival transportation item.
                        timelineItems.any { timelineItem -> timelineItem is TimelineItemUiModel.ArrivalTransportation } ->
                            TransportationActionRowUiModel(
                                text = canonicalText.itinerary.transportCardTitle(),
                                leadingIconRes = R.drawable.ic_checkmark_fill,
                                leadingIconAppearance = ActionRowIconAppearance.Success,
                            )

                        else ->
                            TransportationActionRowUiModel(
                                text = canonicalText.itinerary.transportCardTitle(),
                                leadingIconRes = R.drawable.ic_transportation,
                                leadingIconAppearance = ActionRowIconAppearance.Primary,
                            )
                    },
                )
                dayItems += TimelineItemUiModel.PrepareForArrival(
                    data = prepareForArrivalUiModel,
                    timeMillis = dateStartUtcMillis,
                    isPast = isPastDate,
                )
            }

            // Only for days strictly between check-in and check-out, so both dates must be known.
            // With check-in on day 1 and check-out on day 4, days 2 and 3 qualify.
            if (
                checkInDate != null &&
                checkOutDate != null &&
                dateButton.dateKey > checkInDate &&
                dateButton.dateKey < checkOutDate
            ) {
                dayItems += TimelineItemUiModel.EnhanceYourStay(
                    data = EnhanceYourStayUiModel(
                        title = canonicalText.hotelItinerary.enhanceYourStayTitle(),
                        description = canonicalText.hotelItinerary.enhanceYourStaySubtitle(),
                        ctaText = canonicalText.hotelItinerary.enhanceYourStayButtonTitle(),
                    ),
                    timeMillis = dateStartUtcMillis,
                    isPast = isPastDate,
                )
            }

            // Every day except check-out gets a welcome card. Only the check-in day can carry a
            // time, taken from the reservation's check-in time.
            if (dateButton.dateKey != checkOutDate) {
                val welcomeTimelineTime = if (dateButton.dateKey == checkInDate) {
                    welcomeTimelineTime(
                        checkInDate = checkInDate,
                        reservationCheckInTime = itineraryDataSnapshot.reservationCheckInTime,
                        timeZoneId = timelineZoneId,
                    )
                } else {
                    null
                }
                val isCheckInDay = dateButton.dateKey == checkInDate
                val welcomeCard = WelcomeCardUiModel(
                    actionCard = ItineraryActionCardUiModel(
                        title = if (isCheckInDay) {
                            // Only the check-in day uses the personal welcome title. Other days
                            // reuse the enhance-your-stay title.
                            canonicalText.hotelItinerary.welcomeCardTitle(itineraryDataSnapshot.guestFirstName)
                        } else {
                            canonicalText.hotelItinerary.enhanceYourStayTitle()
                        },
                        description = canonicalText.hotelItinerary.welcomeCardSubitle(),
                        ctaText = canonicalText.hotelItinerary.welcomeCardButtonTitle().uppercase(),
                    ),
                    isChatAvailable = itineraryDataSnapshot.isChatAvailable,
                    time = welcomeTimelineTime?.displayTime,
                )
                val welcomeTimelineItem = TimelineItemUiModel.Welcome(
                    data = welcomeCard,
                    timeMillis = welcomeTimelineTime?.timeMillis,
                    isPast = isPastDate,
                )
                // A welcome card with a known time is sorted together with the timeline items
                if (welcomeTimelineTime == null) {
                    // An untimed welcome stays in the fixed part, after the prepare and enhance
                    // cards.
                    dayItems += welcomeTimelineItem
                } else {
                    // A timed welcome is sorted together with the real timeline items, so it lands
                    // at its check-in time.
                    leadTimelineItem = welcomeTimelineItem
                }
            }

            // Shown on check-out only when no matching departure transportation is pending.
            if (dateButton.dateKey == checkOutDate && !hasPendingDepartureTransportation) {
                dayItems += TimelineItemUiModel.Departure(
                    data = DepartureCardUiModel(
                        title = canonicalText.hotelItinerary.departureCardTitle(),
                        description = canonicalText.hotelItinerary.departureCardText(),
                        transportationAction = TransportationActionRowUiModel(
                            text = canonicalText.hotelItinerary.departureCardButtonTitle(),
                            leadingIconRes = R.drawable.ic_transportation,
                            leadingIconAppearance = ActionRowIconAppearance.Primary,
                        ),
                    ),
                    timeMillis = dateStartUtcMillis + 10 * 60 * 60 * 1000L,
                    isPast = isPastDate,
                )
            }

            // Kotlin's sortedBy places null times before any time and keeps equal times in their
            // original order.
            val sortedItems = ((leadTimelineItem?.let(::listOf).orEmpty()) + timelineItems)
                .sortedBy { it.timeMillis() }
            // Appends the sorted items after the fixed cards already in dayItems.
            sortedItems.toCollection(dayItems)

            DayTimelinePageUiModel(
                dateKey = dateButton.dateKey,
                dayTitle = dateButton.fullDate,
                items = dayItems,
                footerModel = timelineFooter,
            )
        }

        // In My Itinerary mode, each page is filtered item by item. Pages are kept even when their
        // item list becomes empty.
        val filteredPages = if (timelineFilterMode == TimelineFilterMode.MY_ITINERARY) {
            dayTimelinePageUiModels.map { page ->
                val filteredItems = page.items.mapNotNull(::filterTimelineForMyItinerary)
                page.copy(items = filteredItems)
            }
        } else {
            dayTimelinePageUiModels
        }

        // Insert "Now" indicator on today between earlier or untimed items and upcoming items
        val timelinePageUiModels = filteredPages.map { page ->
            if (page.dateKey == todayDateKey && page.items.any { item -> item.timeMillis() != null }) {
                // Both filters keep the page order, and the marker is placed between the two
                // groups. At 14:00, the list [prepare at 00:00, untimed welcome, 09:00, 16:00]
                // becomes [prepare, welcome, 09:00, Now, 16:00]. An item at exactly 14:00 goes
                // after the marker.
                val timedItems = page.items.filter { item ->
                    val time = item.timeMillis(); time != null && time >= nowMillis
                }
                val untimedItems = page.items.filter { item ->
                    val time = item.timeMillis(); time == null || time < nowMillis
                }
                // The marker carries nowMillis as its own time.
                val nowMarker = TimelineItemUiModel.NowIndicator(
                    text = canonicalText.hotelItinerary.nowIndicator(),
                    timeMillis = nowMillis,
                )
                page.copy(items = untimedItems + nowMarker + timedItems)
            } else {
                page
            }
        }

        val itineraryTopTitle = canonicalText.itinerary.topBarHomeTitle()

        // The mapper's property name gets a second fallback to "Your Stay" if it came back empty.
        val stayDetailsUiModel2 = stayDetailsUiModel.copy(
            propertyName = stayDetailsUiModel.propertyName.ifEmpty { "Your Stay" },
            explorePropertyText = canonicalText.hotelItinerary.explorePropertyCta()
        )

        return ItineraryUiModel(
            title = itineraryTopTitle,
            stayDetails = stayDetailsUiModel2,
            dates = dateButtonsUiModel,
            dayTimelines = timelinePageUiModels,
            selectedDateKey = selectedDateKey.orEmpty(),
            dayCompleteMessage = completeDayButtonText,
            continueStayText = continueStayButtonText,
            exploreActivitiesText = canonicalText.itinerary.addActivities(),
            myItineraryText = canonicalText.itinerary.title(),
            emptyTimelineText = canonicalText.itinerary.noItems(),
            yourStayTitle = canonicalText.stay.thingsToDo(),
            timelineFilterMode = timelineFilterMode,
        )
    }

    // Pairs the epoch time used for sorting with the text shown on the welcome card.
    private data class WelcomeTimelineTime(
        val timeMillis: Long,
        val displayTime: String,
    )

    // Accepts either a full ISO local date-time or a time-only value joined to checkInDate. A
    // blank value, a missing date, or any parse failure yields null through the outer runCatching,
    // which leaves the welcome card untimed.
    private fun welcomeTimelineTime(
        checkInDate: String?,
        reservationCheckInTime: String?,
        timeZoneId: ZoneId,
    ): WelcomeTimelineTime? = runCatching {
        val checkInDateTimeText = reservationCheckInTime
            ?.trim()
            ?.takeIf(String::isNotEmpty)
            ?: return@runCatching null
        /**
         * The full date-time format is tried first. Only when it fails is the text read as a time
         * of day.
         */
        val checkInDateTime = runCatching {
            LocalDateTime.parse(checkInDateTimeText, DateTimeFormatter.ISO_LOCAL_DATE_TIME)
        }.getOrElse {
            // The non-local return leaves the outer runCatching with null when no check-in date is
            // known.
            val parsedCheckInDate = LocalDate.parse(checkInDate ?: return@runCatching null)
            val checkInTime = LocalTime.parse(
                checkInDateTimeText,
                DateTimeFormatter.ISO_LOCAL_TIME
            )
            parsedCheckInDate.atTime(checkInTime)
        }

        /**
         * The local date-time is read in the timeline zone, not the device zone. With a time-only
         * value of "15:00", the card displays "3:00 PM".
         */
        WelcomeTimelineTime(
            timeMillis = checkInDateTime.atZone(timeZoneId).toInstant().toEpochMilli(),
            displayTime = checkInDateTime.toLocalTime().format(timeFormatter),
        )
    }.getOrNull()

    // Filter a single timeline item for My Itinerary mode.
    // Returns null to drop an item entirely; returns a new copy with filtered activities
    // when individual activities within the item should be removed.
    private fun filterTimelineForMyItinerary(item: TimelineItemUiModel): TimelineItemUiModel? {
        // Only the two activity-bearing card types can be trimmed or dropped. The when returns its
        // branch value directly.
        return when (item) {
            // Timeline activity card: keep activities with Confirmed or Pending status only.
            // An item with no kept activities is dropped entirely.
            is TimelineItemUiModel.StandardActivity -> {
                // A trimmed copy keeps the item's other fields and time, so its sort position is
                // unchanged.
                val kept = item.timelineCard.activities.filter { activity ->
                    activity.status is ActivityStatus.Confirmed ||
                            activity.status is ActivityStatus.Pending
                }
                if (kept.isEmpty()) null
                else item.copy(timelineCard = item.timelineCard.copy(activities = kept))
            }

            // Arrival/transport card: kept unchanged if any activity is Confirmed or Pending,
            // dropped otherwise.
            is TimelineItemUiModel.ArrivalTransportation -> {
                val keptActivities = item.data.timelineCard.activities.filter { activity ->
                    activity.status is ActivityStatus.Confirmed ||
                            activity.status is ActivityStatus.Pending
                }
                if (keptActivities.isEmpty()) null else item
            }

            // All other cards pass through unchanged.
            is TimelineItemUiModel.Departure -> item
            is TimelineItemUiModel.Welcome -> item
            is TimelineItemUiModel.PrepareForArrival -> item
            is TimelineItemUiModel.EnhanceYourStay -> item
            is TimelineItemUiModel.NowIndicator -> item
        }
    }

    private companion object {
        /**
         * Locale.US keeps the AM/PM markers in English whatever the device locale. The formatter
         * is shared by every call.
         */
        private val timeFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("h:mm a", Locale.US)
    }
}
