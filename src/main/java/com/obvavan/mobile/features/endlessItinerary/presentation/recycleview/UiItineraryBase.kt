package com.obvavan.mobile.features.endlessItinerary.presentation.recycleview

import com.obvavan.core.presentation.corerecyclerview.RecyclerItemType
import com.obvavan.core.presentation.corerecyclerview.StringIdExpandableItem
import com.obvavan.core.presentation.corerecyclerview.StringIdRecyclerItem

import org.joda.time.DateTime

/**
 * Base class for itinerary rows. id and itemViewType are also passed to StringIdExpandableItem.
 * Fields without defaults (id, itemViewType, sortTime, groupId) must be supplied by every
 * subclass.
 */
abstract class UiItineraryBase(
    override val id: String,
    override val itemViewType: RecyclerItemType,
    children: List<StringIdRecyclerItem> = emptyList(),
    override var expanded: Boolean = false,
    open val sortTime: DateTime,
    open val propertyCode: String = "",
    open val reservationNo: String = "",
    open var showTopLineIndicator: Boolean = false,
    open var showGradientLine: Boolean = false,
    open val groupId: String,
    open val isUpcoming: Boolean = false,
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
