/*
 * Acts as a one-argument callback for loading stays. With kind 0 it keeps the view model's stays
 * for its property and notifies the listener. With any other kind it logs the failure through the
 * view model's logger and reports an error.
 */
package com.obvavan.mobile.features.makeRequest.presentation

import com.obvavan.core.logger.AndroidLogger
import com.obvavan.mobile.datamodule.domain.reservationRepository.model.DomainStay
import com.obvavan.mobile.utilities.listeners.OnDataLoadedListener

// kind 0 handles the loaded stays, any other kind handles a loading failure
class DomainStayLoader(val viewModel : HousekeepingRequestViewModel,
                       val listener: OnDataLoadedListener?, val kind: Int) : Function1<Any?, Unit>{
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                // A null list leaves stays empty. For example, stays with property codes A, B and
                // A, with viewModel.propertyCode A, keep two entries.
                val stays = p1 as List<DomainStay>?
                viewModel.stays = ArrayList(stays?.filter { it.propertyCode == viewModel.propertyCode }
                        ?: emptyList())
                // On this path listener must be non-null or this throws. The failure branch skips
                // a null listener. Its logger must be an AndroidLogger or the cast throws.
                listener!!.onDataLoaded()
            }
            else -> {
                (viewModel.logger as AndroidLogger).logError(viewModel,
                        "failed loading DomainStay for property: ${viewModel.propertyCode}")
                listener?.error()
            }
        }
    }
}
