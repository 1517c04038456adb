package com.obvavan.mobile.redesign.dining.slr

/** What the dining option screen reports to its fragment. */
interface ReserveTableContentCallback {
    fun onDiningOptionItemClick(diningOption: UiDiningOption)
}
