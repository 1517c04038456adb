/*
 * Sends a click on the review screen to one fragment action, picked by the integer type set at
 * construction. The actions are edit, cancel, go back to checkout, confirm, or open the property
 * chat.
 */
package com.obvavan.mobile.features.bookingFlow.checkoutReview

import android.view.View
import androidx.navigation.ActionOnlyNavDirections
import com.obvavan.mobile.core.presentation.navigation.ArchComponentsNavigationDirections
import com.obvavan.mobile.features.propertychat.presentation.PreConversationActivity
import com.obvavan.mobileapp.R

class CheckoutReviewClickListener(
    private val fragment: BFCheckoutReviewFragment,
    private val type: Int
): View.OnClickListener {
    override fun onClick(v: View) {
        // Types 0 and 2 both open editing, type 5 opens the chat, and type 4 or any unlisted value
        // confirms.
        when(type) {
            0 -> fragment.onEditClick()
            1 -> fragment.onCancelClick()
            2 -> fragment.onEditClick()
            3 -> {
                // Navigates back to the checkout screen
                val directions = ActionOnlyNavDirections(R.id.action_BFCheckoutReviewFragment_to_BFCheckoutFragment)
                // The navigation helper is given the action-only directions, wrapped, and the
                // fragment's current view to navigate from. requireView throws if the fragment has
                // no view.
                fragment.navigation.navigateToDirections(fragment.requireView(), ArchComponentsNavigationDirections(directions))
            }
            4 -> fragment.onConfirmClick()
            // A missing property or chat code becomes an empty string, so the chat screen still
            // starts.
            5 -> fragment.startActivity(
                PreConversationActivity.buildIntent(fragment.requireContext(), fragment.sharedViewModel.getProperty()?.chatCode.orEmpty())
            )
            else -> fragment.onConfirmClick()
        }
    }
}
