/*
 * On screen pause, flushes queued recommendation impressions and then resets the impression
 * tracker, in that order.
 */
package com.obvavan.mobile.redesign.stay

@Suppress("FunctionName")
internal class OnScreenPause(private val viewModel: StayPageViewModel) {
    suspend fun invoke() {
        viewModel.trackRecommendationImpressionsUseCase.flushQueuedImpressions()
        viewModel.trackRecommendationImpressionsUseCase.reset()
    }
}
