/*
 * Each time all reservations update, this pushes LoadProfileReservationViewModelAction onto the
 * home model and returns the result of that push, with no other state change.
 */
package com.obvavan.mobile.features.home.presentation.model

import com.obvavan.core.presentation.Input
import com.obvavan.core.presentation.push
import com.obvavan.mobile.features.home.presentation.model.UiHome.LoadProfileReservationViewModelAction

object OnAllReservationsUpdatedInput : Input<HomeUiModel> {

    override fun transformState(uiModel: HomeUiModel): HomeUiModel {
        return uiModel.push(LoadProfileReservationViewModelAction)
    }
}
