/*
 * Models each entry a timeline can show as a sealed set of variants, each pairing card data with
 * an optional time in milliseconds and a past flag. Every variant returns its own time field from
 * timeMillis(), so callers can order items by time and tell them apart by key().
 */
package com.obvavan.mobile.redesign.newItinerary.model

import com.obvavan.mobile.widget.compose.activitycard.ActivityCardUiModel
import com.obvavan.mobile.widget.compose.timelineactivitycard.TimelineActivityCardUiModel

sealed class TimelineItemUiModel {
    /**
     * Fixed strings for single-entry variants; built from time and itinerary id for variants that
     * can repeat.
     */
    abstract fun key(): String
    abstract fun timeMillis(): Long?
    abstract val isPast: Boolean

    data class Welcome(val data: WelcomeCardUiModel, val timeMillis: Long?, override val isPast: Boolean) : TimelineItemUiModel() {
        override fun key(): String = "welcome"
        override fun timeMillis(): Long? = timeMillis
    }

    data class NowIndicator(val text: String, val timeMillis: Long?) : TimelineItemUiModel() {
        override fun key(): String = "now"
        override fun timeMillis(): Long? = timeMillis
        /**
         * Always false, so the now marker is never treated as past.
         */
        override val isPast: Boolean get() = false
    }

    data class StandardActivity(val timelineCard: TimelineActivityCardUiModel, val timeMillis: Long?, override val isPast: Boolean) : TimelineItemUiModel() {
        /**
         * Built once at construction; two activities with equal or null timeMillis share a key,
         * e.g. "standard_activity_null".
         */
        private val key = "standard_activity_${timeMillis}"
        override fun key(): String = key
        override fun timeMillis(): Long? = timeMillis
    }

    data class Departure(val data: DepartureCardUiModel, val timeMillis: Long?, override val isPast: Boolean) : TimelineItemUiModel() {
        override fun key(): String = "departure"
        override fun timeMillis(): Long? = timeMillis
    }

    data class EnhanceYourStay(val data: EnhanceYourStayUiModel, val timeMillis: Long?, override val isPast: Boolean) : TimelineItemUiModel() {
        override fun key(): String = "enhance_your_stay"
        override fun timeMillis(): Long? = timeMillis
    }

    data class PrepareForArrival(val data: PrepareForArrivalUiModel, val timeMillis: Long?, override val isPast: Boolean) : TimelineItemUiModel() {
        override fun key(): String = "prepare_for_arrival"
        override fun timeMillis(): Long? = timeMillis
    }

    /**
     * isPast defaults to the card data's own flag unless passed explicitly.
     */
    data class ArrivalTransportation(val data: ArrivalTransportationUiModel, val timeMillis: Long?, override val isPast: Boolean = data.isPast) : TimelineItemUiModel() {
        /**
         * Takes the itineraryId only when the first activity is Content; an empty list gives e.g.
         * "arrival_transportation_null_1000".
         */
        private val key = "arrival_transportation_${(data.timelineCard.activities.firstOrNull() as? ActivityCardUiModel.Content)?.itineraryId}_$timeMillis"
        override fun key(): String = key
        override fun timeMillis(): Long? = timeMillis
    }
}
