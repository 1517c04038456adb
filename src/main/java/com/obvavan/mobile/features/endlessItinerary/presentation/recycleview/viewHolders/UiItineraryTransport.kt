/*
 * Models a transport entry of the itinerary list as a data item whose shared fields are forwarded
 * to UiItineraryBase with the transport view type. Transport-only values such as title, status,
 * display date and the pending, standalone and arrival flags are held alongside. Several fields
 * are vars, so an item can be changed in place after it is built.
 */
package com.obvavan.mobile.features.endlessItinerary.presentation.recycleview.viewHolders

import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType
import com.obvavan.core.presentation.corerecyclerview.StringIdRecyclerItem
import com.obvavan.mobile.features.endlessItinerary.presentation.recycleview.UiItineraryBase
import org.joda.time.DateTime

/**
 * showTopLineIndicator, expanded, children, groupId and showGradientLine are mutable constructor
 * properties, so they count in the data-class equals and hashCode. Changing one changes the item's
 * equality. children defaults to an empty list, expanded to false and showTopLineIndicator to
 * true.
 */
data class UiItineraryTransport(
    override val id: String,
    override val sortTime: DateTime,
    override var showTopLineIndicator: Boolean = true,
    override var expanded: Boolean = false,
    override var children: List<StringIdRecyclerItem> = emptyList(),
    override var groupId: String,
    override val propertyCode: String,
    override val isUpcoming: Boolean,
    override val isForPreview: Boolean,
    override val reservationNo: String,
    override var showGradientLine: Boolean,
    override val dateTag: String,
    val itineraryId: String,
    val title: String,
    val propertyName: String,
    val dateTimeForDisplay: String,
    val status: String,
    val isPending: Boolean,
    val isStandalone: Boolean,
    val isSHCItem: Boolean,
    val isArrivalTransport: Boolean
): UiItineraryBase(
    id = id,
    propertyCode = propertyCode,
    reservationNo = reservationNo,
    itemViewType = RecyclerViewType.ItineraryReservationTransportType,
    isUpcoming = isUpcoming,
    isForPreview = isForPreview,
    groupId = groupId,
    dateTag = dateTag,
    sortTime = sortTime,
    showTopLineIndicator = showTopLineIndicator,
    showGradientLine = showGradientLine
){

}
