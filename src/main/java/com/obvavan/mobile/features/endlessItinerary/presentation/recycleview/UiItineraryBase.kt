package com.obvavan.mobile.features.endlessItinerary.presentation.recycleview

import com.obvavan.core.presentation.corerecyclerview.RecyclerItemType
import com.obvavan.core.presentation.corerecyclerview.StringIdExpandableItem
import com.obvavan.core.presentation.corerecyclerview.StringIdRecyclerItem

import org.joda.time.DateTime

/**
 * Base class for itinerary rows. id and itemViewType are also passed to StringIdExpandableItem.
 * Fields without defaults must be supplied by every subclass.
 */
abstract class UiItineraryBase(
    override val id: String,
    override val itemViewType: RecyclerItemType,
    children: List<StringIdRecyclerItem> = emptyList(),
    override var isExpanded: Boolean = false,
    open val sortTime: DateTime,
    open val propertyCode: String = "",
    open val reservationNo: String = "",
    open var showTopLineIndicator: Boolean,
    open var showGradientLine: Boolean,
    open val groupId: String,
    open val isUpcoming: Boolean,
    open val isForPreview: Boolean = false,
    open val dateTag: String = ""
) : StringIdExpandableItem(id, itemViewType) {

    /**
     * Overrides the inherited children with a writable property seeded from the constructor. The
     * setter only stores the value.
     */
    override var children = children
        set(value) {
            field = value
        }
}
