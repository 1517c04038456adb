/*
 * Logs a Throwable received as Any?; kind 0 also sends its message to the view model's error
 * tracking, while other kinds only log it.
 */
package com.obvavan.inroomdining.presentation

import com.obvavan.core.logger.AndroidLogger
import com.obvavan.core.logger.Logger

class CartErrorLogger(
    val logger: Logger,
    val viewModel: CartViewModel,
    val kind: Int,
) : Function1<Any?, Unit> {

    override fun invoke(value: Any?) {
        val error = value as Throwable
        when (kind) {
            0 -> {
                (logger as AndroidLogger).logException(viewModel,error)
                // A Throwable with no message is tracked as an empty string.
                val message = error.message ?: ""
                viewModel.trackYachtISDOrderSummaryScreenError(message)
            }
            else -> (logger as AndroidLogger).logException(viewModel, error)
        }
    }
}
