/*
 * Holds a row that carries only a title plus the shared grouping and sort fields. It uses the
 * ItineraryNoItemType view type and passes false for both line flags.
 */
package com.obvavan.mobile.features.endlessItinerary.presentation.model

import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType
import org.joda.time.DateTime

/**
 * It does not override expanded, so a new row starts collapsed through the base default.
 */
data class UiItineraryNoPlan(
	override val id: String,
	override val sortTime: DateTime,
	override val groupId: String,
	override val reservationNo: String,
	override val propertyCode: String,
	override var dateTag: String,
	val title: String,
) : UiItineraryBase(
	id = id,
	itemViewType = RecyclerViewType.ItineraryNoItemType,
	sortTime = sortTime,
	propertyCode = propertyCode,
	reservationNo = reservationNo,
	showTopLineIndicator = false,
	showGradientLine = false,
	groupId = groupId,
	dateTag = dateTag,
)
