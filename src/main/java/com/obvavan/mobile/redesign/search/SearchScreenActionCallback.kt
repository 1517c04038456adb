/*
 * Routes actions from the search screen's Compose content to the owning fragment. Most branches
 * forward into the fragment's search view model. Back navigation casts the injected navigation to
 * `ArchitectureComponentsNavigation` and navigates up from the fragment's view. A property click
 * starts the hotel activity. An action type not listed in the `when` is ignored.
 */
package com.obvavan.mobile.redesign.search

import com.obvavan.core.presentation.ActivityAction
import com.obvavan.core.presentation.ActivityActionCallback
import com.obvavan.mobile.core.presentation.navigation.ArchitectureComponentsNavigation
import com.obvavan.mobile.features.hotel.presentation.HotelActivity

class SearchScreenActionCallback(
    private val fragment: SearchScreenFragment,
) : ActivityActionCallback {
    override fun onAction(action: ActivityAction) {
        when (action) {
            is SearchViewModel.OnRetryActivityAction -> {
                val vm = fragment.searchViewModel
                // Switches the UI state to Loading before the reload starts, so the screen stops
                // showing the previous state right away.
                vm.uiState.value = SearchViewModel.UiState.Loading
                vm.loadData()
            }

            is SearchViewModel.OnNavigateBackActivityAction -> {
                (fragment.navigation as ArchitectureComponentsNavigation).navigateUp(fragment.requireView())
            }

            is SearchViewModel.OnQueryChangeActivityAction -> {
                fragment.searchViewModel.onQueryChange(action.query)
            }

            is SearchViewModel.OnFocusChangeActivityAction -> {
                val vm = fragment.searchViewModel
                vm.focused.value = action.isFocused
            }

            is SearchViewModel.OnFilterItemClickActivityAction -> {
                fragment.searchViewModel.onSelectedFilterItemChange(action.type)
            }

            is SearchViewModel.OnRegionItemClickActivityAction -> {
                // A region click reuses the query-change path, with the region name taking the
                // place of typed text.
                fragment.searchViewModel.onQueryChange(action.regionName)
            }

            is SearchViewModel.OnPropertyItemClickActivityAction -> {
                val intent = HotelActivity.createIntent(
                    fragment.requireContext(),
                    action.propertyCode,
                    action.propertyType,
                    "residence_search",
                )
                fragment.requireActivity().startActivity(intent)
            }
        }
    }
}
