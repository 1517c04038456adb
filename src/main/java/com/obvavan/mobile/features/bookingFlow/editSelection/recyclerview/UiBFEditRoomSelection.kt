/*
 * Immutable UI model for one room row in the edit-selection list, registered under the
 * BFEditRoomSelection view type with a string id. Equality and hashing cover every display field
 * plus the click payload, so the recycler treats a row as changed whenever any shown text, the
 * edit flag or the index list differs.
 */
package com.obvavan.mobile.features.bookingFlow.editSelection.recyclerview

import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType
import com.obvavan.core.presentation.corerecyclerview.StringIdRecyclerItem

data class UiBFEditRoomSelection(override val id: String,
                                 val roomIndex: String,
                                 val guests: String,
                                 val roomName: String,
                                 val bedName: String,
                                 val editCtaText: String,
                                 val editAvailable: Boolean,
                                 val clickAction: BFEditRoomSelectionClick)
    : StringIdRecyclerItem(id, RecyclerViewType.BFEditRoomSelection) {

    /**
     * Two items are equal only when all eight constructor values match. clickAction is compared
     * through BFEditRoomSelectionClick's data-class equality, so separate instances holding equal
     * index lists still count as equal.
     */
    override fun equals(o: Any?): Boolean {
        if (this === o) return true

        if (o is UiBFEditRoomSelection) {
            // o is already smart-cast here; that is just a local alias for readability.
            val that = o

            return (id == that.id &&
                    roomIndex == that.roomIndex &&
                    guests == that.guests && roomName == that.roomName &&
                    bedName == that.bedName && editCtaText == that.editCtaText &&
                    editAvailable == that.editAvailable && clickAction == that.clickAction)
        }

        return false
    }

    /**
     * Folds the same eight fields as equals, each step multiplying by 31. With two fields the
     * result is 31 * id.hashCode() + roomIndex.hashCode(), which keeps equal objects hashing
     * equally.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + roomIndex.hashCode()
        result = 31 * result + guests.hashCode()
        result = 31 * result + roomName.hashCode()
        result = 31 * result + bedName.hashCode()
        result = 31 * result + editCtaText.hashCode()
        result = 31 * result + editAvailable.hashCode()
        result = 31 * result + clickAction.hashCode()

        return result
    }
}
