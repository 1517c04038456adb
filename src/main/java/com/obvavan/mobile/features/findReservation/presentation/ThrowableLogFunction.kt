/*
 * Logs an error that arrives as a stream value. The value is cast to Throwable, and its toString
 * text goes to AndroidLogger.logError with the view model as the first argument.
 */
package com.obvavan.mobile.features.findReservation.presentation

import com.obvavan.core.logger.AndroidLogger
import com.obvavan.core.logger.Logger

class ThrowableLogFunction(val logger: Logger, val viewModel: FindReservationFsViewModel, val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(p0: Any?): Unit {
        // A null value or any non-Throwable fails this cast before anything is logged.
        val err = p0 as Throwable
        // Every kind makes the same call, and logger must be an AndroidLogger.
        when (kind) {
            0 -> (logger as AndroidLogger).logError(viewModel, err.toString())
            1 -> (logger as AndroidLogger).logError(viewModel, err.toString())
            2 -> (logger as AndroidLogger).logError(viewModel, err.toString())
            3 -> (logger as AndroidLogger).logError(viewModel, err.toString())
            4 -> (logger as AndroidLogger).logError(viewModel, err.toString())
            5 -> (logger as AndroidLogger).logError(viewModel, err.toString())
            else -> (logger as AndroidLogger).logError(viewModel, err.toString())
        }
    }
}
