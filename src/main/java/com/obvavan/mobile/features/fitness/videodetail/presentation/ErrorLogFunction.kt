/*
 * Casts the incoming value to Throwable and hands it to AndroidLogger.logException with the view
 * model as the first argument, returning Unit; both variant branches do the same thing.
 */
package com.obvavan.mobile.features.fitness.videodetail.presentation

import com.obvavan.core.logger.AndroidLogger
import com.obvavan.core.logger.Logger

/**
 * Logs a stream error on behalf of the view model; [variant] selects which body runs.
 */
class ErrorLogFunction(
    val logger: Logger,
    val viewModel: FitnessVideoDetailFsViewModel,
    val variant: Int
) : Function1<Any?, Any?> {

    override fun invoke(obj: Any?): Any? {
        val viewModel = this.viewModel
        val logger = this.logger
        // A non-Throwable argument, including null, throws here before anything is logged.
        val th = obj as Throwable
        when (this.variant) {
            0 -> {
                (logger as AndroidLogger).logException(viewModel, th)
                return Unit
            }
            else -> {
                (logger as AndroidLogger).logException(viewModel, th)
                return Unit
            }
        }
    }
}
