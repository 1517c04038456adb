/*
 * Runs the booking home screen. It connects a view pager to an injected adapter and turns the
 * adapter's item click actions into navigation, phone dialing or a view model report. Up-button
 * and logo clicks go to BookingHomeClickHandler with an integer code. Three LiveData streams are
 * observed through BookingHomeStateObserver, each tagged with a scenario code and each bound to
 * the view lifecycle. The fragment-scoped view model and the activity-scoped shared view model
 * meet here: the shared query is read for room detail navigation, the call report and the startup
 * report, and is set again once the observers are attached.
 */
package com.obvavan.mobile.features.bookingFlow.home

import android.os.Bundle
import android.view.View
import com.obvavan.core.presentation.base.BaseBindingFragment
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.dialPhone
import com.obvavan.core.presentation.navigation.Navigation
import com.obvavan.mobile.FragmentBookingHomeBinding
import com.obvavan.mobile.core.presentation.navigation.ArchComponentsNavigationDirections
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.features.bookingFlow.home.recyclerview.BFAccommodationPreviewClick
import com.obvavan.mobile.features.bookingFlow.home.recyclerview.BFBookingHomeAdapter
import com.obvavan.mobile.features.bookingFlow.home.recyclerview.BFCallUsClick
import com.obvavan.mobile.features.bookingFlow.home.recyclerview.BFSelectAccommodationClick
import com.google.android.material.tabs.TabLayout
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/** [BaseBindingFragment] for the booking home. Observes [BookingHomeViewModel.mergedData],
 * [BookingHomeViewModel.pageData] and [BookingFlowSharedViewModel.searchResultLiveData],
 * and routes the [bookingAdapter] item clicks.
 * @see BookingHomeViewModel
 * @see BookingFlowSharedViewModel
 * @see BFBookingHomeAdapter
 */
class BookingHomeFragment :
    BaseBindingFragment<FragmentBookingHomeBinding, BookingHomeViewModel>(FragmentBookingHomeBinding::inflate) {

    /**
     * Scoped to this fragment, while sharedViewModel comes from the activity, so its property code
     * and query outlive this screen within the booking flow.
     */
    override val viewModel: BookingHomeViewModel by viewModel<BookingHomeViewModel>()
    val sharedViewModel: BookingFlowSharedViewModel by activityViewModel()

    val navigation: Navigation by inject()
    val bookingAdapter: BFBookingHomeAdapter by inject()
    private val textRepository: TextRepository by inject()

    /** Sets click listeners, the adapter and the tab mode, observes the view model data and reports the availability check. */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.upNavButton.setOnClickListener(
            BookingHomeClickHandler(
                this,
                UP_BUTTON_CLICK
            )
        )

        binding.upNavButton.contentDescription = textRepository.getPlain("global", "close")
        binding.leftLogo.contentDescription = textRepository.getPlain("bookingFlow", "chat")
        binding.rightLogo.contentDescription = textRepository.getPlain("bookingFlow", "filters")

        binding.bookingHomeViewPager.adapter = bookingAdapter

        // A null item gives a null action, which matches no branch, so that click does nothing.
        bookingAdapter.itemActionListener = OnItemActionListener { item ->
            when (val clickAction = item?.clickAction) {
                is BFAccommodationPreviewClick -> {
                    val room = clickAction.room
                    // Navigation needs the fragment's view; if the view is already gone, the click
                    // is dropped.
                    this@BookingHomeFragment.view?.let { view ->
                        val directions = BookingHomeFragmentDirections.actionBookingHomeFragmentToBFRoomDetailFragment(
                            room, sharedViewModel.getPropertyCode()
                        )
                        navigation.navigateToDirections(
                            view,
                            ArchComponentsNavigationDirections(directions),
                            false
                        )
                    }
                }
                is BFSelectAccommodationClick -> {
                    val room = clickAction.room
                    this@BookingHomeFragment.view?.let { view ->
                        val directions =
                            BookingHomeFragmentDirections.actionBookingHomeFragmentToSelectBookingBedFragment(room)
                        navigation.navigateToDirections(
                            view,
                            ArchComponentsNavigationDirections(directions),
                            false
                        )
                    }
                }
                is BFCallUsClick -> {
                    val phone = clickAction.phone
                    val room = clickAction.room
                    // Without an attached activity, neither the dial nor the call report happens.
                    activity?.let {
                        it.dialPhone(phone)
                        viewModel.onCallUsClick(
                            query = sharedViewModel.queryLiveData.value,
                            room = room
                        )
                    }
                }
            }
        }

        binding.bookingTabLayout.apply {
            tabMode = TabLayout.MODE_SCROLLABLE
        }
        binding.leftLogo.setOnClickListener(
            BookingHomeClickHandler(
                this,
                LEFT_LOGO_CLICK
            )
        )

        binding.rightLogo.setOnClickListener(
            BookingHomeClickHandler(
                this,
                RIGHT_LOGO_CLICK
            )
        )

        // Each observer uses viewLifecycleOwner, so it is removed with the view and added again on
        // the next onViewCreated.
        viewModel.mergedData.observe(
            viewLifecycleOwner,
            BookingHomeStateObserver(this, MERGED_DATA_SCENARIO)
        )

        viewModel.header.observe(
            viewLifecycleOwner,
            BookingHomeStateObserver(this, PAGE_DATA_SCENARIO)
        )

        sharedViewModel.searchResultLiveData.observe(
            viewLifecycleOwner,
            BookingHomeStateObserver(this, SEARCH_DATA_SCENARIO)
        )


        // Falls back to an empty string when the activity, intent, extras or the key is missing.
        val previousScreen: String =
            activity?.intent?.extras?.getString("previousScreen").orEmpty()
        // Called after all three observers are registered, with a query that may be null.
        viewModel.onBookingHomeViewCreated(sharedViewModel.queryLiveData.value, previousScreen)

        // Assigning a copy makes LiveData dispatch the current query again to its active
        // observers; a null query is left unchanged.
        sharedViewModel.queryLiveData.value?.let {
            sharedViewModel.queryLiveData.value = it.copy()
        }
    }

    /**
     * Scenario codes are passed only to BookingHomeStateObserver and click codes only to
     * BookingHomeClickHandler, so a value shared across the two sets, such as 2, reaches different
     * classes.
     */
    companion object {
        private const val MERGED_DATA_SCENARIO = 0
        private const val PAGE_DATA_SCENARIO = 1
        private const val SEARCH_DATA_SCENARIO = 2
        private const val LEFT_LOGO_CLICK = 2
        private const val RIGHT_LOGO_CLICK = 3
        private const val UP_BUTTON_CLICK = 1
    }
}
