/*
 * Puts the loaded reservations, private residences and elite card into the home model, then pushes
 * a sort request and a private jet destination load, sort first. The class is a State as well as
 * an Input.
 */
package com.obvavan.mobile.features.home.presentation.model

import com.obvavan.core.presentation.Input
import com.obvavan.core.presentation.State
import com.obvavan.core.presentation.push
import com.obvavan.mobile.features.home.domain.HomeProfileReservationCards

class ProfileReservationCardsLoadSuccessInput(
    private val cards: HomeProfileReservationCards,
) : State, Input<HomeUiModel> {
    override fun transformState(uiModel: HomeUiModel) = uiModel
        .copy(reservationCards = cards.reservations)
        .copy(privateResidences = cards.residences)
        .copy(uiEliteCard = cards.eliteCard)
        .push(UiHome.SortCardsViewModelAction)
        .push(UiHome.LoadPrivateJetDestinations)
}
