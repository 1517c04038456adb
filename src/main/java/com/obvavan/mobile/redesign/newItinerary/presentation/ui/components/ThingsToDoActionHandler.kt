/*
 * Routes actions from the things-to-do screen to callbacks and shared sheet state. Back goes to
 * onNavigateBack, and the filter action opens a bottom sheet whose apply and clear both run a
 * FilterSelectionHandler. View-all and search-all actions write a new ViewAllConfig and then
 * switch destinationState to ViewAll. Choosing an experience records the interaction and hands it
 * to the navigator. The filter handlers get the same configState and destinationState holders, so
 * filtering and the view-all actions drive the sheet through one shared pair of states.
 */
package com.obvavan.mobile.redesign.newItinerary.presentation.ui.components

import android.content.Context
import android.content.ContextWrapper
import androidx.compose.runtime.MutableState
import androidx.fragment.app.FragmentActivity
import com.obvavan.core.presentation.ActivityAction
import com.obvavan.core.presentation.ActivityActionCallback
import com.obvavan.mobile.datamodule.data.thingsToDo.model.FilterItem
import com.obvavan.mobile.datamodule.data.thingsToDo.model.PrimaryExperienceType
import com.obvavan.mobile.datamodule.data.thingsToDo.model.RawExperience
import com.obvavan.mobile.kmp.features.bff.model.ReservationType
import com.obvavan.mobile.redesign.home.model.NavigateBackActivityAction
import com.obvavan.mobile.redesign.newItinerary.domain.OverlayAppliedFiltersMapper
import com.obvavan.mobile.redesign.thingsToDo.ui.ThingsToDoNavigator
import com.obvavan.mobile.redesign.thingsToDo.ui.filter.ThingsToDoFilterBottomSheetFragment
import com.obvavan.mobile.redesign.thingsToDo.ui.landing.ThingsToDoViewModel

internal class ThingsToDoActionHandler(
    private val onNavigateBack: () -> Unit,
    private val context: Context,
    private val onViewAll: (PrimaryExperienceType) -> Unit,
    private val onCategorySelected: (String) -> Unit,
    private val viewModel: ThingsToDoViewModel,
    private val propertyName: String,
    private val navigator: ThingsToDoNavigator,
    private val onFiltersApplied: (List<String>) -> Unit,
    private val overlayMapper: OverlayAppliedFiltersMapper,
    private val configState: MutableState<ViewAllConfig>,
    private val destinationState: MutableState<SheetDestination>
) : ActivityActionCallback {

    override fun onAction(action: ActivityAction) {
        when (action) {
            is NavigateBackActivityAction -> onNavigateBack()
            is ThingsToDoFilterBottomSheetFragment.Companion.ExpandFilterBottomSheetActivityAction -> {
                // Walk up the wrapped contexts to find the hosting activity
                var currentContext: Context = context
                var activity: FragmentActivity? = null
                // The loop stops at the first FragmentActivity, or at the first context that is
                // not a ContextWrapper; in that second case activity stays null and no sheet is
                // shown.
                while (true) {
                    if (currentContext is FragmentActivity) {
                        activity = currentContext
                        break
                    }
                    if (currentContext !is ContextWrapper) break
                    currentContext = currentContext.baseContext
                }
                activity?.let { fragmentActivity ->
                    ThingsToDoFilterBottomSheetFragment(
                        reservationType = ReservationType.HOTEL,
                        analytics = viewModel.tripAnalytics,
                        onApplyFilter = FilterSelectionHandler(
                            onFiltersApplied = onFiltersApplied,
                            overlayMapper = overlayMapper,
                            configState = configState,
                            destinationState = destinationState
                        ),
                        // Clearing applies the emptied filters, so the sheet lists every experience.
                        onClearFilter = FilterSelectionHandler(onFiltersApplied, overlayMapper, configState, destinationState)
                    ).show(fragmentActivity.supportFragmentManager, "ThingsToDoFilterBottomSheet")
                }
            }

            is ThingsToDoViewModel.ViewAllExperienceAction -> {
                onViewAll(action.experienceType)
                // This when has no else branch, so each PrimaryExperienceType value needs its own
                // label here. onViewAll runs before the label is reported and before the config
                // changes.
                onCategorySelected(
                    when (action.experienceType) {
                        PrimaryExperienceType.RESTAURANTS -> "restaurants"
                        PrimaryExperienceType.BOOK_A_SPA -> "spa"
                        PrimaryExperienceType.EXPERIENCES -> "experiences"
                        PrimaryExperienceType.DINING_EXPERIENCES -> "dining_experiences"
                    }
                )
                // A fresh config replaces the old one rather than copying it, so experiences left
                // over from earlier filters are dropped and only this category's type remains.
                configState.value = ViewAllConfig(
                    showSearchBar = false,
                    experiences = listOf(action.experienceType.type)
                )
                destinationState.value = SheetDestination.ViewAll
            }

            is ThingsToDoViewModel.SearchAllExperienceAction -> {
                onCategorySelected("all")
                // An empty experiences list with the search bar shown is the search-all state, and
                // the category reported for it is "all".
                configState.value = ViewAllConfig(
                    showSearchBar = true,
                    experiences = emptyList()
                )
                destinationState.value = SheetDestination.ViewAll
            }

            is ThingsToDoViewModel.SelectExperienceAction -> {
                val rawExp = action.rawExperience
                // A missing restaurant, product or name gives an empty string, as Undefined does,
                // so tracking still runs with a blank name.
                val exp = when (rawExp) {
                    is RawExperience.RawDining -> rawExp.restaurant?.name.orEmpty()
                    is RawExperience.RawSpaService -> rawExp.spaService.name.orEmpty()
                    is RawExperience.RawSACategoryProduct -> rawExp.product?.name.orEmpty()
                    is RawExperience.Undefined -> ""
                }
                viewModel.trackInteraction(action.experienceType, exp, false)
                // tripStatus is a pair, and only its second value goes to the navigator.
                val status = viewModel.tripAnalytics.tripStatus.second
                // The sheet has no view to anchor dining and spa routes on, so those open nothing.
                navigator.navigateToExperience(
                    action.experienceType,
                    rawExp,
                    viewModel.reservationType,
                    null,
                    context,
                    "",
                    status
                )
            }
        }
    }
}
