/*
 * Routes clicks on the dining detail screen by an integer mode fixed at construction: 0 reserves a
 * table or asks for sign-in, 1 goes back, 2 opens the dropdown menu, 3 starts a restaurant chat,
 * and any other value opens the pre-conversation chat screen. The branches read their state from
 * the fragment they were built with, including its view model, restaurant, dropdown menu and
 * controllers, so that state must be set before a click arrives.
 */
package com.obvavan.mobile.fragments.dining

import android.view.View
import com.obvavan.mobile.activities.navigation.DropdownMenuActivity
import com.obvavan.mobile.core.presentation.navigation.ArchComponentsNavigationDirections
import com.obvavan.mobile.features.propertychat.presentation.PreConversationActivity

/**
 * Click handler for the dining detail screen; [mode] selects which action runs.
 */
class DiningDetailClickListener(val fragment: DiningDetailFragment, val mode: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        fragment.apply {
            when (mode) {
                0 -> {
                    // Nothing happens when the fragment has no view, because the navigation call
                    // needs it as an anchor.
                    view?.let {
                        // The reservation route is taken only when isPrefetched is true. A missing
                        // property code or OpenTable id is passed as an empty string, not null.
                        if (viewModel.isPrefetched) {
                            navigation.navigateToDirections(
                                it,
                                ArchComponentsNavigationDirections(
                                    DiningDetailFragmentDirections.actionDiningDetailToReserveTable(
                                        viewModel.propertyCode ?: "",
                                        restaurant?.openTable?.openTableId ?: ""
                                    )
                                ),
                                false
                            )
                        } else {
                            alertController.showSignInPrompt(requireContext())
                        }
                    }
                }
                1 -> {
                    activity?.onBackPressed()
                }
                2 -> {
                    // Copying the activity into a local lets the null check below hold for the
                    // call that follows.
                    val activity = activity
                    // The menu activity opens only when both the host activity and the dropdown
                    // menu are non-null.
                    if (activity != null && dropdownMenu != null)
                        activity.startActivity(
                            DropdownMenuActivity.createIntent(activity, dropdownMenu!!, "DiningDetailFragment")
                        )
                }
                3 -> {
                    viewModel.startRestaurantChat(
                        activity,
                        restaurant
                    )
                }
                else -> {
                    // Modes outside 0 to 3 end here. An empty property code is sent when the view
                    // model has none.
                    startActivity(
                        PreConversationActivity.buildIntent(
                            requireContext(),
                            viewModel.propertyCode ?: "",
                            starterPageName = "restaurant_detail"
                        )
                    )
                }
            }
        }
    }
}
