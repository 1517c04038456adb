/*
 * Turns a failure into a log entry against the chat view model, so it can be passed wherever an
 * (Any?) -> Unit error handler is expected. The kind value is fixed at construction and chooses
 * between a prefixed error message and a plain exception log.
 */
package com.obvavan.mobile.features.chatNewConversations.presentation

import com.obvavan.core.logger.AndroidLogger
import com.obvavan.core.logger.Logger
import com.obvavan.inroomdining.presentation.appendErrorMessage

internal class ConversationErrorLogger(private val logger: Logger, private val viewModel: ChatNewConversationsFsViewModel, private val kind: Int) :
    (Any?) -> Unit {

    override fun invoke(error: Any?) {
        when (kind) {
            // Kinds 0 and 1 build the same "fail to do search " message. The casts throw
            // ClassCastException if the logger is not an AndroidLogger or the error is not a
            // Throwable.
            0 -> (logger as AndroidLogger).logError(viewModel, appendErrorMessage(error as Throwable, StringBuilder("fail to do search ")))
            1 -> (logger as AndroidLogger).logError(viewModel, appendErrorMessage(error as Throwable, StringBuilder("fail to do search ")))
            // Kind 2 and any unlisted kind log the raw exception with no message prefix.
            2 -> (logger as AndroidLogger).logException(viewModel, error as Throwable)
            else -> (logger as AndroidLogger).logException(viewModel, error as Throwable)
        }
    }
}
