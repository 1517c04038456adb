/*
 * Wraps one of two ETA actions as a no-argument function, and the order of the secondary
 * constructor's arguments picks the mode. Mode 0 acts only when the view model reports a changed
 * ETA: it re-validates the stored hour and minute with the time-frame warning enabled and submits
 * through EtaUpdateSubmitHandler. Any other mode asks the callback to show the time picker preset
 * to the stored time.
 */
package com.obvavan.mobile.features.endlessItinerary.etaUpdate

import com.obvavan.core.presentation.ActivityActionCallback
import com.obvavan.mobile.features.reservationInfo.presentation.model.ShowChangeEtaTimePickerActivityAction

class EtaUpdateInvoker private constructor(
    private val mode: Int,
    private val callback: ActivityActionCallback,
    private val viewModel: EtaUpdateViewModel
) : Function0<Unit> {

    // Opens the time picker with the current ETA
    constructor(callback: ActivityActionCallback, viewModel: EtaUpdateViewModel) : this(1, callback, viewModel)

    // Validates the current ETA and, when it changed, hands it to the update observer
    constructor(viewModel: EtaUpdateViewModel, callback: ActivityActionCallback) : this(0, callback, viewModel)

    override fun invoke() {
        when (mode) {
            // etaParams is read when invoke runs, not when the invoker is built, so it reflects
            // the latest assigned values.
            0 -> if (viewModel.etaChanged) {
                with(viewModel.etaParams) {
                    viewModel.validateEta(
                        hourOfDay, minutesOfHour, true, callback, EtaUpdateSubmitHandler(viewModel, callback)
                    )
                }
            }

            else -> with(viewModel.etaParams) {
                callback.onAction(ShowChangeEtaTimePickerActivityAction(hourOfDay, minutesOfHour))
            }
        }
    }
}
