/*
 * Logs view-model failures by kind. For kinds 0 and 1 it also passes the throwable's message to
 * the view model's tracking call. The logger must be an AndroidLogger, or the cast throws.
 */
package com.obvavan.inroomdining.presentation

import com.obvavan.core.logger.AndroidLogger
import com.obvavan.core.logger.Logger

class ViewModelErrorHandler(
    val logger: Logger,
    val viewModel: InRoomDiningDetailedItemViewModel,
    val kind: Int,
) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(t: Any?) {
        when (kind) {
            0 -> {
                val throwable = t as Throwable
                (logger as AndroidLogger).logException(viewModel, throwable)
                // A null message is tracked as an empty string.
                val message = throwable.message ?: ""
                viewModel.trackYachtISDMenuItemDetailsScreenError(message)
            }
            1 -> {
                val throwable = t as Throwable?
                (logger as AndroidLogger).logException(viewModel, throwable!!)
                val message = throwable.message ?: ""
                viewModel.trackYachtISDMenuItemDetailsScreenError(message)
            }
            else -> {
                (logger as AndroidLogger).logError(viewModel, "failed loading domain stays")
            }
        }
    }
}
