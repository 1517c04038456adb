/*
 * Holds one day-header row of the itinerary. It uses the day strip view type and always passes
 * false for the top line indicator and the gradient line.
 */
package com.obvavan.mobile.features.endlessItinerary.presentation.model

import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType
import org.joda.time.DateTime

/**
 * isSeaDay, location and time default to false and null, so a strip can be built with just a title
 * and the shared fields. expanded defaults to false.
 */
data class UiItineraryDayStrip(
	override val id: String,
	override val sortTime: DateTime,
	override var expanded: Boolean = false,
	override val groupId: String,
	override val reservationNo: String,
	override val propertyCode: String,
	override var dateTag: String,
	val title: String,
	val isSeaDay: Boolean = false,
	val location: String? = null,
	val time: String? = null,
) : UiItineraryBase(
	id = id,
	itemViewType = RecyclerViewType.ItineraryReservationDayStripType,
	sortTime = sortTime,
	propertyCode = propertyCode,
	reservationNo = reservationNo,
	showTopLineIndicator = false,
	showGradientLine = false,
	groupId = groupId,
	dateTag = dateTag,
)
