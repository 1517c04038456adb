/*
 * Keeps the destination search screen's state in uiState: it loads every destination once at
 * creation, then swaps the displayed list each time the query or focus changes.
 */
package com.obvavan.mobile.features.bookingFlow.searchDestination

import androidx.lifecycle.MutableLiveData
import com.obvavan.analyticsmodule.analytics.AnalyticsManager
import com.obvavan.core.presentation.base.BaseBindingViewModel
import com.obvavan.core.state.Resource
import com.obvavan.core.state.ResourceState
import com.obvavan.mobile.features.bookingFlow.searchDestination.domain.BFLoadSearchContentUseCase

class SearchBookingDestinationViewModel (
    private val getSearchContent: BFLoadSearchContentUseCase,
    val analyticsManager: AnalyticsManager
) : BaseBindingViewModel() {
    val uiState: MutableLiveData<Resource<SearchBookingDestinationUiModel>> = MutableLiveData()

    init {
        // LOADING is posted before the load starts; onQueryChanged does nothing until SUCCESS data
        // is present, because it filters the loaded model.
        uiState.value = Resource(ResourceState.LOADING)

        launch {
            val data = getSearchContent.loadContent(forceRefresh = true)
            uiState.value = Resource(ResourceState.SUCCESS, data)
        }
    }

    fun onQueryChanged(query: String, hasFocus: Boolean) {
        (uiState.value?.data as SearchBookingDestinationUiModel?)?.let { model ->
            val newModel =
                getSearchContent.filterContent(query.trim(), hasFocus, model)
            uiState.value = Resource(
                if (newModel.displayList.isEmpty()) ResourceState.ERROR else ResourceState.SUCCESS,
                newModel
            )
            // The interaction event is sent on every call that has data, including focus changes
            // where the query did not change.
            analyticsManager.trackEventMap("interaction",
                analyticsManager.getPropertyParams().toMutableMap().apply {
                    put("interaction_type", "booking_engine")
                    put("interaction_name", "change search")
                })
        }
    }
}
