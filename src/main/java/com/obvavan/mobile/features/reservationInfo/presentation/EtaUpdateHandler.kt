/*
 * Posts an input to the view model's input subject. ReservationInfoActionHandler registers it with
 * pendingAction 1 as an error callback on the ETA submission, so that chain reaches the failure
 * branch.
 */
package com.obvavan.mobile.features.reservationInfo.presentation

import com.obvavan.mobile.features.reservationInfo.presentation.model.LoadReservationSuccessInput
import androidx.lifecycle.viewModelScope
import com.obvavan.mobile.features.reservationInfo.domain.ReservationInfo
import com.obvavan.mobile.features.reservationInfo.presentation.model.UpdateEtaFailedInput
import kotlinx.coroutines.launch

/**
 * Applies a loaded [ReservationInfo] to the view model when [pendingAction] is 0,
 * otherwise reports a failed ETA update.
 */
internal class EtaUpdateHandler(
    private val model: ReservationInfoFsViewModel,
    private val pendingAction: Int,
) : Function1<Any?, Unit> {
    override fun invoke(t: Any?) {
        if (pendingAction == 0) {
            // With pendingAction 0 the argument must be a ReservationInfo, otherwise the cast
            // throws ClassCastException.
            val info = t as ReservationInfo
            model.inputSubject.onNext(LoadReservationSuccessInput(info))
        } else {
            model.inputSubject.onNext(UpdateEtaFailedInput)
        }
    }
}
