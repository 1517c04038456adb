package com.obvavan.mobile.features.ird.preference

import com.obvavan.inroomdining.presentation.InRoomDiningSectionActivity
import org.koin.core.parameter.parametersOf

/**
 * Shared callback for the IRD preference screen.
 * kind 0: builds the view model parameters from the fragment arguments,
 * kind 1: opens the in-room dining section for the fragment,
 * any other kind: publishes the mapped page content on the view model.
 */
class IrdPreferenceFunction0(val target: Any, val kind: Int) : () -> Any {

    override fun invoke(): Any {
        // kind must match the target type. Kinds 0 and 1 cast target to the fragment and every
        // other kind casts it to the view model, so a mismatch throws ClassCastException.
        when (kind) {
            0 -> {
                val navArgs = (target as IrdPreferenceFragment).navArgs
                // The parameters are positional: property code first, then confirmation number.
                return parametersOf(navArgs.propertyCode, navArgs.confirmationNumber)
            }
            1 -> {
                val fragment = target as IrdPreferenceFragment
                val context = fragment.requireContext()
                val navArgs = fragment.navArgs
                val propertyCode = navArgs.propertyCode
                val timeZone = fragment.viewModel.timeZone
                val confirmationNumber = navArgs.confirmationNumber
                fragment.startActivity(
                    InRoomDiningSectionActivity.createIntent(context, "OTALIO", propertyCode, timeZone, "", "", confirmationNumber)
                )
                return Unit
            }
            else -> {
                val irdPreferenceViewModel = target as IrdPreferenceViewModel
                // Replaces any current state, including loading or error, with freshly mapped
                // content.
                irdPreferenceViewModel.mutableUiState.value = UiState.SuccessState(irdPreferenceViewModel.mapper.buildContent())
                return Unit
            }
        }
    }
}
