/*
 * Models the page header row. Its sort time is read from the clock when the row is built, and it
 * is always grouped under the fixed group id page-header.
 */
package com.obvavan.mobile.features.endlessItinerary.presentation.model

import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType
import org.joda.time.DateTime

data class UiItineraryPageHeader(
    override val id: String,
    val isUpcoming: Boolean,
    val title: String
) : UiItineraryBase(
    id = id,
    sortTime = DateTime.now(),
    groupId = "page-header",
    itemViewType = RecyclerViewType.ItineraryPageHeaderType
) {
    /**
     * Headers built with only a title all get id "header" and are marked upcoming.
     */
    constructor(title: String) : this("header", true, title)
}
