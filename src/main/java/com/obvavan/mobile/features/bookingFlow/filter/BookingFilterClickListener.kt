/*
 * Handles taps on the booking filter screen, choosing its behaviour from the integer given at
 * construction: 0 goes back through the activity, and any other value applies the filters.
 * Applying maps the sort and currency spinner positions through the option lists in the view
 * model's current UI model and reads two switches. It then copies these values into the shared
 * view model's query and calls loadContent on the shared view model. Finally it sends an
 * "interaction" analytics event that describes the query now held.
 */
package com.obvavan.mobile.features.bookingFlow.filter

import android.view.View
import android.widget.Spinner
import com.obvavan.mobile.FragmentBookingFilterBinding

class BookingFilterClickListener(
    private val fragment: BookingFilterFragment,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        // Only 0 means back; every other action value, not just 1, applies the filters.
        when (action) {
            // Back
            0 -> {
                fragment.requireActivity().onBackPressed()
            }
            // Apply filters
            else -> {
                val sharedViewModel = fragment.sharedViewModel
                val viewModel = fragment.viewModel
                val binding: FragmentBookingFilterBinding = fragment.binding

                // Stays empty when no item is selected or the state holds no BookingFilterUiModel,
                // and that empty value is still written into the query.
                var sortBy = ""
                val sortSpinnerPosition = binding.sortSpinner.selectedItemPosition
                (viewModel.stateLiveData.value?.data as? BookingFilterUiModel)?.let { uiModel ->
                    if (sortSpinnerPosition != Spinner.INVALID_POSITION) {
                        // The spinner position indexes sortRateOptions directly, so the adapter
                        // must keep the same order; with the view model's list, position 1 gives
                        // "HIGH_TO_LOW".
                        sortBy = uiModel.sortRateOptions[sortSpinnerPosition].sortMethod.name
                    }
                }

                var currencyCode = ""
                val currencySpinnerPosition = binding.currencySpinner.selectedItemPosition
                (viewModel.stateLiveData.value?.data as? BookingFilterUiModel)?.let { uiModel ->
                    if (currencySpinnerPosition != Spinner.INVALID_POSITION) {
                        // Same position-to-list mapping as for sort, here against
                        // currencySpinnerOptions, so the code comes from the exchange rate at that
                        // index.
                        currencyCode = uiModel.currencySpinnerOptions[currencySpinnerPosition].code
                    }
                }

                // The switch named currencySwitch supplies all-in pricing, and sortSwitch supplies
                // the accessible-rooms flag.
                val allInPricing = binding.currencySwitch.isChecked
                val accessibleRoomsOnly = binding.sortSwitch.isChecked

                // When the shared query is null, nothing is updated, but loadContent below still
                // runs.
                sharedViewModel.queryLiveData.value?.let {
                    val updatedQuery = it.copy(
                        sortBy = sortBy,
                        currencyCode = currencyCode,
                        allInPrice = allInPricing,
                        accessibleRoomsOnly = accessibleRoomsOnly
                    )
                    sharedViewModel.queryLiveData.value = updatedQuery
                }

                sharedViewModel.loadContent(true)

                // Read again after loadContent, so analytics reports whatever query is current at
                // that point, or nothing if it is null.
                val appliedQuery = sharedViewModel.queryLiveData.value

                viewModel.analyticsManager.trackEvent(
                    "interaction",
                    mutableMapOf<String, Any?>().apply {
                        putAll(viewModel.analyticsManager.buildPropertyParams(sharedViewModel.getProperty()))
                        put(
                            "interaction_type",
                            "booking_engine"
                        )
                        // Sent as a one-element list rather than a plain string.
                        put("interaction_name", listOf("filter"))
                        put(
                            "interaction_detail",
                            mutableListOf<String>().apply {
                                // The order is sort name, then currency code if not null, then the
                                // two flags; for example ["HIGH_TO_LOW", "EUR", "all-in-pricing"].
                                // A null query leaves the list empty.
                                appliedQuery?.let { query ->
                                    add(query.sortBy)
                                    query.currencyCode?.let { add(it) }
                                    if (query.allInPrice == true) add("all-in-pricing")
                                    if (query.accessibleRoomsOnly == true) add("accessible-room")
                                }
                            }
                        )
                    }
                )
            }
        }
    }
}
