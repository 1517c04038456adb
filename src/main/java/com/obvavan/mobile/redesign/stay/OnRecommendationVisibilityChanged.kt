/*
 * Records which recommendation cards are visible for the current reservation, then flushes only
 * the impression ids that this call got back from recordImpressions.
 */
package com.obvavan.mobile.redesign.stay

import com.obvavan.mobile.features.requestExperiences.adapter.UiExperiencesCard

@Suppress("FunctionName")
internal class OnRecommendationVisibilityChanged(
    private val viewModel: StayPageViewModel,
    private val recommendations: List<UiExperiencesCard>,
    private val currentState: StayPageViewModel.UiState,
    private val visibleIndices: Set<Int>
) {
    suspend fun invoke() {
        // currentState must be UiState.Success; any other state makes the cast throw
        // ClassCastException before anything is recorded.
        val newImpressionIds = viewModel.trackRecommendationImpressionsUseCase.recordImpressions(
            recommendations,
            (currentState as StayPageViewModel.UiState.Success).tripModel.domainReservation,
            visibleIndices
        )
        viewModel.trackRecommendationImpressionsUseCase.flushImpressionsById(newImpressionIds)
    }
}
