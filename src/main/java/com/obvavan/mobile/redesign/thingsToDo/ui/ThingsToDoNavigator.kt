/*
 * Routes a selected "things to do" entry to its screen, either by starting the request-experiences
 * activity or by navigating to a dining or spa detail destination. The property code and
 * confirmation number are fixed when the navigator is built and are passed to every destination.
 * navigateToExperience checks the experience type, then safe-casts the raw experience to the
 * subtype that type expects, so a mismatched pair does nothing. A HOTEL reservation picks one set
 * of directions, and every other reservation type picks the compose variant. The navigation is
 * cast to ArchitectureComponentsNavigation, so any other implementation throws ClassCastException.
 */
package com.obvavan.mobile.redesign.thingsToDo.ui

import android.content.Context
import android.view.View
import com.obvavan.core.presentation.navigation.Navigation
import com.obvavan.mobile.NavHomeDirections
import com.obvavan.mobile.core.presentation.navigation.ArchComponentsNavigationDirections
import com.obvavan.mobile.core.presentation.navigation.ArchitectureComponentsNavigation
import com.obvavan.mobile.datamodule.data.thingsToDo.model.PrimaryExperienceType
import com.obvavan.mobile.datamodule.data.thingsToDo.model.RawExperience
import com.obvavan.mobile.datamodule.domain.seamlessArrival.SACategoryProduct
import com.obvavan.mobile.features.requestExperiences.RequestExperiencesActivity
import com.obvavan.mobile.kmp.features.bff.model.ReservationType

class ThingsToDoNavigator(
    val propertyCode: String,
    val confirmationNumber: String,
    val navigation: Navigation
) {
    /**
     * Passes its arguments to createIntent under different names: departmentType becomes
     * selectedCategoryTitle, stayStatus becomes bannerCta and resetExperienceSelection becomes
     * fromBroseCategories.
     */
    fun openRequestExperiences(
        context: Context,
        selectedProduct: SACategoryProduct,
        reservationType: ReservationType,
        departmentType: String,
        stayStatus: String,
        resetExperienceSelection: Boolean
    ) {
        // Starts the activity from the caller's context, and this method adds no intent flags.
        context.startActivity(
            RequestExperiencesActivity.createIntent(
                context = context,
                selectedProduct = selectedProduct,
                confirmationNumber = confirmationNumber,
                propertyCode = propertyCode,
                reservationType = reservationType,
                selectedCategoryTitle = departmentType,
                bannerCta = stayStatus,
                fromBroseCategories = resetExperienceSelection
            )
        )
    }

    fun navigateToExperience(
        experienceType: PrimaryExperienceType,
        rawExperience: RawExperience,
        reservationType: ReservationType,
        viewDimension: View?,
        context: Context,
        departmentType: String,
        stayStatus: String
    ) {
        // If an entry's raw experience is not the subtype its branch expects, the safe cast yields
        // null and no navigation happens.
        when (experienceType) {
            PrimaryExperienceType.RESTAURANTS -> {
                (rawExperience as? RawExperience.RawDining)?.let {
                    val dining = it.dining
                    val restaurant = it.restaurant
                    // let is inline, so this return leaves navigateToExperience entirely, and a
                    // null view means nothing is navigated.
                    if (viewDimension == null) return

                    // The index comes from the restaurant's position in the dining's list, so a
                    // restaurant in second place gives 1. indexOf gives -1 when the restaurant is
                    // absent, and that -1 is passed on; only a null dining or list falls back to
                    // 0.
                    val action = if (reservationType == ReservationType.HOTEL) {
                        NavHomeDirections.diningDetailAction(
                            propertyCode = propertyCode,
                            dining = dining,
                            index = dining?.restaurants?.indexOf(restaurant) ?: 0
                        )
                    } else {
                        // For a non-hotel reservation with a null restaurant, action is null, and
                        // the `action ?: return` below exits without navigating.
                        restaurant?.let {
                            NavHomeDirections.diningDetailComposeAction(
                                propertyCode = propertyCode,
                                restaurant = restaurant,
                                departmentType = departmentType
                            )
                        }
                    }
                    (navigation as ArchitectureComponentsNavigation).navigateToDirections(
                        viewDimension,
                        ArchComponentsNavigationDirections(action ?: return),
                        false
                    )
                }
            }

            PrimaryExperienceType.BOOK_A_SPA -> {
                (rawExperience as? RawExperience.RawSpaService)?.let {
                    val spaService = it.spaService
                    // As in the dining branch, this returns from the whole method when no view is
                    // available.
                    if (viewDimension == null) return

                    val action = if (reservationType == ReservationType.HOTEL) {
                        NavHomeDirections.spaServiceAction(
                            propertyCode = propertyCode,
                            spaService = spaService
                        )
                    } else {
                        // Both spa actions are always non-null, so unlike the dining branch no
                        // null fallback is needed when wrapping them.
                        NavHomeDirections.spaServiceComposeAction(
                            propertyCode = propertyCode,
                            spaService = spaService,
                            departmentType = departmentType
                        )
                    }
                    (navigation as ArchitectureComponentsNavigation).navigateToDirections(
                        viewDimension,
                        ArchComponentsNavigationDirections(action),
                        false
                    )
                }
            }

            // Both experience types share the request flow. A null product skips it, and the
            // selection is never reset from this path.
            PrimaryExperienceType.EXPERIENCES,
            PrimaryExperienceType.DINING_EXPERIENCES -> {
                (rawExperience as? RawExperience.RawSACategoryProduct)?.let {
                    it.product?.let { rawProduct->
                        openRequestExperiences(
                            context,
                            rawProduct,
                            reservationType,
                            departmentType,
                            stayStatus,
                            resetExperienceSelection = false
                        )
                    }
                }
            }
        }
    }
}
