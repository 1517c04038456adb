/*
 * Stores the sign-in flag and, only on sign-in while no reservation cards are held yet, pushes a
 * request to load the profile reservations.
 */
package com.obvavan.mobile.features.home.presentation.model

import com.obvavan.core.presentation.Input
import com.obvavan.core.presentation.push

class OnUserSignedInInput(private val isSignedIn: Boolean) : Input<HomeUiModel> {

    override fun transformState(uiModel: HomeUiModel) = uiModel.copy(isUserSignedIn = isSignedIn).also {
        if (isSignedIn && uiModel.reservationCards.isEmpty()) {
            it.push(UiHome.LoadProfileReservationViewModelAction)
        }
    }
}
