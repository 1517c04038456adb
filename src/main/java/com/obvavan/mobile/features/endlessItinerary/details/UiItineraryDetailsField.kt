/*
 * A labeled value row for the details list, tagged with the field view type; isExpanded and
 * initialLineCount are var, so they can change on an existing instance.
 */
package com.obvavan.mobile.features.endlessItinerary.details

import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType
import com.obvavan.core.presentation.corerecyclerview.StringIdRecyclerItem

data class UiItineraryDetailsField(
    override val id: String,
    val title: String,
    val value: String,
    val ctaAvailable: Boolean = false,
    val viewMoreText: String = "",
    val viewLessText: String = "",
    var isExpanded: Boolean = false,
    var initialLineCount: Int = 0
) : StringIdRecyclerItem(id, RecyclerViewType.ItineraryDetailFieldType)
