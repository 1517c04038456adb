package com.obvavan.mobile.features.findReservation.presentation

import com.obvavan.core.logger.AndroidLogger
import com.obvavan.core.logger.Logger

class ThrowableLogFunction(val logger: Logger, val viewModel: FindReservationFsViewModel, val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(p0: Any?): Unit {
        // Every kind logs the same way, tagged with the view model. logger must be an
        // AndroidLogger and p0 a Throwable, or a cast throws.
        val err = p0 as Throwable
        when (kind) {
            0 -> (logger as AndroidLogger).logError(viewModel, err)
            1 -> (logger as AndroidLogger).logError(viewModel, err)
            2 -> (logger as AndroidLogger).logError(viewModel, err)
            3 -> (logger as AndroidLogger).logError(viewModel, err)
            4 -> (logger as AndroidLogger).logError(viewModel, err)
            5 -> (logger as AndroidLogger).logError(viewModel, err)
            else -> (logger as AndroidLogger).logError(viewModel, err)
        }
    }
}
