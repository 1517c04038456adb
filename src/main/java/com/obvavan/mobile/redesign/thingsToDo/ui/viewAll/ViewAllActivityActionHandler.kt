/*
 * Routes the user actions of the things-to-do view-all screen to the fragment that owns it: going
 * back, opening the filter bottom sheet, flipping the title visibility, retrying, updating the
 * search query and opening an experience. The handler keeps no state of its own. It reads and
 * writes the fragment's view model, arguments, navigation and navigator, so it should only get
 * actions while that fragment has a view and a context. Any other action type matches no branch of
 * the when and is ignored.
 */
package com.obvavan.mobile.redesign.thingsToDo.ui.viewAll

import com.obvavan.core.presentation.ActivityAction
import com.obvavan.core.presentation.ActivityActionCallback
import com.obvavan.mobile.core.presentation.navigation.ArchitectureComponentsNavigation
import com.obvavan.mobile.redesign.home.model.NavigateBackActivityAction
import com.obvavan.mobile.redesign.thingsToDo.ui.filter.ThingsToDoFilterBottomSheetFragment
import com.obvavan.mobile.redesign.thingsToDo.ui.landing.ThingsToDoViewModel

class ViewAllActivityActionHandler(
    private val fragment: ThingsToDoViewAllFragment
) : ActivityActionCallback {
    override fun onAction(action: ActivityAction) {
        when (action) {
            is NavigateBackActivityAction -> {
                fragment.navigation.navigateUp(fragment.requireView())
            }

            is ThingsToDoFilterBottomSheetFragment.Companion.ExpandFilterBottomSheetActivityAction -> {
                // Both the apply and the clear callbacks pass the sheet's filter set to
                // applyFilters, so a clear is just an apply of whatever filters the sheet hands
                // back.
                ThingsToDoFilterBottomSheetFragment(
                    reservationType = fragment.args.argumentsModel.reservationType,
                    analytics = fragment.viewModel.tripAnalytics,
                    onApplyFilter = { filters -> fragment.viewModel.applyFilters(filters) },
                    onClearFilter = { filters -> fragment.viewModel.applyFilters(filters) }
                ).show(
                    fragment.parentFragmentManager,
                    "ThingsToDoFilterBottomSheet"
                )
            }

            is ThingsToDoViewAllViewModel.SearchIconClickAction -> fragment.viewModel.showTitle.value = !fragment.viewModel.showTitle.value

            is ThingsToDoViewAllViewModel.RetryButtonClickAction -> fragment.viewModel.retry()

            is ThingsToDoViewAllViewModel.OnQueryChangeActivityAction -> {
                fragment.viewModel.updateQuery(action.query)
            }

            is ThingsToDoViewModel.SelectExperienceAction -> {
                // The search is tracked before leaving the screen, so picking an experience also
                // records the current search.
                fragment.viewModel.trackSearch()
                // Only the trip status value is passed on, not its key.
                val tripStatus = fragment.viewModel.tripAnalytics.tripStatus.second
                fragment.navigator.navigateToExperience(
                    experienceType = action.experienceType,
                    rawExperience = action.rawExperience,
                    reservationType = fragment.viewModel.reservationType,
                    viewDimension = fragment.requireView(),
                    context = fragment.requireContext(),
                    departmentType = fragment.args.argumentsModel.departmentType,
                    stayStatus = tripStatus
                )
            }
        }
    }
}
