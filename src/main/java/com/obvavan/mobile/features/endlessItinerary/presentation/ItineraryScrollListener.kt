/*
 * Reports list scrolling to the fragment's view model: on every scroll callback it reads the first
 * visible and first fully visible positions from the layout manager and hands both on.
 */
package com.obvavan.mobile.features.endlessItinerary.presentation

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class ItineraryScrollListener(
    private val linearLayoutManager: LinearLayoutManager,
    private val fragment: EndlessItineraryFragment,
): RecyclerView.OnScrollListener() {

    override fun onScrolled(
        recyclerView : RecyclerView,
        dx           : Int,
        dy           : Int,
    ) {
        super.onScrolled(recyclerView, dx, dy)
        // Both lookups return RecyclerView.NO_POSITION (-1) when no item qualifies, for example
        // while the list is empty, and that value is passed on unchanged.
        val firstVisibleItem = linearLayoutManager.findFirstVisibleItemPosition()
        val firstCompletelyVisibleItem = linearLayoutManager.findFirstCompletelyVisibleItemPosition()

        fragment.viewModel.handleItineraryScrolled(
            firstVisibleItemPosition = firstVisibleItem,
            firstCompletelyVisibleItemPosition = firstCompletelyVisibleItem
        )
    }
}
