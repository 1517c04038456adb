/*
 * Holds the display-ready values for one activity row in the itinerary list and passes the shared
 * timeline fields to UiItineraryBase, always fixing the row's view type as
 * RecyclerViewType.ItineraryActivityType.
 */
package com.obvavan.mobile.features.endlessItinerary.presentation.recycleview.viewHolders

import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType
import com.obvavan.core.presentation.corerecyclerview.StringIdRecyclerItem
import com.obvavan.mobile.features.endlessItinerary.presentation.recycleview.UiItineraryBase
import org.joda.time.DateTime

/**
 * As a data class, equals, hashCode and copy use every constructor property, including vars such
 * as expanded and children, so changing one in place changes equality. Expanded is overridden but,
 * unlike the other overridden fields, is not passed to the base constructor.
 */
data class UiItineraryActivity(
    override val id: String,
    override val sortTime: DateTime,
    override var showTopLineIndicator: Boolean = true,
    override var children: List<StringIdRecyclerItem> = emptyList(),
    override var expanded: Boolean = false,
    override var groupId: String,
    override val propertyCode: String,
    override val isUpcoming: Boolean,
    override var isForPreview: Boolean,
    override var reservationNo: String,
    override var showGradientLine: Boolean = true,
    override val dateTag: String,
    val title: String,
    val dateTimeForDisplay: String,
    val propertyName: String,
    val status: String,
    val subTitle: String,
    val duration: String,
    val isPending: Boolean,
    val isStandalone: Boolean,
    val isSHCItem: Boolean,
    val itineraryId: String
) : UiItineraryBase(
    id = id,
    itemViewType = RecyclerViewType.ItineraryActivityType,
    children = children,
    sortTime = sortTime,
    groupId = groupId,
    reservationNo = reservationNo,
    propertyCode = propertyCode,
    showGradientLine = showGradientLine,
    showTopLineIndicator = showTopLineIndicator,
    isForPreview = isForPreview,
    isUpcoming = isUpcoming,
    dateTag = dateTag
)
