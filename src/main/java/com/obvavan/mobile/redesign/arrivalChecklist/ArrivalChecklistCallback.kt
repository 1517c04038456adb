/*
 * Turns a result bundle into a snackbar update on the fragment's view model, choosing the bundle
 * key and step type by the kind fixed at construction, and renders the checklist page inside
 * ProvideFSThemeWithDarkMode. Because it is a (String, Bundle) -> Unit, an instance can be passed
 * directly as a result callback, and the request key is never read.
 */
package com.obvavan.mobile.redesign.arrivalChecklist

import androidx.compose.ui.Modifier
import android.os.Bundle
import androidx.compose.runtime.Composable
import com.obvavan.mobile.kmp.features.bff.model.yacht.ArrivalChecklistStepType
import com.obvavan.mobile.theme.ProvideFSThemeWithDarkMode

/**
 * Forwards the result of a checklist step screen to the view model's snackbar,
 * and provides the themed checklist page content of the fragment.
 */
internal class ArrivalChecklistCallback(
    private val fragment: ArrivalChecklistFragment,
    private val kind: Int
) : (String, Bundle) -> Unit {

    override fun invoke(requestKey: String, bundle: Bundle) {
        // Kind 0 is the card step and kind 1 is the contact step. Any other value, such as 2 or
        // -1, falls to the ETA step, and a missing key reads as false.
        when (kind) {
            0 -> {
                val successful = bundle.getBoolean("CREDIT_CARD_SUBMISSION_SUCCESSFUL", false)
                fragment.viewModel.updateSnackbar(ArrivalChecklistStepType.CREDIT_CARD_CAPTURE, successful)
            }
            1 -> {
                val successful = bundle.getBoolean("EMERGENCY_CONTACT_UPDATE", false)
                fragment.viewModel.updateSnackbar(ArrivalChecklistStepType.EMERGENCY_CONTACT_CAPTURE, successful)
            }
            else -> {
                val successful = bundle.getBoolean("VOYAGE_ETA_UPDATE", false)
                fragment.viewModel.updateSnackbar(ArrivalChecklistStepType.ETA_CAPTURE, successful)
            }
        }
    }

    @Composable
    fun Content() {
        ProvideFSThemeWithDarkMode {
            ArrivalChecklistPage(Modifier, fragment.viewModel, fragment.resultListener)
        }
    }
}
