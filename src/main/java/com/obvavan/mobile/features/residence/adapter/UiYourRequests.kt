/*
 * Recycler item that shows request totals by status, tagged with the YourRequests view type. Every
 * instance shares one fixed id, so any two instances are told apart only by their five counts.
 * Equal counts make them equal, and a change in any single count makes them unequal.
 */
package com.obvavan.mobile.features.residence.adapter

import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType
import com.obvavan.core.presentation.corerecyclerview.StringIdRecyclerItem

class UiYourRequests(
    val allRequestsCount: Int,
    val completedRequestsCount: Int,
    val confirmedRequestsCount: Int,
    val pendingRequestsCount: Int,
    val cancelledRequestsCount: Int
) : StringIdRecyclerItem(id = "yourRequestsSection", RecyclerViewType.YourRequests) {

    /**
     * The override repeats the literal id, so no caller can supply a different one.
     */
    override val id: String = "yourRequestsSection"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UiYourRequests) return false

        if (id != other.id) return false
        if (allRequestsCount != other.allRequestsCount) return false
        if (completedRequestsCount != other.completedRequestsCount) return false
        if (confirmedRequestsCount != other.confirmedRequestsCount) return false
        if (pendingRequestsCount != other.pendingRequestsCount) return false
        if (cancelledRequestsCount != other.cancelledRequestsCount) return false

        return true
    }

    override fun hashCode(): Int {
        // The id hash is the same for every instance, so only the counts change the result. For
        // example, if only cancelledRequestsCount rises by 1, the final hash rises by exactly 1.
        var result = id.hashCode()
        result = 31 * result + allRequestsCount.hashCode()
        result = 31 * result + completedRequestsCount.hashCode()
        result = 31 * result + confirmedRequestsCount.hashCode()
        result = 31 * result + pendingRequestsCount.hashCode()
        result = 31 * result + cancelledRequestsCount.hashCode()
        return result
    }

    override fun toString(): String {
        return "UiYourRequests(id=$id, allRequestsCount=$allRequestsCount, " +
                "completedRequestsCount=$completedRequestsCount, " +
                "confirmedRequestsCount=$confirmedRequestsCount, " +
                "pendingRequestsCount=$pendingRequestsCount, " +
                "cancelledRequestsCount=$cancelledRequestsCount)"
    }
}
