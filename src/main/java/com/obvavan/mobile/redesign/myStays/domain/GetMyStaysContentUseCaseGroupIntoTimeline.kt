/*
 * Turns itinerary items into request timeline groups, working on the default dispatcher. Each item
 * is paired with its converted UI model, so the raw item stays available both for building the
 * grouping key and for parsing each group's date. Groups whose date cannot be parsed get a
 * fallback label and a null time, and sortedBy places those first.
 */
package com.obvavan.mobile.redesign.myStays.domain

import com.obvavan.mobile.datamodule.domain.propertyRepository.DomainProperty
import com.obvavan.mobile.kmp.features.bff.model.ItineraryItemResponse
import com.obvavan.mobile.redesign.myStays.model.StandaloneRequestTimelineUiModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Converts each item into a request UI model using the name and code of its property,
 * groups the models by request date and time, and returns the groups ordered by time.
 */
internal suspend fun GetMyStaysContentUseCase.groupIntoTimeline(
    items: List<ItineraryItemResponse>,
    properties: Map<String, DomainProperty>,
): List<StandaloneRequestTimelineUiModel> = withContext(Dispatchers.Default) {
    // Blank property names or codes are turned into null, so the converter only has to handle one
    // kind of missing value.
    val enrichedItems = items.map { item ->
        val domainProp = item.shortCode?.let { properties[it] }
        val resolvedCityName = domainProp?.name?.takeIf { it.isNotBlank() }
        val resolvedPropertyCode = domainProp?.propertyCode?.takeIf { it.isNotBlank() }

        val uiModel = standaloneRequestConverter.fromBffItinerary(
            item,
            resolvedCityName,
            resolvedPropertyCode
        )

        Pair(uiModel, item)
    }

    // Key is "<date>_<time>", falling back to the preferred time of day
    val groupedByTimeset = enrichedItems.groupBy { (_, item) ->
        val rd = item.requestDate
        val rt = item.requestTime
        // If the request time is missing, the preferred time of day is used instead. If both are
        // missing, the key ends in "_", so all such items on the same date form one group.
        val pt = item.preferredTimeOfDay
        "${rd}_${rt ?: pt ?: ""}"
    }

    groupedByTimeset.map { (_, pairs) ->
        val referenceItem = pairs.first().second // Grab raw BFF item from the first element

        val itemDateString = referenceItem.requestDate
        val itemTimeString = referenceItem.requestTime

        val dateTimeObj: org.joda.time.DateTime? = try {
            // A missing date makes requireNotNull throw. The catch below turns that into a null
            // time.
            val baseDate = org.joda.time.DateTime(requireNotNull(itemDateString), org.joda.time.DateTimeZone.UTC)
            if (!itemTimeString.isNullOrEmpty()) {
                val parts = itemTimeString.split(":")
                // For example, "9:30" gives 9 and 30, while "9" alone gives minute 0. An
                // out-of-range value such as hour 25 makes withTime throw, which also leads to
                // null.
                val hour = parts.getOrNull(0)?.toIntOrNull() ?: 0
                val min = parts.getOrNull(1)?.toIntOrNull() ?: 0
                baseDate.withTime(hour, min, 0, 0)
            } else {
                baseDate.withTimeAtStartOfDay()
            }
        } catch (e: Exception) {
            null
        }

        val displayLabel = if (dateTimeObj != null) {
            try {
                org.joda.time.format.DateTimeFormat.forPattern("MMMM d - h:mm a").print(dateTimeObj)
            } catch(e: Exception) {
                org.joda.time.format.DateTimeFormat.forPattern("MMMM d").print(dateTimeObj) + " - " + org.joda.time.format.DateTimeFormat.forPattern("h:mm a").print(dateTimeObj)
            }
        } else {
            mcmStrings.bookingFlow.date()
        }

        StandaloneRequestTimelineUiModel(
            time = displayLabel,
            requests = ArrayList(pairs.map { it.first }),
            timeMillis = dateTimeObj?.millis
        )
    }.sortedBy { it.timeMillis }
}
