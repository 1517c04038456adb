/*
 * Each app foreground event pushes AutoRefreshReservationActivityAction and returns the result of
 * push; no HomeUiModel field is copied or changed here.
 */
package com.obvavan.mobile.features.home.presentation.model

import com.obvavan.core.presentation.Input
import com.obvavan.core.presentation.push
import com.obvavan.mobile.features.home.presentation.model.UiHome.AutoRefreshReservationActivityAction

class OnAppForegroundInput : Input<HomeUiModel> {

    override fun transformState(uiModel: HomeUiModel): HomeUiModel {
        return uiModel.push(AutoRefreshReservationActivityAction)
    }
}
