/*
 * Routes the residence units fragment's callbacks into its list, title and navigation, with one
 * handler instance per mode. Rendering submits the unit cards and sets the title, then drains the
 * model's activity actions through the same handler that mode 0 uses. An action opens the hotel
 * screen, loads a background image, swaps the list spacing or navigates to residence home. Both
 * opening actions also report the tapped card to the view model. Scrolled positions go back to the
 * view model as input.
 */
package com.obvavan.mobile.features.residenceUnits.presentation

import androidx.recyclerview.widget.LinearLayoutManager
import coil.load
import com.obvavan.core.presentation.ActivityAction
import com.obvavan.core.presentation.drainStack
import com.obvavan.mobile.core.presentation.navigation.ArchComponentsNavigationDirections
import com.obvavan.mobile.core.presentation.navigation.ArchitectureComponentsNavigation
import com.obvavan.mobile.features.hotel.presentation.HotelActivity
import com.obvavan.mobile.features.residenceUnits.presentation.model.OnItemScrolledInput
import com.obvavan.mobile.features.residenceUnits.presentation.model.ResidenceUnitActivityAction
import com.obvavan.mobile.features.residenceUnits.presentation.model.ResidenceUnitUiModel
import com.obvavan.mobileapp.R
import com.obvavan.style.extensions.replaceItemDecoration
import com.obvavan.style.utilities.spaceDecoration.ItemOffsetDecoration
import com.jakewharton.rxbinding3.recyclerview.RecyclerViewScrollEvent

/**
 * Callbacks of [ResidenceUnitsFragment], selected by [mode]:
 * 0 handles an activity action, 1 renders a ui model, 2 maps a scroll event to the
 * list's layout manager, any other value forwards a scrolled item position.
 */
class ResidenceUnitsFragmentHandler(
    private val fragment: ResidenceUnitsFragment,
    private val mode: Int
) : (Any?) -> Any? {

    /**
     * Each branch casts its argument without a check, so an input of the wrong type for the mode
     * throws ClassCastException, and the side-effect branches return Unit.
     */
    override fun invoke(p1: Any?): Any? = when (mode) {
        0 -> {
            handleAction(p1 as ActivityAction)
            Unit
        }
        1 -> {
            render(p1 as ResidenceUnitUiModel)
            Unit
        }
        // The scroll event itself is ignored, and only the list's current layout manager is
        // returned, cast to LinearLayoutManager.
        2 -> layoutManagerFor(p1 as RecyclerViewScrollEvent)
        else -> {
            fragment.viewModel.inputSubject.onNext(OnItemScrolledInput(p1 as Int))
            Unit
        }
    }

    private fun render(uiModel: ResidenceUnitUiModel) {
        fragment.unitsAdapter.submitItems(uiModel.unitCards)

        fragment.binding.titleText.text = uiModel.itemSelectionText

        // Actions run after the adapter and title update, each one going through handleAction.
        uiModel.getActivityActions().drainStack { action -> handleAction(action) }
    }

    private fun layoutManagerFor(event: RecyclerViewScrollEvent): LinearLayoutManager =
        fragment.binding.residenceUnitsRecyclerView.layoutManager as LinearLayoutManager

    private fun handleAction(action: ActivityAction) {
        when (action) {
            is ResidenceUnitActivityAction.OpenAboutHotel -> {
                // With no context the hotel screen is not opened and the tap is not tracked
                // either.
                fragment.context?.let {
                    fragment.startActivity(
                        HotelActivity.createHotelIntent(it, fragment.args.propertyCode ?: "", previousScreen = "residence_units")
                    )
                    // Tracking happens only after the activity is started, inside the same context
                    // check, and a null property code becomes the empty string.
                    fragment.viewModel.trackUnitCardTapped(fragment.args.propertyCode ?: "", action.customerType, action.unitUsageType)
                }
            }
            is ResidenceUnitActivityAction.ShowBackgroundImage -> fragment.binding.backgroundImage.load(action.imageUrl)
            is ResidenceUnitActivityAction.UpdateItemDecoration -> {
                fragment.context?.let {
                    // One unit gets the large spacing and several units get the small one, and the
                    // old decoration is replaced rather than stacked.
                    val resource = if (action.singleUnit) {
                        R.dimen.spacing_large
                    } else {
                        R.dimen.small
                    }
                    val decoration = ItemOffsetDecoration(it, resource)
                    fragment.binding.residenceUnitsRecyclerView.replaceItemDecoration(decoration)
                }
            }
            is ResidenceUnitActivityAction.OpenResidenceWebPortal -> {
                // Navigation needs the fragment's view, so without one nothing is navigated or
                // tracked.
                fragment.view?.let {
                    val direction = ResidenceUnitsFragmentDirections.actionResidenceUnitsFragmentToResidenceHomeFragment(
                        ownedPropertyId = action.propertyOwnedId,
                        propertyId = action.propertyId,
                        propertyCode = action.propertyCode,
                        goldenId = action.goldenId
                    )
                    (fragment.navigation as ArchitectureComponentsNavigation)
                        .navigateToDirections(it, ArchComponentsNavigationDirections(direction), false)
                    // Tracking uses the fragment's own argument code, not the action's
                    // propertyCode that was passed to the direction.
                    fragment.viewModel.trackUnitCardTapped(fragment.args.propertyCode ?: "", action.customerType, action.unitUsageType)
                }
            }
        }
    }
}
