/*
 * Defines the closed set of itinerary row kinds. Each subclass fixes its own view type and hands
 * id and type to StringIdExpandableItem.
 */
package com.obvavan.mobile.features.endlessItinerary.presentation.model

import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.core.presentation.corerecyclerview.RecyclerItemType
import com.obvavan.core.presentation.corerecyclerview.StringIdExpandableItem
import org.joda.time.DateTime

/**
 * itemViewType is final, so a subclass cannot change the type it passed up. The other fields
 * default to empty strings or false for rows built without them.
 */
sealed class UiItineraryBase(
	override val id: String,
	final override val itemViewType: RecyclerItemType,
	children: List<RecyclerItem> = emptyList(),
	open val sortTime: DateTime,
	open val propertyCode: String = "",
	open val reservationNo: String = "",
	open var showTopLineIndicator: Boolean = false,
	open var showGradientLine: Boolean = false,
	open val groupId: String = "",
	open var dateTag: String = "",
) : StringIdExpandableItem(id, itemViewType) {
	override var children: List<RecyclerItem> = children
	/**
	 * A new row starts collapsed unless a subclass overrides expanded in its constructor.
	 */
	override var expanded: Boolean = false
	open var wasExpanded: Boolean = false
}
