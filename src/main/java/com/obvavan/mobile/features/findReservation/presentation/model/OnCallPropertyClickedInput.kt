/*
 * Handles a tap on a property's call option. It looks up the property by code in the loaded list
 * and pushes a CallPropertyActivityAction with that property's phone onto the current model, which
 * it returns.
 */
package com.obvavan.mobile.features.findReservation.presentation.model

import com.obvavan.core.presentation.Input
import com.obvavan.core.presentation.State
import com.obvavan.core.presentation.UiModel
import com.obvavan.core.presentation.pushActivityAction

class OnCallPropertyClickedInput(val propertyCode: String) : State, Input<FindReservationUiModel> {
    fun reduce(uiModel: FindReservationUiModel): FindReservationUiModel {
        // With no match, for example before properties load, the action carries a null phone
        // instead of failing.
        val propertyInfo = uiModel.propertyList.firstOrNull { it.mCode == propertyCode }
        uiModel.pushActivityAction(CallPropertyActivityAction(propertyInfo?.mPhone))
        return uiModel
    }

    /**
     * Casts and delegates, so any other UiModel subtype throws ClassCastException.
     */
    override fun reduce(uiModel: UiModel): FindReservationUiModel = reduce(uiModel as FindReservationUiModel)
}
