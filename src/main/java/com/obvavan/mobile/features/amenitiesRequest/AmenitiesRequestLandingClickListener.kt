/*
 * Handles the landing screen's clicks, with one instance per button chosen by callbackId. Id 0
 * goes back through the activity's OnBackPressedDispatcher, so registered back callbacks run
 * before the default behaviour. Any other id navigates to the order summary.
 */
package com.obvavan.mobile.features.amenitiesRequest

import androidx.navigation.ActionOnlyNavDirections
import com.obvavan.core.presentation.navigation.Navigation
import com.obvavan.mobile.core.presentation.navigation.ArchComponentsNavigationDirections
import com.obvavan.mobileapp.R

/** Click handlers of the landing screen: 0 goes back, others open the order summary. */
class AmenitiesRequestLandingClickListener(
    val fragment: AmenitiesRequestLandingFragment,
    val callbackId: Int,
) : android.view.View.OnClickListener {
    override fun onClick(view: android.view.View) {
        val fragment = fragment
        when (callbackId) {
            0 -> {
                // Navigate back
                fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
            }

            else -> {
                // Open the order summary
                val directions = ActionOnlyNavDirections(R.id.action_amenitiesRequestLandingFragment_to_amenitiesRequestOrderSummaryFragment)
                val navigation = fragment.navigation
                // Action-only directions carry no arguments. requireView throws
                // IllegalStateException if the fragment has no view.
                navigation.navigateToDirections(fragment.requireView(), ArchComponentsNavigationDirections(directions))
            }
        }
    }
}
