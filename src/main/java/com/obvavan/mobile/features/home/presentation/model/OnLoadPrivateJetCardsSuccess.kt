/*
 * Stores freshly loaded private jet destinations via copy, then pushes SortCardsViewModelAction
 * onto that copy and returns the result of push.
 */
package com.obvavan.mobile.features.home.presentation.model

import com.obvavan.core.presentation.Input
import com.obvavan.core.presentation.push
import com.obvavan.mobile.features.home.domain.UiPrivateJetDestination
import com.obvavan.mobile.features.home.presentation.model.UiHome.SortCardsViewModelAction

data class OnLoadPrivateJetCardsSuccess(
    private val privateJetDestinations: List<UiPrivateJetDestination>,
) : Input<HomeUiModel> {
    override fun transformState(uiModel: HomeUiModel): HomeUiModel {
        val transformed = uiModel.copy(privateJetDestinations = privateJetDestinations)

        // Pushing onto transformed rather than uiModel keeps the new destinations in the returned
        // state.
        return push(transformed, SortCardsViewModelAction)
    }
}
