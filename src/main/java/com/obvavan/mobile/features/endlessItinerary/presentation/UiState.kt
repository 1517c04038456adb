/*
 * Models four screen states. Only Loaded carries data, an EndlessItineraryUiModel. Loading,
 * NoItems and Error are singletons.
 */
package com.obvavan.mobile.features.endlessItinerary.presentation

import com.obvavan.mobile.features.endlessItinerary.presentation.model.EndlessItineraryUiModel

sealed class UiState {
    data object Loading : UiState()
    data class Loaded(val model: EndlessItineraryUiModel) : UiState()
    data object NoItems : UiState()
    data object Error : UiState()
}
