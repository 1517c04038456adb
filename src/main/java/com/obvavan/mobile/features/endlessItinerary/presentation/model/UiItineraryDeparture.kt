/*
 * Holds one departure row with the departure view type; by default the row is upcoming, not for
 * preview and collapsed.
 */
package com.obvavan.mobile.features.endlessItinerary.presentation.model

import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType
import org.joda.time.DateTime

data class UiItineraryDeparture(
	override val id: String,
	override val sortTime: DateTime,
	override var showTopLineIndicator: Boolean = true,
	override var expanded: Boolean = false,
	override val groupId: String,
	val isUpcoming: Boolean = true,
	val isForPreview: Boolean = false,
	override val propertyCode: String,
	override val reservationNo: String,
	override var dateTag: String,
	val title: String,
) : UiItineraryBase(
	id = id,
	itemViewType = RecyclerViewType.ItineraryReservationDepartureType,
	sortTime = sortTime,
	propertyCode = propertyCode,
	reservationNo = reservationNo,
	showTopLineIndicator = true,
	showGradientLine = false,
	groupId = groupId,
	dateTag = dateTag,
)
