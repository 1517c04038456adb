/*
 * Marks the home model as refreshing and pushes RefreshReservationModelAction with the caller's
 * source string; OnRefreshCompleteInput later clears the flag.
 */
package com.obvavan.mobile.features.home.presentation.model

import com.obvavan.core.presentation.Input
import com.obvavan.core.presentation.push
import com.obvavan.mobile.features.home.presentation.model.UiHome.RefreshReservationModelAction

class OnRefreshStartInput(val source: String) : Input<HomeUiModel> {

    override fun transformState(uiModel: HomeUiModel): HomeUiModel {
        val model = uiModel.copy(isRefreshing = true)

        return push(
            model,
            RefreshReservationModelAction(source),
        )
    }
}
