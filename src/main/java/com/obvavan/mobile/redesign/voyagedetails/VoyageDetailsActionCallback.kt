/*
 * Turns actions raised on the voyage details screen into navigation on its fragment. A back action
 * goes up through the fragment's navigation helper. Opening the price breakdown passes the
 * reservation's confirmation number and property code, read from the fragment's arguments, to the
 * price-breakdown destination in a bundle. Any other action type matches no branch and is ignored.
 */
package com.obvavan.mobile.redesign.voyagedetails

import android.os.Bundle

import androidx.navigation.fragment.findNavController

import com.obvavan.core.presentation.ActivityAction
import com.obvavan.core.presentation.ActivityActionCallback
import com.obvavan.mobile.features.checkIn.presentation.model.OpenPriceBreakdownFragmentActivityAction
import com.obvavan.mobile.redesign.home.model.NavigateBackActivityAction
import com.obvavan.mobileapp.R

public class VoyageDetailsActionCallback(private val fragment: VoyageDetailsFragment) : ActivityActionCallback {

    override fun onAction(action: ActivityAction) {
        when (action) {
            is NavigateBackActivityAction -> {
                fragment.navigation.navigateUp(fragment.requireView())
            }

            is OpenPriceBreakdownFragmentActivityAction -> {
                val confirmationNumber = fragment.argsLazy.value.confirmationNumber
                val propertyCode = fragment.argsLazy.value.propertyCode

                // The bundle keys are plain strings, so they must match the names the receiving
                // destination reads, or those values arrive absent.
                fragment.findNavController().navigate(R.id.action_reservationDetail_to_priceBreakDown, Bundle().apply {
                    putString("confirmationNumber", confirmationNumber)
                    putString("propertyCode", propertyCode)
                })
            }
        }
    }
}
