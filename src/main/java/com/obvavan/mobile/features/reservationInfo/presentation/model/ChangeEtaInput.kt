/*
 * Turns a time picked by the user into an arrival-time update. It checks the pick against the
 * loaded reservation through the injected validator. A past time is rejected with an error action.
 * Any other result marks the model as updating and sends the resulting time to the data layer.
 */
package com.obvavan.mobile.features.reservationInfo.presentation.model

import com.obvavan.core.presentation.Input
import com.obvavan.core.presentation.UiModel
import com.obvavan.core.presentation.pushActivityAction
import com.obvavan.core.presentation.pushViewModelAction
import com.obvavan.mobile.utilities.eta.EtaValidation
import com.obvavan.mobile.utilities.eta.SelectedEtaState
import org.joda.time.DateTime
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * Emitted when the user has changed their estimated time of arrival
 */
class ChangeEtaInput(private val hour: Int, private val minute: Int) : Input<ReservationInfoUiModel>, KoinComponent {

    /**
     * Resolved lazily through Koin the first time it is used.
     */
    private val etaValidation : EtaValidation by inject()

    fun reduce(uiModel: ReservationInfoUiModel): ReservationInfoUiModel {
        // Without a loaded reservation nothing can be checked, so the model is returned unchanged.
        val domainReservation = uiModel.domainReservation ?: return uiModel

        val selectedEta = etaValidation.validateEta(hour24 = hour, minutes = minute, domainReservation = domainReservation)

        when {

            // Only TimeInThePast stops the update here; every other state goes on to the save.
            selectedEta.state == SelectedEtaState.TimeInThePast -> {
                uiModel.pushActivityAction(ShowSelectedEtaInValidActivityAction)
                return uiModel
            }
            else -> Unit
        }

        // The validated eta wins when present, so its time can differ from the picked one;
        // otherwise the raw pick is used.
        val newUpdateHour: Int = selectedEta.eta?.hourOfDay ?: hour
        val newUpdateMinute: Int = selectedEta.eta?.minuteOfHour ?: minute

        // The time is placed on today's date with seconds and millis zeroed, so a pick of 14 and
        // 30 gives today at 14:30:00.000.
        val newEta: DateTime = DateTime().withTime(newUpdateHour, newUpdateMinute, 0, 0)

        val newState = uiModel.copy(isUpdatingEta = true)

        // The action goes onto the copied instance, because a data class copy gets its own fresh
        // stacks from the constructor.
        newState.pushViewModelAction(ChangeEtaDataViewModelAction(newEta))
        return newState
    }


    override fun reduce(uiModel: UiModel): ReservationInfoUiModel = reduce(uiModel as ReservationInfoUiModel)
}
