/*
 * Declares a header row that carries only id, grouping and sort fields, and reports
 * RecyclerViewType.ItineraryButtonType as its view type, the same value button rows use.
 */
package com.obvavan.mobile.features.endlessItinerary.presentation.model

import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType
import org.joda.time.DateTime

class UiFakeStickyHeader(
    override val id: String,
    override val groupId: String,
    override val reservationNo: String,
    override val sortTime: DateTime,
) : UiItineraryBase(
    id = id,
    itemViewType = RecyclerViewType.ItineraryButtonType,
    sortTime = sortTime,
    groupId = groupId,
    reservationNo = reservationNo
)
