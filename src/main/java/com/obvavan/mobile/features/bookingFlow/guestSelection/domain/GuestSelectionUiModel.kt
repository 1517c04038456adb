/*
 * Screen state for guest selection: the recycler items plus the availability, phone number and
 * optional error they were built from.
 */
package com.obvavan.mobile.features.bookingFlow.guestSelection.domain

import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.mobile.datamodule.domain.bookingFlowRepository.model.CalendarAvailability

data class GuestSelectionUiModel(
    val content: ArrayList<RecyclerItem>,
    val availability: CalendarAvailability,
    val phoneNumber: String,
    val error: String? = null
) {
    companion object {
        /**
         * Returns a copy with a new ArrayList of the given items and every other field kept, so
         * later edits to the passed list do not reach it.
         */
        fun withContent(old: GuestSelectionUiModel, content: List<RecyclerItem>) = old.copy(content = ArrayList(content))
    }
}
