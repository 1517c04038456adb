/*
 * Adapts Logger.logException into a (Throwable) -> Unit callback, so view-model streams can log
 * errors against their view model.
 */
package com.obvavan.mobile.features.accommodationDetails.presentation

import com.obvavan.core.logger.Logger

class AccommodationDetailsErrorLogger(
    val logger: Logger,
    val viewModel: AccommodationDetailsFsViewModel,
) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        logger.logException(viewModel, it)
    }
}
