/*
 * Acts as a Throwable callback whose integer kind chooses the path. Kind 2 first sends the message
 * to the view model and then logs an error line. Kinds 5, 6 and 7 log the exception first and then
 * send the message. Every other kind is only logged.
 */
package com.obvavan.inroomdining.presentation

import com.obvavan.core.logger.AndroidLogger
import com.obvavan.core.logger.Logger

// Shared error callback; kind selects whether the error is only logged or also reported to the view model.
class InRoomDiningErrorHandler(
    private val logger: Logger,
    private val viewModel: InRoomDiningSectionViewModel,
    private val kind: Int
) : (Throwable) -> Unit {

    /**
     * This two-argument form takes its arguments in the opposite order and always sets kind to 2.
     */
    constructor(viewModel: InRoomDiningSectionViewModel, logger: Logger) : this(logger, viewModel, 2)

    /**
     * Each branch casts logger to AndroidLogger, so any other Logger implementation throws here.
     */
    override fun invoke(error: Throwable) {
        when (kind) {
            2 -> {
                // A null message reaches the view model as an empty string.
                viewModel.onErrorMessage(error.message ?: "")
                (logger as AndroidLogger).logError(viewModel, "Fail to get user $error")
            }
            5, 6, 7 -> {
                (logger as AndroidLogger).logException(viewModel, error)
                viewModel.onErrorMessage(error.message ?: "")
            }
            else -> { (logger as AndroidLogger).logException(viewModel, error) }
        }
    }
}
