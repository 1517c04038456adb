/*
 * Serves as an RxJava error callback in the view model and passes each throwable to the logger
 * together with that view model.
 */
package com.obvavan.mobile.features.offers.presentation

import com.obvavan.core.logger.AndroidLogger
import com.obvavan.core.logger.Logger

class OffersErrorLogger(private val logger: Logger, private val viewModel: OffersListingFsViewModel) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        (logger as AndroidLogger).logException(viewModel, throwable)
    }

}
