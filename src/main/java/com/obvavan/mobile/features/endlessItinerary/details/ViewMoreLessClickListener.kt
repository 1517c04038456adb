/*
 * Reacts to view more and view less taps by rebinding the tapped row, and scrolls to that row only
 * when it expands.
 */
package com.obvavan.mobile.features.endlessItinerary.details

import com.obvavan.core.presentation.corerecyclerview.OnViewMoreLessButtonClickListener

class ViewMoreLessClickListener(
    private val adapter: ItineraryDetailsAdapter
) : OnViewMoreLessButtonClickListener {
    override fun onViewMoreLessClick(position: Int, isExpanded: Boolean) {
        adapter.notifyItemChanged(position)
        if (isExpanded) {
            adapter.recyclerViewRef?.recyclerView?.scrollToPosition(position)
        }
    }
}
