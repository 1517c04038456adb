/*
 * Pushes LoadGeneralAppSurveyViewModelAction carrying the reservation from the first reservation
 * card in adapterCards, or null when no such card exists.
 */
package com.obvavan.mobile.features.home.presentation.model

import com.obvavan.core.presentation.Input
import com.obvavan.core.presentation.push
import com.obvavan.mobile.features.home.domain.UiReservationCard
import com.obvavan.mobile.features.home.presentation.model.UiHome.LoadGeneralAppSurveyViewModelAction

object LoadGeneralAppSurveyInput : Input<HomeUiModel> {

    override fun transformState(uiModel: HomeUiModel): HomeUiModel {
        // Cards are scanned in adapter order, so when there are several reservation cards only the
        // first one's domainReservation is sent.
        val reservationCardItem =
            uiModel.adapterCards
                .filterIsInstance(UiReservationCard::class.java)
                .firstOrNull()

        return push(
            uiModel,
            LoadGeneralAppSurveyViewModelAction(reservationCardItem?.domainReservation),
        )
    }
}
