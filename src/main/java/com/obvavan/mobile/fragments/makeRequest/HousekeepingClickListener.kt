/*
 * Turns a click into one of three outcomes, chosen by the action code given at construction:
 * opening delivery options, finishing the host activity, or pressing back. Each branch casts the
 * fragment to a concrete type. So DINING_MENU and CLOSE need a HousekeepingOrderSummaryFragment,
 * and any other code needs a HousekeepingEditOrderFragment, or the cast throws ClassCastException.
 */
package com.obvavan.mobile.fragments.makeRequest

import android.view.View
import com.obvavan.core.presentation.base.ViewBindingFragment
import com.obvavan.core.presentation.navigation.Navigation
import com.obvavan.mobile.core.presentation.navigation.ArchComponentsNavigationDirections
import com.obvavan.mobile.datamodule.domain.propertyContent.HouseKeepingOrder

class HousekeepingClickListener(val fragment: ViewBindingFragment<*>, val action: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            DINING_MENU -> {
                val fragment = fragment as HousekeepingOrderSummaryFragment
                // The direction carries the summary view model's property code, owned id,
                // residence flag and request items; a null item list becomes an empty array.
                val direction = HousekeepingOrderSummaryFragmentDirections.actionHousekeepingOrdersummaryFragmentToHousekeepingDeliveryOptionsFragment(
                    fragment.viewModel.propertyCode, fragment.viewModel.propertyOwnedId, fragment.viewModel.isResidence, fragment.viewModel.requestItems?.toTypedArray() ?: emptyArray<HouseKeepingOrder>()
                )
                val navigation: Navigation = fragment.navigation
                navigation.navigateToDirections(fragment.requireView(), ArchComponentsNavigationDirections(direction))
            }

            // Any code other than 0 or 1 falls to the back-press branch below.
            CLOSE -> {
                (fragment as HousekeepingOrderSummaryFragment).activity?.finish()
            }

            else -> {
                (fragment as HousekeepingEditOrderFragment).requireActivity().onBackPressed()
            }
        }
    }

    companion object {
        const val DINING_MENU = 0
        const val CLOSE = 1
    }
}
