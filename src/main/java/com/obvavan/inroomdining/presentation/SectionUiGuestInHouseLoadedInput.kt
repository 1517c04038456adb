/*
 * Records whether the guest is checked in and queues an activity action carrying the same flag, so
 * the screen can react.
 */
package com.obvavan.inroomdining.presentation

import com.obvavan.core.presentation.Input
import com.obvavan.core.presentation.State
import com.obvavan.core.presentation.UiModel
import com.obvavan.core.presentation.pushActivityAction

class SectionUiGuestInHouseLoadedInput(private val guestInHouse: Boolean) : Input<SectionUiModel> {
    override fun reduce(model: UiModel): SectionUiModel {
        model as SectionUiModel
        // The action goes onto the copy that is returned.
        val newModel = model.copy(isUserCheckedIn = guestInHouse)
        newModel.pushActivityAction(GuestInHouseActivityAction(guestInHouse))
        return newModel
    }
}
