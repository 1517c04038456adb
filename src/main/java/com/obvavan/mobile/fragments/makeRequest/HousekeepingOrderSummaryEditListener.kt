package com.obvavan.mobile.fragments.makeRequest

import com.obvavan.mobile.utilities.listeners.OnHouseKeepingOrderEditListener

/**
 * The order summary's row actions: edit or remove the order shown at an adapter position (row 0
 * is the header, so position n is order n - 1).
 */
interface HousekeepingOrderSummaryEditListener : OnHouseKeepingOrderEditListener {
    fun editClick(position: Int)

    fun removeClick(position: Int)
}
