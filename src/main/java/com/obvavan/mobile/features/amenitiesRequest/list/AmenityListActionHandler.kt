/*
 * Turns actions from the amenity list screen into navigation. Back moves up the navigation graph,
 * chat starts a separate pre-conversation activity for the property, and an item tap opens that
 * amenity's details. The property code, amenity list and department type all come from the
 * fragment's arguments. Actions of any other type match no branch and do nothing.
 */
package com.obvavan.mobile.features.amenitiesRequest.list

import com.obvavan.core.presentation.ActivityAction
import com.obvavan.core.presentation.ActivityActionCallback
import com.obvavan.core.presentation.navigation.Navigation
import com.obvavan.mobile.core.presentation.navigation.ArchComponentsNavigationDirections
import com.obvavan.mobile.core.presentation.navigation.ArchitectureComponentsNavigation
import com.obvavan.mobile.features.propertychat.presentation.PreConversationActivity
import com.obvavan.mobile.redesign.home.model.ChatActivityAction
import com.obvavan.mobile.redesign.home.model.NavigateBackActivityAction

class AmenityListActionHandler(private val fragment: AmenityListFragment) : ActivityActionCallback {
    override fun onAction(action: ActivityAction) {
        // Inside this block, navigation, args, startActivity and the require calls resolve against
        // the fragment, so it must be attached and have a view when an action arrives.
        with(fragment) {
            // The back branch casts navigation to ArchitectureComponentsNavigation, so it depends
            // on that implementation being in use.
            when (action) {
                is NavigateBackActivityAction -> {
                    (navigation as ArchitectureComponentsNavigation).navigateUp(requireView())
                }

                is ChatActivityAction -> {
                    startActivity(
                        PreConversationActivity.buildIntentForProperty(
                            requireContext(),
                            args.propertyCode,
                            false
                        )
                    )
                }

                is AmenityItemClick -> {
                    val amenityList = args.amenity
                    // If items is null or no identifier equals action.id, the handler returns
                    // without navigating; if identifiers repeat, the first match is used.
                    val item = amenityList.items?.firstOrNull { it.identifier == action.id } ?: return
                    navigation.navigateToDirections(
                        requireView(),
                        ArchComponentsNavigationDirections(
                            AmenityListFragmentDirections.actionAmenityListFragmentToAmenityDetailsComposeFragment(
                                args.propertyCode,
                                item,
                                args.departmentType)
                        )
                    )
                }
            }
        }
    }
}
