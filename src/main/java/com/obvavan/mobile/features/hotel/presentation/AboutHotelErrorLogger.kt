package com.obvavan.mobile.features.hotel.presentation

import com.obvavan.core.logger.AndroidLogger
import com.obvavan.core.logger.Logger
import com.obvavan.inroomdining.presentation.appendErrorMessage

/**
 * Logs errors of the about hotel screen: kind 0 logs the throwable itself,
 * kind 1 a failed gallery load and any other kind a failed property load.
 */
class AboutHotelErrorLogger(
    val logger: Logger,
    val viewModel: AboutHotelFsViewModel,
    private val errorKind: Int,
    ) : (Throwable) -> Unit {
        /**
         * logger must be an AndroidLogger, or the cast throws ClassCastException. Kinds 1 and
         * above log a prefixed message instead of the throwable, so gallery and property failures
         * read apart.
         */
        override fun invoke(error: Throwable) {
            when (errorKind) {
                0 -> (logger as AndroidLogger).logException(viewModel, error)
                1 -> (logger as AndroidLogger).logError(viewModel, appendErrorMessage(error, java.lang.StringBuilder("load property gallery error ") ))
                else -> (logger as AndroidLogger).logError(viewModel, appendErrorMessage(error, java.lang.StringBuilder("load property error ") ))
            }
        }
    }
