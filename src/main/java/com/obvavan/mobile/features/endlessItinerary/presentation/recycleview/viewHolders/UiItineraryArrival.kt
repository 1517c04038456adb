/*
 * Holds the display state of an arrival row in the itinerary list. It passes its shared list
 * fields up to UiItineraryBase with a fixed arrival view type and keeps the arrival-specific data
 * (phone, ETA, title, button and loading state) for itself. Several fields are var, so the row can
 * be updated in place after it is built.
 */
package com.obvavan.mobile.features.endlessItinerary.presentation.recycleview.viewHolders

import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType
import com.obvavan.core.presentation.corerecyclerview.StringIdRecyclerItem
import com.obvavan.mobile.features.endlessItinerary.presentation.recycleview.UiItineraryBase
import com.obvavan.mobile.utilities.eta.EtaParams
import org.joda.time.DateTime

/**
 * The view type is always ItineraryReservationArrivalType, and expanded is not passed to the base.
 * Because the var fields sit in the primary constructor, changing one in place also changes equals
 * and hashCode.
 */
data class UiItineraryArrival(
    override val id: String,
    override val sortTime: DateTime,
    override var showTopLineIndicator: Boolean = true,
    override var children: List<StringIdRecyclerItem> = emptyList(),
    override var expanded: Boolean = false,
    override var groupId: String,
    override val propertyCode: String,
    override val dateTag: String,

    val phoneNumber: String,
    val eta: DateTime,
    var etaParams: EtaParams,
    override val reservationNo: String,
    override val isUpcoming: Boolean,
    override val isForPreview: Boolean,
    override var showGradientLine: Boolean = true,
    val title: String,
    var displayDatetime: String,
    val buttonText: String,
    val isButtonAvailable: Boolean,
    var isLoading: Boolean = false,
) : UiItineraryBase(
    id = id,
    itemViewType = RecyclerViewType.ItineraryReservationArrivalType,
    sortTime = sortTime,
    showTopLineIndicator = showTopLineIndicator,
    showGradientLine = showGradientLine,
    groupId = groupId,
    isUpcoming = isUpcoming,
    propertyCode = propertyCode,
    reservationNo = reservationNo,
    isForPreview = isForPreview,
    dateTag = dateTag,
    children = children,
)
