/*
 * Acts as one callback whose behaviour is chosen by an integer mode. It takes an untyped value and
 * casts both that value and the fragment to the types the mode expects. The caller must pair each
 * mode with the matching fragment and value type, because the casts are not checked first.
 */
package com.obvavan.mobile.fragments.dining

import androidx.navigation.fragment.findNavController
import com.obvavan.core.presentation.base.ViewBindingFragment
import com.obvavan.mobile.adapters.dining.DiningTypedData
import com.obvavan.inroomdining.constants.IrdError
import com.obvavan.mobile.adapters.dining.IrdLoadingState
import com.obvavan.mobile.datamodule.utilities.rx.RxEvent

/**
 * Callback shared by the dining screens: [mode] 0 handles a dropdown selection on a
 * [DiningDetailFragment], 2 opens the detail page of a restaurant row of a [DiningFragment], any other value handles an
 * in-room dining error on a [DiningFragment].
 */
class DiningFragmentEventHandler(val fragment: ViewBindingFragment<*>, val mode: Int) : (Any?) -> Unit {
    override fun invoke(s: Any?) {
        when (mode) {
            0 -> {
                val detailFragment = fragment as DiningDetailFragment
                val event = s as RxEvent.DropDownMenuItemSelectedRxEvent
                // The selected index is copied to the fragment and the menu, then used to pick the
                // restaurant. An out-of-range index leaves restaurant null through getOrNull.
                detailFragment.restaurantIndex = event.index
                detailFragment.dropdownMenu?.selectedIndex = detailFragment.restaurantIndex
                detailFragment.restaurant = detailFragment.dining?.restaurants?.getOrNull(detailFragment.restaurantIndex)
                // Scrolling to the top before re-rendering shows the newly selected restaurant
                // from its start.
                detailFragment.binding.scrollView.scrollTo(0, 0)
                detailFragment.renderContent()
            }
            2 -> {
                // A restaurant row of the dining list: its detail page opens.
                val diningFragment = fragment as DiningFragment
                val restaurant = (s as DiningTypedData).restaurant
                val dining = diningFragment.adapter?.dining
                // The index is 0 when dining or its restaurant list is null, and -1 when the
                // restaurant is missing from the list.
                diningFragment.findNavController().navigate(
                    DiningFragmentDirections.actionDiningToDiningDetail(
                        diningFragment.viewModel.propertyCode, dining, dining?.restaurants?.indexOf(restaurant) ?: 0, restaurant
                    )
                )
            }
            else -> {
                val diningFragment = fragment as DiningFragment
                // Five IrdError values mark both the adapter and the view model as FAILED. Any
                // other value, null included, changes nothing.
                when (s as IrdError?) {
                    IrdError.CONNECTION,
                    IrdError.INITIALIZATION,
                    IrdError.CONTENT,
                    IrdError.APP_TOKEN,
                    IrdError.ENCRYPTION -> {
                        diningFragment.adapter?.irdLoadingState = IrdLoadingState.FAILED
                        diningFragment.viewModel.loadingState = IrdLoadingState.FAILED
                        // The refresh runnable is queued on the recycler view's message queue
                        // instead of running inline.
                        diningFragment.binding.diningRecycleView.post(DiningRefreshRunnable(diningFragment, 0))
                    }
                    else -> {
                        //do nothing
                    }
                }
            }
        }
    }
}
