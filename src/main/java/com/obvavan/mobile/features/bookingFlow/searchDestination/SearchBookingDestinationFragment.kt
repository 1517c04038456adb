/*
 * Runs the destination search screen of the booking flow: typed text and the field's focus state
 * go to the fragment's view model, and each uiState it emits is handed to FlowLambdaDispatcher.
 * List taps either put a region name into the search box or pick a property. A picked property is
 * stored in the activity-scoped shared view model. If findOfflineProperty then returns a value, an
 * offline dialog is shown; otherwise the fragment navigates to date selection. The labels and hint
 * come from TextRepository, and the screen is tracked in analytics once per view creation.
 */
package com.obvavan.mobile.features.bookingFlow.searchDestination

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.lifecycle.Observer
import com.obvavan.core.presentation.base.BaseBindingFragment
import com.obvavan.core.presentation.base.BaseBindingViewModel
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.navigation.Navigation
import com.obvavan.inroomdining.presentation.NavigationClickListener
import com.obvavan.mobile.FragmentSearchBookingDestinationBinding
import com.obvavan.mobile.core.presentation.navigation.ArchComponentsNavigationDirections
import com.obvavan.mobile.core.presentation.navigation.ArchitectureComponentsNavigation
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.features.bookingFlow.alerts.BFSystemOfflineDialogFragment
import com.obvavan.mobile.features.bookingFlow.home.BookingFlowSharedViewModel
import com.obvavan.mobile.features.bookingFlow.roomDetail.FlowLambdaDispatcher
import com.obvavan.mobile.features.bookingFlow.searchDestination.recyclerview.BFPropertyClick
import com.obvavan.mobile.features.bookingFlow.searchDestination.recyclerview.BFRegionClick
import com.obvavan.mobile.features.bookingFlow.searchDestination.recyclerview.SearchBookingDestinationAdapter
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class SearchBookingDestinationFragment :
    BaseBindingFragment<FragmentSearchBookingDestinationBinding, SearchBookingDestinationViewModel>(
        FragmentSearchBookingDestinationBinding::inflate
    ) {

    override val viewModel: SearchBookingDestinationViewModel by viewModel()
    /**
     * activityViewModel scopes this to the host activity, so other fragments of that activity
     * share the instance; the viewModel above is scoped to this fragment only.
     */
    private val sharedViewModel: BookingFlowSharedViewModel by activityViewModel()

    private val navigation: Navigation by inject()

    /**
     * Injected by Koin and attached to the recycler view in onViewCreated, before its item
     * listener is set.
     */
    val adapter: SearchBookingDestinationAdapter by inject()
    private val textRepository: TextRepository by inject()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.bookingRecyclerView.adapter = adapter
        // The listener is replaced each time the view is created. A null item, or a clickAction of
        // neither type below, falls through the when and does nothing.
        adapter.itemListener = OnItemActionListener {
            when (val clickAction = it?.clickAction) {
                is BFRegionClick -> {
                    // Passing false sets the text without submitting it; the changed text still
                    // reaches the query text listener set below.
                    binding.bookingSearchView.setQuery(clickAction.region, false)
                }
                is BFPropertyClick -> {
                    // Uses the fragment's current view, which is null once the view is destroyed
                    this.view?.let { fragmentView ->
                        sharedViewModel.setProperty(clickAction.property)

                        // setProperty runs first. This result is used only as a null check:
                        // non-null shows the offline dialog instead of navigating.
                        val property = sharedViewModel.findOfflineProperty()
                        if (property != null) {
                            BFSystemOfflineDialogFragment().apply {
                                positiveButtonListener =
                                    SearchDestinationClickListener(0)
                            }.show(childFragmentManager, "BFSystemOfflineDialogFragment")
                        } else {
                            // Navigate to SelectBookingDates
                            val action =
                                SearchBookingDestinationFragmentDirections.actionBookingSearchFragmentToSelectBookingDatesFragment()
                            // The cast below requires the injected Navigation to be an
                            // ArchitectureComponentsNavigation. The live fragment view captured
                            // above is passed along with the directions.
                            val navDirections =
                                ArchComponentsNavigationDirections(action)
                            (navigation as ArchitectureComponentsNavigation).navigateToDirections(
                                fragmentView,
                                navDirections,
                                true
                            )
                        }
                    }
                }
            }
        }

        binding.backArrowButton.setOnClickListener(NavigationClickListener(this, 13))

        binding.subtitleText.text = textRepository.getText("bookingFlow", "whereToStay")

        binding.bookingSearchView.queryHint = textRepository.getText("bookingFlow", "selectDestination")
        // With false, the search field stays expanded rather than collapsing to an icon.
        binding.bookingSearchView.setIconifiedByDefault(false)

        binding.bookingSearchView.setOnQueryTextFocusChangeListener(FocusChangeDispatcher(this, 0))

        binding.bookingSearchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                // Returning false leaves submit handling to SearchView's default behaviour.
                return false
            }

            override fun onQueryTextChange(newText: String): Boolean {
                // Every text change is forwarded with the current focus state. Returning false
                // means the change is not marked as handled.
                viewModel.onQueryChanged(newText, binding.bookingSearchView.hasFocus())
                return false
            }
        })
        // titleText gets the no-results text once here; nothing in this method changes it
        // afterwards.
        binding.titleText.text = textRepository.getText("bookingFlow", "noResults")

        // Observing with viewLifecycleOwner stops updates once the view is destroyed. Each new
        // state gets its own FlowLambdaDispatcher.
        viewModel.uiState.observe(viewLifecycleOwner) { FlowLambdaDispatcher(this, 1)(it) }

        // Runs on every onViewCreated, so recreating the view records the screen again.
        viewModel.analyticsManager.trackScreenWithMap(
            "select_destination",
            viewModel.analyticsManager.getPropertyParams()
        )
    }
}
