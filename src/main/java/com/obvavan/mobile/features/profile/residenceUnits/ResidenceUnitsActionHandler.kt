/*
 * Turns a numbered click action on the residence units screen into navigation: indices 0 to 2 push
 * a navigation-graph direction from the hosting fragment, and any other index launches a separate
 * activity. Every branch reads the fragment through the listener at click time and asks its view
 * model for the currently selected owned unit, so the result follows whatever unit is selected
 * when the click happens. Being a Function0, an instance can be passed wherever a no-argument
 * callback is expected.
 */
package com.obvavan.mobile.features.profile.residenceUnits

import android.content.Intent
import com.obvavan.core.presentation.navigation.Navigation
import com.obvavan.mobile.activities.fullscreen.presentation.FullScreenActivity
import com.obvavan.mobile.core.presentation.navigation.ArchComponentsNavigationDirections
import com.obvavan.mobile.features.hotel.presentation.HotelActivity
import com.obvavan.mobileapp.R

/**
 * Click action of the residence units screen; [actionIndex] picks which screen is opened.
 */
class ResidenceUnitsActionHandler(
    private val actionIndex: Int,
    private val host: ProfileResidenceUnitsFragmentListener,
) : Function0<Unit> {
    /**
     * requireView and requireContext throw if the fragment has no view or is detached, so this
     * should only run while the fragment is on screen.
     */
    override fun invoke() {
        when (actionIndex) {
            // With no unit selected, the unit id falls back to an empty string and navigation
            // still happens.
            0 -> {
                val fragment = host.fragment
                val direction =
                    ProfileResidenceUnitsFragmentDirections.actionProfileResidenceUnitsFragmentToProfileResidenceInformationFragment(
                        fragment.propertyCode,
                        fragment.viewModel.getSelectedOwnedUnit()?.unitId ?: "",
                    )
                fragment.navigationLazy.value.navigateToDirections(
                    fragment.requireView(),
                    ArchComponentsNavigationDirections(direction),
                )
            }
            // Unlike the other branches, nothing happens when no unit is selected, and the
            // property code comes from the unit rather than the fragment.
            1 -> {
                val fragment = host.fragment
                fragment.viewModel.getSelectedOwnedUnit()?.let {
                    val goldenId = fragment.viewModel.goldenId
                    val direction =
                        ProfileResidenceUnitsFragmentDirections.actionProfileResidenceUnitsFragmentToProfileEmergencyCommunicationsFragment(
                            goldenId,
                            it.propertyCode,
                            it.unitId,
                            it.propertyOwnedId,
                            it.propertyType,
                        )
                    fragment.navigationLazy.value.navigateToDirections(
                        fragment.requireView(),
                        ArchComponentsNavigationDirections(direction),
                    )
                }
            }
            // A missing unit gives an empty owned-property id here, as in branch 0.
            2 -> {
                val fragment = host.fragment
                val direction =
                    ProfileResidenceUnitsFragmentDirections.actionProfileResidenceUnitsFragmentToProfileResidenceNotificationSettingsFragment(
                        fragment.viewModel.getSelectedOwnedUnit()?.propertyOwnedId ?: "",
                        fragment.propertyCode,
                    )
                fragment.navigationLazy.value.navigateToDirections(
                    fragment.requireView(),
                    ArchComponentsNavigationDirections(direction),
                )
            }
            else -> {
                val fragment = host.fragment
                // A null unit or null flag counts as false, so both fall through to the hotel
                // screen.
                if (fragment.viewModel.getSelectedOwnedUnit()?.hasDigitalAccess == true) {
                    fragment.viewModel.getSelectedOwnedUnit()?.let { property ->
                        val intent = Intent(fragment.requireContext(), FullScreenActivity::class.java).apply {
                            // These extras tell the full-screen activity which graph and start
                            // destination to host, plus the ids that screen needs.
                            putExtra("navigationId", R.navigation.nav_home)
                            putExtra("navigationStartDestination", R.id.residenceHomeFragment)
                            putExtra("ownedPropertyId", property.propertyOwnedId)
                            putExtra("propertyId", property.propertyId)
                            putExtra("propertyCode", property.propertyCode)
                            putExtra("goldenId", fragment.viewModel.goldenId)
                        }
                        fragment.startActivity(intent)
                    }
                } else {
                    val context = fragment.requireContext()
                    val code = fragment.propertyCode
                    // The fragment's own property code is used here, not the unit's, with
                    // "residence_units" passed as the third argument.
                    fragment.startActivity(HotelActivity.createHotelIntent(context, code, "residence_units"))
                }
            }
        }
    }
}
