/*
 * Handles clicks on the residence requests screen using state held by the owning fragment. A
 * type-0 click opens the in-app service menu only when both a locally stored flag and a remote
 * setting enable it. Otherwise it starts a full-screen property content activity for the same
 * property code and owned property id.
 */
package com.obvavan.mobile.features.residence.requests

import android.view.View
import com.obvavan.core.presentation.navigation.Navigation
import com.obvavan.mobile.activities.fullscreen.presentation.PropertyContentActivity
import com.obvavan.mobile.core.presentation.navigation.ArchComponentsNavigationDirections

// type 0 opens the service menu, any other type navigates back
class ResidenceRequestsClickListener(private val fragment: ResidenceRequestsFragment,private val type:Int) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        when (type){
            0->{
                // The local flag defaults to true when the key has never been stored, so by
                // default the remote setting alone decides.
                val newServiceMenuEnabledLocal = fragment.encryptedSharedPrefManagerLazy.value.getBoolean(
                    "NEW_SERVICE_MENU",
                    true
                )
                val newServiceMenuEnabledRemote = fragment.settingsRepositoryLazy.value.isNewServiceMenuEnabled
                if (newServiceMenuEnabledLocal && newServiceMenuEnabledRemote) {
                    val uiProperty =
                        fragment.viewModel.combinedPageData.value?.property
                    // If the view model has no combined page data yet, or that data has no
                    // property, this branch does nothing. It neither navigates nor falls back to
                    // the activity.
                    uiProperty?.let {
                        val direction =
                            ResidenceRequestsFragmentDirections.actionResidenceRequestsFragmentToNewServiceMenuFragment(
                                it.shortCode,
                                fragment.navArgs.propertyCode,
                                fragment.navArgs.ownedPropertyId,
                                uiProperty.residenceCode
                            )
                        // Navigation needs the fragment's view, so requireView throws if the click
                        // arrives after the view has been destroyed.
                        fragment.navigationLazy.value.navigateToDirections(
                            fragment.requireView(),
                            ArchComponentsNavigationDirections(direction)
                        )
                    }
                } else {
                    fragment.startActivity(
                        PropertyContentActivity.createOwnedPropertyIntent(
                            fragment.requireContext(),
                            fragment.navArgs.propertyCode,
                            fragment.navArgs.ownedPropertyId
                        )
                    )
                }
            }
            else-> fragment.goBack()

        }

    }
}
