/*
 * Turns actions from the spa service page into navigation: going back, opening a pre-conversation
 * chat screen, or opening one spa treatment. It reads all it needs from the owning fragment: its
 * navigation args, view model, injected navigation and activity. So it must run only while that
 * fragment is attached and has a view, since requireActivity, requireContext and requireView throw
 * otherwise. Any action type other than these three is ignored.
 */
package com.obvavan.mobile.fragments.spa.service

import com.obvavan.core.presentation.ActivityAction
import com.obvavan.core.presentation.ActivityActionCallback
import com.obvavan.mobile.core.presentation.navigation.ArchComponentsNavigationDirections
import com.obvavan.mobile.core.presentation.navigation.ArchitectureComponentsNavigation
import com.obvavan.mobile.features.propertychat.presentation.PreConversationActivity
import com.obvavan.mobile.domain.ChatIntent
import com.obvavan.mobile.kmp.features.bff.model.ReservationType
import com.obvavan.mobile.redesign.home.model.ChatActivityAction
import com.obvavan.mobile.redesign.home.model.NavigateBackActivityAction

class SpaServiceActionCallback(
    private val owner: SpaServiceComposeFragment,
): ActivityActionCallback {

    override fun onAction(action: ActivityAction) {
        when(action) {
            is NavigateBackActivityAction -> {
                // When the navigation layer reports it could not move up, the hosting activity is
                // finished instead, so the back action still leaves the screen.
                if (!navigateUp()) {
                    owner.requireActivity().finish()
                }
            }
            is ChatActivityAction -> {
                // Every reservation type except YACHT is treated as a department chat.
                // (subtitle, department, service url, department chat), as the dining chat passes them.
                val intent = ChatIntent(
                    owner.args.spaService.name,
                    owner.args.departmentType,
                    owner.args.spaService.websiteUrl,
                    owner.viewModel.reservationType != ReservationType.YACHT
                )

                // The property code is passed to buildIntent alongside the chat intent, not inside
                // it.
                owner.startActivity(
                    PreConversationActivity.buildIntent(
                        owner.requireContext(),
                        owner.args.propertyCode,
                        intent
                    )
                )
            }
            is SpaTreatmentAction -> {
                // An id with no matching treatment in the current spa service ends handling
                // without navigating. From the next line on, the local val shadows the incoming
                // action.
                val spaTreatment = owner.args.spaService.findSpaTreatmentBy(identifier = action.id) ?: return
                val action = SpaServiceComposeFragmentDirections.openSpaTreatment(
                    spaTreatment = spaTreatment,
                    propertyCode = owner.args.propertyCode
                )

                (owner.navigation as ArchitectureComponentsNavigation).navigateFragmentToDirections(
                    owner,
                    ArchComponentsNavigationDirections(action),
                    false
                )
            }
        }
    }


    private fun navigateUp(): Boolean {
        // The cast assumes the injected Navigation is an ArchitectureComponentsNavigation. Any
        // other implementation throws ClassCastException here, and in the treatment branch too.
        return (owner.navigation as ArchitectureComponentsNavigation).navigateUp(
            owner.requireView()
        )
    }
}
