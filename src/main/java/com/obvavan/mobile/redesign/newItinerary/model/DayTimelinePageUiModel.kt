package com.obvavan.mobile.redesign.newItinerary.model

/**
 * UI model for one day in the itinerary pager.
 *
 * @property dateKey Key identifying the day.
 * @property dayTitle Header label for display.
 * @property items Activity cards for this day.
 * @property footerModel Contextual footer promotion for this day, or null to suppress it.
 */
public data class DayTimelinePageUiModel(
    val dateKey: String,
    val dayTitle: String,
    val items: List<TimelineItemUiModel>,
    val hasConfirmedOrPendingItems: Boolean = false,
    val footerModel: TimelineFooterModel?,
) {
    /**
     * Only dateKey, dayTitle and footerModel are copied from source; hasConfirmedOrPendingItems
     * takes its default of false.
     */
    public companion object {
        /** Creates a render model carrying [items] with footer and date metadata from [source]. */
        public fun withItems(
            source: DayTimelinePageUiModel,
            items: List<TimelineItemUiModel>,
        ): DayTimelinePageUiModel = DayTimelinePageUiModel(
            dateKey = source.dateKey,
            dayTitle = source.dayTitle,
            items = items,
            footerModel = source.footerModel,
        )
    }
}
