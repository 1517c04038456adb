/*
 * Runs one of four outbound actions for the reserve-table screen, chosen by kind, on a single
 * untyped argument from the host fragment. The actions open a chat starter screen for a chat code,
 * dial a phone number, open a web link, or reopen a restaurant's dining detail page. Each branch
 * casts the argument to the type it expects, so the caller must pass a matching value, and each
 * returns Unit.
 */
package com.obvavan.mobile.redesign.dining.slr

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.navigation.fragment.findNavController
import com.obvavan.core.presentation.dialPhone
import com.obvavan.core.presentation.navigation.Navigation
import com.obvavan.mobile.NavPropertyCareDirections
import com.obvavan.mobile.core.presentation.navigation.ArchComponentsNavigationDirections
import com.obvavan.mobile.core.presentation.navigation.ArchitectureComponentsNavigation
import com.obvavan.mobile.datamodule.data.propertyContent.dining.Restaurant
import com.obvavan.mobile.features.propertychat.presentation.PreConversationActivity
import com.obvavan.mobile.fragments.dining.DiningFragmentDirections
import com.obvavan.mobileapp.R

class ReserveTableActionLambda3(val fragment: ReserveTableFragment, val kind: Int) : Function1<Any?, Any?> {

    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                val chatCode = value as String
                val context = fragment.requireContext()
                fragment.startActivity(
                    PreConversationActivity.buildIntent(context, chatCode, starterPageName = "checkout_page")
                )
                return Unit
            }
            1 -> {
                val phoneNumber = value as String
                val activity = fragment.requireActivity()
                activity.dialPhone(phoneNumber)
                return Unit
            }
            2 -> {
                val link = value as String
                // An outside app is tried first. Only ActivityNotFoundException falls back to the
                // in-app browser, and other exceptions propagate.
                try {
                    fragment.startActivity(Intent("android.intent.action.VIEW", Uri.parse(link)))
                } catch (e: ActivityNotFoundException) {
                    // No app can open the link, so show it in the in-app browser
                    val directions = NavPropertyCareDirections.actionGlobalToBrowserFragment(link, null, null, null, null)
                    val navigation: Navigation = fragment.navigation
                    val arch = ArchComponentsNavigationDirections(directions)
                    (navigation as ArchitectureComponentsNavigation).navigateFragmentToDirections(fragment, arch, false)
                }
                return Unit
            }
            else -> {
                val restaurant = value as Restaurant
                val navController = fragment.findNavController()
                // Removes the current dining detail entry and everything above it before the new
                // detail is pushed, so the new page replaces it rather than stacking on it. If no
                // such entry exists, the pop does nothing.
                navController.popBackStack(R.id.diningDetailFragment, true)
                val propertyCode = fragment.navArgs.propertyCode
                // A null property code is sent as an empty string. The second and third arguments
                // are fixed at null and 0.
                navController.navigate(
                    DiningFragmentDirections.actionDiningToDiningDetail(
                        propertyCode ?: "",
                        null,
                        0,
                        restaurant
                    )
                )
                return Unit
            }
        }
    }
}
