package com.obvavan.mobile.redesign.dining.slr

import com.obvavan.core.presentation.ActivityActionCallback

/**
 * Handles the bottom button tap — fetches alternative experiences and navigates
 * to the next step.
 *
 * Reads all needed data directly from [viewModel].
 *
 * @param viewModel The ReserveTableViewModel instance for data access and API calls.
 * @param callback The ActivityActionCallback used to dispatch [NavigateNext].
 */
internal class BottomButtonNavigationAction(
    private val viewModel: ReserveTableViewModel,
    private val callback: ActivityActionCallback
) {
    /**
     * The fetch is suspended and awaited, so NavigateNext is sent only after it returns; if it
     * throws, no navigation happens.
     */
    suspend fun run() {
        // Fetch alternative experiences before navigating
        viewModel.fetchAlternativeRestaurantExperiences(viewModel.request.selectedRestaurantId)

        // Navigate to next step
        callback.onAction(NavigateNext)
    }
}
