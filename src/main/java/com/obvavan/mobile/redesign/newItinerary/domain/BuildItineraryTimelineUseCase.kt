/*
 * Builds, for each date string, an ordered list of timeline entries from itinerary items, and does
 * the work on the injected dispatcher. Within a date, items are bucketed by their HH:mm time, and
 * all untimed items share one bucket. Each bucket yields at most one standard card holding its
 * non-arrival-transport items, followed by one entry per arrival transport. The item mapper
 * supplies each activity's content, and image URLs are looked up by item id for standard items
 * only. Times become epoch millis in the property zone (null when untimed), and each entry is
 * flagged past against the supplied now.
 */
package com.obvavan.mobile.redesign.newItinerary.domain

import com.obvavan.mobile.datamodule.domain.itinerary.model.DomainItineraryItem
import com.obvavan.mobile.redesign.newItinerary.model.ArrivalTransportationUiModel
import com.obvavan.mobile.redesign.newItinerary.model.TimelineItemUiModel
import com.obvavan.mobile.widget.compose.timelineactivitycard.TimelineActivityCardUiModel
import java.time.ZoneId
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BuildItineraryTimelineUseCase(
    private val itemMapper: ItineraryTimelineItemMapper,
    private val dispatcher: CoroutineDispatcher = Dispatchers.Default,
) {

    suspend operator fun invoke(
        itineraryItems: List<DomainItineraryItem>,
        nowMillis: Long,
        activityImageUrlsById: Map<String, String>,
        propertyTimeZone: ZoneId
    ): Map<String, List<TimelineItemUiModel>> {
        return withContext(dispatcher) {
            // groupBy keeps keys in first-seen order, so dates in the result map follow input
            // order, not calendar order.
            itineraryItems
                .groupBy { it.dateString }
                .mapValues { (_, itemsForDate) ->
                    itemsForDate
                        .groupBy { item ->
                            if (item.hasSpecificTime.not()) {
                                "untimed"
                            } else {
                                "time:${item.dateTime.toString("HH:mm")}"
                            }
                        }
                        .values
                        .flatMap { itemsForTime ->
                            val sortedItems = itemsForTime.sortedBy {
                                // Untimed items all map to Long.MAX_VALUE and sortedBy is stable,
                                // so the untimed bucket keeps input order, while timed items
                                // sharing a minute are ordered by their seconds and millis.
                                getTimedEpochMillis(it, propertyTimeZone) ?: Long.MAX_VALUE
                            }
                            // Arrival transports are never merged: each becomes its own entry
                            // without an image. isPast uses the raw date-time even when untimed,
                            // so an untimed transport on an earlier day counts as past while its
                            // timeMillis stays null.
                            val arrivalTransportations = sortedItems
                                .filter { it.isTransportRequest && it.isArrivalTransport }
                                .map { item ->
                                    val startMillis = toEpochMillis(item, propertyTimeZone)
                                    ArrivalTransportationUiModel(
                                        timelineCard = TimelineActivityCardUiModel(
                                            time = if (item.hasSpecificTime) item.dateTime.toString("h:mm a", java.util.Locale.US) else null,
                                            activities = listOf(itemMapper.buildContent(item, activityImageUrl = null)),
                                            timeMillis = startMillis,
                                        ),
                                        isPast = startMillis < nowMillis
                                    ).let { model ->
                                        TimelineItemUiModel.ArrivalTransportation(model, timeMillis = getTimedEpochMillis(item, propertyTimeZone))
                                    }
                                }
                            val standardItems = sortedItems
                                .filterNot { it.isTransportRequest && it.isArrivalTransport }
                            // The first sorted item speaks for the whole bucket, for example 14:05
                            // is shown as "2:05 PM". A bucket holding only arrival transports
                            // yields no standard card.
                            val standardActivity = standardItems
                                .firstOrNull()
                                ?.let { representative ->
                                    val startTimeMillis = getTimedEpochMillis(representative, propertyTimeZone)
                                    // Untimed cards fall back to Long.MAX_VALUE, which is never
                                    // below nowMillis, so they are never marked past.
                                    TimelineItemUiModel.StandardActivity(
                                        timelineCard = TimelineActivityCardUiModel(
                                            time = if (representative.hasSpecificTime) {
                                                representative.dateTime.toString("h:mm a", java.util.Locale.US)
                                            } else null,
                                            activities = standardItems.map { item ->
                                                itemMapper.buildContent(item, activityImageUrl = activityImageUrlsById[item.id])
                                            },
                                            timeMillis = startTimeMillis,
                                        ),
                                        timeMillis = startTimeMillis,
                                        isPast = (startTimeMillis ?: Long.MAX_VALUE) < nowMillis
                                    )
                                }
                            // The standard card precedes its transports. The day-level sort that
                            // follows is stable and places null times last.
                            listOfNotNull(standardActivity) + arrivalTransportations
                        }
                        .sortedBy { it.timeMillis() ?: Long.MAX_VALUE }
                }
        }
    }

    private companion object {
        /**
         * Rebuilds the item's wall-clock fields in the given zone, scaling millis to nanos. For
         * example, 09:30 in a UTC+2 zone yields the instant of 07:30 UTC.
         */
        fun toEpochMillis(item: DomainItineraryItem, zoneId: ZoneId): Long {
            return java.time.LocalDateTime.of(
                item.dateTime.year,
                item.dateTime.monthOfYear,
                item.dateTime.dayOfMonth,
                item.dateTime.hourOfDay,
                item.dateTime.minuteOfHour,
                item.dateTime.secondOfMinute,
                item.dateTime.millisOfSecond * 1_000_000
            )
                .atZone(zoneId)
                .toInstant()
                .toEpochMilli()
        }

        // Untimed items return null so they sort after all timed items.
        fun getTimedEpochMillis(item: DomainItineraryItem, zoneId: ZoneId): Long? {
            return toEpochMillis(item, zoneId).takeIf { item.hasSpecificTime }
        }
    }
}
