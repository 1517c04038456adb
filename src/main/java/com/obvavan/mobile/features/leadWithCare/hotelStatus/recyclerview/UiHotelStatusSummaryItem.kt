/*
 * Holds one hotel's status summary row for a recycler list, keyed by a string id and tagged with
 * the HotelStatusSummaryType view type. Equality, hashing and text form are written out by hand
 * over all six properties.
 */
package com.obvavan.mobile.features.leadWithCare.hotelStatus.recyclerview

import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType
import com.obvavan.core.presentation.corerecyclerview.StringIdRecyclerItem

class UiHotelStatusSummaryItem(
    override val id: String,
    val hotelCode: String,
    val hotelTitle: String,
    val overallStatus: String,
    val icons: List<UiHotelStatusSummaryIcon>,
    val clickAction: PropertyHotelStatusClick
) : StringIdRecyclerItem(id, RecyclerViewType.HotelStatusSummaryType) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UiHotelStatusSummaryItem) return false

        // Two rows are equal only when every field matches, with the icon lists compared element
        // by element.
        return id == other.id &&
                hotelCode == other.hotelCode &&
                hotelTitle == other.hotelTitle &&
                overallStatus == other.overallStatus &&
                icons == other.icons &&
                clickAction == other.clickAction
    }

    override fun hashCode(): Int {
        // Mixes the same six fields in the same order that equals compares them, multiplying by 31
        // before each add, so equal items always hash alike.
        var result = id.hashCode()
        result = 31 * result + hotelCode.hashCode()
        result = 31 * result + hotelTitle.hashCode()
        result = 31 * result + overallStatus.hashCode()
        result = 31 * result + icons.hashCode()
        result = 31 * result + clickAction.hashCode()
        return result
    }

    override fun toString(): String =
        "UiHotelStatusSummaryItem(id=$id, hotelCode=$hotelCode, hotelTitle=$hotelTitle, overallStatus=$overallStatus, icons=$icons, clickAction=$clickAction)"
}
