/*
 * Applies load results to a DiningViewModel and then notifies an optional listener, with kind
 * choosing the role. Kind 0 takes a list of stays and kind 2 a list of carousel sections. Kind 1
 * and any other kind take a Throwable, log it and report an error. A value of the wrong type
 * throws on its cast.
 */
package com.obvavan.mobile.viewmodels.dining

import com.obvavan.inroomdining.domain.IrdCarouselSection
import com.obvavan.core.logger.AndroidLogger
import com.obvavan.mobile.adapters.dining.IrdLoadingState
import com.obvavan.mobile.datamodule.domain.reservationRepository.model.DomainStay
import com.obvavan.mobile.utilities.listeners.OnDataLoadedListener

// kind selects which of the view model's loading callbacks this instance stands for
class DiningDataLoadedCallback(
    val viewModel: DiningViewModel,
    val listener: OnDataLoadedListener?,
    val kind: Int,
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                p1 as List<*>
                // An empty list gives false, and a list with one in-house stay among others gives
                // true. Any element that is not a DomainStay throws.
                viewModel.initialized = p1.isNotEmpty() && p1.any {
                    (it as DomainStay).isInHouse
                }

                // The listener is told even when initialized ends up false.
                listener?.onDataLoaded()
            }
            1 -> {
                p1 as Throwable
                (viewModel.logger as AndroidLogger).logException(viewModel, p1)
                listener?.error()
            }
            2 -> {
                @Suppress("UNCHECKED_CAST")
                viewModel.sections = p1 as List<IrdCarouselSection>

                (viewModel.logger as AndroidLogger).logDebug(viewModel, "data loaded $p1")

                // The sections are assigned before this call, so the listener can already read
                // them.
                listener?.onDataLoaded()
            }
            else -> {
                p1 as Throwable
                // Only this branch sets loadingState to FAILED; kind 1 logs and reports the error
                // but leaves loadingState unchanged.
                viewModel.loadingState = IrdLoadingState.FAILED
                (viewModel.logger as AndroidLogger).logException(viewModel, p1)
                listener?.error()
            }
        }
    }
}
