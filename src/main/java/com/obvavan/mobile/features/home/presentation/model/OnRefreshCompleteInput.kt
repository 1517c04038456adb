/*
 * Ends a refresh by clearing isRefreshing, the flag that OnRefreshStartInput sets; nothing is
 * pushed.
 */
package com.obvavan.mobile.features.home.presentation.model

import com.obvavan.core.presentation.Input

class OnRefreshCompleteInput : Input<HomeUiModel> {

    override fun transformState(uiModel: HomeUiModel): HomeUiModel {
        return uiModel.copy(isRefreshing = false)
    }
}
