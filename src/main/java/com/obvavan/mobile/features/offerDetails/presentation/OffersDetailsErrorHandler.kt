/*
 * Logs a Throwable against the offer details view model through the logger, which must be an
 * AndroidLogger. Every id takes the same path, and a non-Throwable argument throws
 * ClassCastException.
 */
package com.obvavan.mobile.features.offerDetails.presentation

import com.obvavan.core.logger.AndroidLogger
import com.obvavan.core.logger.Logger

class OffersDetailsErrorHandler(
    val logger: Logger,
    val viewModel: OffersDetailsFsViewModel,
    val id: Int
) : Function1<Any?, Unit> {

    override fun invoke(obj: Any?) {
        val error = obj as Throwable
        when (id) {
            0 -> (logger as AndroidLogger).logException(viewModel, error)
            else -> (logger as AndroidLogger).logException(viewModel, error)
        }
    }
}
