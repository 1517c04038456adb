/*
 * Dispatches clicks by the index fixed at construction: 0 copies the step's selection into the
 * activity view model and moves to the second step, 1 goes back, and any other index opens the
 * vehicle type sheet.
 */
package com.obvavan.mobile.features.seamlessArrival.firstStep

import android.view.View
import com.obvavan.mobile.core.presentation.navigation.ArchComponentsNavigationDirections

class SeamlessArrivalFirstStepClickListener(private val fragment: SeamlessArrivalFirstStepFragment, private val index: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (index) {
            0 -> {
            // The selection is copied before navigating so that the second step can read it from
            // the shared activity view model.
            fragment.activityViewModel.selectedData = fragment.firstStepViewModel.selectedData
            fragment.navigation.navigateToDirections(fragment.requireView(), ArchComponentsNavigationDirections(SeamlessArrivalFirstStepFragmentDirections.actionSeamlessArrivalFirstStepFragmentToSeamlessArrivalSecondStepFragment(fragment.navArgs.isForArrival)))
        }
            1 -> {
            fragment.goBack()
        }
            2 -> {
            fragment.showVehicleTypeSheet()
        }
            else -> {
            fragment.showVehicleTypeSheet()
        }
    }
    }
}
