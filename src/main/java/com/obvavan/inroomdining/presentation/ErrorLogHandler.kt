/*
 * Handles a Throwable from the order-confirmation flow by logging it through the logger, cast to
 * AndroidLogger, and then, depending on caseIndex, reporting it to ConfirmOrderViewModel. Case 0
 * turns the error into a failed-basket input, cases 1 and 2 end inputSubject with the error, and
 * every other case only logs. A logger of another type throws ClassCastException.
 */
package com.obvavan.inroomdining.presentation

import com.obvavan.core.logger.AndroidLogger
import com.obvavan.core.logger.Logger
import kotlin.jvm.functions.Function1

class ErrorLogHandler(
    val logger: Logger,
    val viewModel: ConfirmOrderViewModel,
    val caseIndex: Int,
) : Function1<Any, Any> {
    override fun invoke(value: Any): Any {
        val error = value as Throwable
        return when (caseIndex) {
            0 -> {
                (logger as AndroidLogger)
                    .logException(viewModel, error)

                viewModel.inputSubject.onNext(OnCartSubmittedInput(SendState.BASKET_FAILED))
                Unit
            }

            1 -> {
                (logger as AndroidLogger)
                    .logException(viewModel, error)

                viewModel.inputSubject.onError(error)
                Unit
            }

            2 -> {
                (logger as AndroidLogger)
                    .logException(viewModel, error)

                viewModel.inputSubject.onError(error)
                Unit
            }

            // This case logs at debug level and leaves inputSubject open, so the flow keeps
            // running.
            3 -> {
                (logger as AndroidLogger)
                    .logDebug(viewModel, "fail to get domain uer $error")
                Unit
            }

            else -> {
                (logger as AndroidLogger)
                    .logException(viewModel, error)
                Unit
            }
        }
    }
}
