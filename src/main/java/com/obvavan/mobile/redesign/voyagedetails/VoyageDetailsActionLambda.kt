package com.obvavan.mobile.redesign.voyagedetails

import com.obvavan.core.presentation.ActivityActionCallback
import com.obvavan.mobile.redesign.home.model.NavigateBackActivityAction
import org.koin.core.parameter.parametersOf

/**
 * Captured must be VoyageDetailsViewModel for id 0, VoyageDetailsFragment for 1, and
 * ActivityActionCallback otherwise.
 */
class VoyageDetailsActionLambda(
    @JvmField val captured: Any,
    // Selects which body invoke runs; captured depends on it
    @JvmField val id: Int
) : () -> Any {

    override fun invoke(): Any {
        return when (id) {
            0 -> {
                val voyageDetailsViewModel = captured as VoyageDetailsViewModel
                // LoadingState is set before the load is launched, so the screen shows loading
                // immediately.
                voyageDetailsViewModel.uiState.value = UiState.LoadingState
                voyageDetailsViewModel.loadData()
            }
            1 -> {
                val voyageDetailsFragment = captured as VoyageDetailsFragment
                val args = voyageDetailsFragment.argsLazy.value
                // The order is property code then confirmation number, the reverse of the voyage
                // screen. It must match the receiving definition.
                parametersOf(args.propertyCode, args.confirmationNumber)
            }
            else -> (captured as ActivityActionCallback).onAction(NavigateBackActivityAction)
        }
    }
}
