/*
 * Handles the two buttons of the add-guest-details screen: destination 0 only navigates back, and
 * any other id saves the entered guests, logs an analytics event and then navigates back. The
 * guests come from the screen's view model as a hotel comment. The comment is stored in one of two
 * shared maps, picked by whether the booking is for the user, and the shared content is rebuilt
 * from that map's values.
 */
package com.obvavan.mobile.features.bookingFlow.guestDetails

import android.view.View
import com.obvavan.analyticsmodule.analytics.AnalyticsManager

class BFAddGuestDetailsClickListener(
    private val fragment: BFAddGuestDetailsFragment,
    private val destinationId: Int,
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (destinationId) {
            0 ->
                fragment.goBack()
            else -> {
                // Add guest details to the shared checkout content
                val bfSharedViewModel = fragment.sharedViewModel
                // Each booking mode has its own map and its own content field. Content is replaced
                // only when it already holds a value, so a null content stays null while the map
                // still changes.
                if (fragment.args.bookingForMyself) {
                    // buildHotelComment drops guests with both names empty and no birth date, so
                    // the stored comment can hold an empty guest list.
                    val guest = fragment.viewModel.buildHotelComment(fragment.args.productId)
                    bfSharedViewModel.loadedItems[guest.productId] = guest
                    bfSharedViewModel.content.value?.let {
                        bfSharedViewModel.content.value =
                            it.copy(bookingForMyselfOptionalGuests = bfSharedViewModel.loadedItems.values.toList())
                    }
                } else {
                    val guest = fragment.viewModel.buildHotelComment(fragment.args.productId)
                    bfSharedViewModel.loadedItemsByKey[guest.productId] = guest
                    bfSharedViewModel.content.value?.let {
                        bfSharedViewModel.content.value =
                            it.copy(bookingForSomeoneOptionalGuests = bfSharedViewModel.loadedItemsByKey.values.toList())
                    }
                }

                val eventParams = mutableMapOf<String, String>()
                eventParams["interaction_type"] = "booking_engine"
                eventParams["interaction_name"] = "confirm your stay"
                eventParams["interaction_detail"] = "submit additional guest details"
                eventParams["property_code"] = bfSharedViewModel.getProperty()?.propertyCode ?: ""
                eventParams["screen_title"] = "checkout_guest_details_page"
                // The event fires only when the list picked by mainGuestDetails is non-empty: with
                // no main guest the for-myself list is checked, otherwise the for-someone list.
                if (bfSharedViewModel.content.value?.let {
                        when (it.mainGuestDetails) {
                            null -> it.bookingForMyselfOptionalGuests
                            else -> it.bookingForSomeoneOptionalGuests
                        }.isNotEmpty()
                    } == true) {
                    bfSharedViewModel.analyticsManager.trackEventMap(
                        "interaction",
                        bfSharedViewModel.analyticsManager.buildPropertyParams(bfSharedViewModel.getProperty())
                            .plus(eventParams)
                    )
                }
                fragment.goBack()
            }
        }
    }
}
