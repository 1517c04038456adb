/*
 * Holds the data for one arrival row in the itinerary list. It fixes the row's view type to the
 * arrival type and passes the shared list fields up to UiItineraryBase.
 */
package com.obvavan.mobile.features.endlessItinerary.presentation.model

import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType
import com.obvavan.mobile.utilities.eta.EtaParams
import org.joda.time.DateTime

/**
 * id, sortTime, children, expanded and the other shared fields are overriding constructor
 * properties. So they take part in the generated equals, hashCode and copy, and readers see the
 * values given here rather than the base defaults.
 */
data class UiItineraryArrival(
	override val id: String,
	override val sortTime: DateTime,
	override var showTopLineIndicator: Boolean,
	override var children: List<RecyclerItem>,
	override var expanded: Boolean,
	override val groupId: String,
	override val propertyCode: String,
	override var dateTag: String,
	val phoneNumber: String,
	val eta: DateTime,
	var etaParams: EtaParams,
	override val reservationNo: String,
	val isUpcoming: Boolean,
	val isForPreview: Boolean,
	override var showGradientLine: Boolean,
	val title: String,
	var displayDatetime: String,
	val buttonText: String,
	val isButtonAvailable: Boolean,
	val daysUntilStay: String,
	var isLoading: Boolean,
) : UiItineraryBase(
	id = id,
	itemViewType = RecyclerViewType.ItineraryReservationArrivalType,
	children = children,
	sortTime = sortTime,
	propertyCode = propertyCode,
	reservationNo = reservationNo,
	showTopLineIndicator = showTopLineIndicator,
	showGradientLine = showGradientLine,
	groupId = groupId,
	dateTag = dateTag,
)
