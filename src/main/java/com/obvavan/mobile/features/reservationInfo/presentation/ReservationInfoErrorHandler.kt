/*
 * Serves as a callback on the view model's Rx chains. Mode 2 also posts a
 * LoadReservationFailureInput before logging, and every mode above 2 logs the value as an ETA
 * update error.
 */
package com.obvavan.mobile.features.reservationInfo.presentation

import com.obvavan.core.logger.Logger
import com.obvavan.mobile.features.reservationInfo.presentation.model.LoadReservationFailureInput

/**
 * Logs events and errors of the reservation info view model's Rx chains;
 * [mode] selects what is logged.
 */
internal class ReservationInfoErrorHandler(
    private val logger: Logger,
    private val model: ReservationInfoFsViewModel,
    private val mode: Int,
) : Function1<Any?, Unit> {

    /**
     * Fixes mode 2, the load-failure path, and takes its arguments in the opposite order;
     * ReservationInfoActionHandler uses it for the load chain.
     */
    constructor(model: ReservationInfoFsViewModel, logger: Logger) : this(logger, model, 2)

    override fun invoke(t: Any?) {
        when (mode) {
            0 -> logger.logDebug(model, "new eta published through event bus")
            1 -> logger.logException(model, t as Throwable)
            2 -> {
                model.inputSubject.onNext(LoadReservationFailureInput())
                logger.logError(model, "fail to load reservation detail $t")
            }
            else -> logger.logError(model, "updateEtaAction $t")
        }
    }
}
