/*
 * Handles two kinds of input for the unfinished-booking fragment: a one-time activity action
 * event, and a booking search result that is checked against the shared view model's last query.
 * From the search result it finds the first room's room type, bed and offer again, using the
 * room's owsCode and the offer's resultId. If a bed and an offer are both found, it builds
 * checkout data with per-room analytics arrays and opens the checkout review. Otherwise it returns
 * to booking home. Both navigations use the fragment's fade nav options.
 */
package com.obvavan.mobile.features.bookingFlow.localNotification

import android.os.Bundle
import androidx.navigation.fragment.findNavController
import com.obvavan.core.presentation.ActivityAction
import com.obvavan.core.presentation.Event
import com.obvavan.core.presentation.FinishActivity
import com.obvavan.mobile.datamodule.domain.bookingFlowRepository.model.BookingBedCustType
import com.obvavan.mobile.datamodule.domain.bookingFlowRepository.model.BookingRoomCustType
import com.obvavan.mobile.datamodule.domain.bookingFlowRepository.model.BookingSearchResult
import com.obvavan.mobile.extensions.bookingAnalyticsParams
import com.obvavan.mobile.features.bookingFlow.checkout.model.BFCheckoutData
import com.obvavan.mobile.features.bookingFlow.home.BFQueryAnalyticsData
import com.obvavan.mobile.features.bookingFlow.home.HomeLambdaDispatcher
import com.obvavan.mobileapp.R

/**
 * Callback shared by [RetrieveUnfinishedBookingFragment]: [switchId] 0 handles activity actions,
 * any other value handles the search result of the unfinished booking.
 */
class RetrieveUnfinishedBookingCallback(
    @JvmField val fragment: RetrieveUnfinishedBookingFragment,
    @JvmField val switchId: Int
) : Function1<Any?, Unit> {

    /**
     * The casts are unchecked: input must be an Event when switchId is 0 and a BookingSearchResult
     * otherwise, or a ClassCastException is thrown.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(input: Any?) {
        when (switchId) {
            0 -> {
                // A null from getContentIfNotHandled passes through the nullable cast and leads to
                // no action.
                val action = (input as Event<*>).getContentIfNotHandled() as ActivityAction?
                if (action != null) {
                    // FinishActivity is the only action acted on; any other action is ignored.
                    if (action == FinishActivity) {
                        fragment.requireActivity().finish()
                    }
                }
            }
            else -> {
                val searchResult = input as BookingSearchResult
                // The last query can be null, and that null is carried into both the preselection
                // and the analytics below.
                val lastQuery = fragment.sharedViewModel.queryLiveData.value
                fragment.viewModel

                // Find the room, bed and offer the user had picked before leaving the booking flow
                val firstRoom = lastQuery?.rooms?.firstOrNull()
                // Only the first room of the last query is restored. Each step needs the one
                // before it: with no room type there is no bed lookup, and with no bed there is no
                // offer lookup. Any miss gives an all-null PreSelectedRoom.
                val preSelectedRoom = if (firstRoom != null) {
                    val roomOwsCode = firstRoom.roomOwsCode
                    // An empty roomOwsCode skips the search, so the room type stays null.
                    val roomType = if (roomOwsCode.isNotEmpty()) {
                        searchResult.roomCategory.asSequence()
                            .flatMap(HomeLambdaDispatcher(2) as (Any?) -> Sequence<BookingRoomCustType>)
                            .firstOrNull { room -> room.beds.any { it.owsCode == roomOwsCode } }
                    } else {
                        null
                    }
                    if (roomType != null) {
                        // The bed is matched by the same roomOwsCode that picked the room type,
                        // but the search runs over all categories again.
                        val bedType = if (roomOwsCode.isNotEmpty()) {
                            searchResult.roomCategory.asSequence()
                                .flatMap(HomeLambdaDispatcher(3) as (Any?) -> Sequence<Any?>)
                                .flatMap(HomeLambdaDispatcher(4) as (Any?) -> Sequence<BookingBedCustType>)
                                .firstOrNull { it.owsCode == roomOwsCode }
                        } else {
                            null
                        }
                        if (bedType != null) {
                            val resultId = firstRoom.offer?.resultId
                            // A null or empty resultId leaves offer null while room and bed are
                            // kept, which later sends the user to booking home.
                            val offer = if (!resultId.isNullOrEmpty()) {
                                bedType.offers.firstOrNull { it.resultId == resultId }
                            } else {
                                null
                            }
                            RetrieveUnfinishedBookingViewModel.PreSelectedRoom(roomType, bedType, offer)
                        } else {
                            RetrieveUnfinishedBookingViewModel.PreSelectedRoom(null, null, null)
                        }
                    } else {
                        RetrieveUnfinishedBookingViewModel.PreSelectedRoom(null, null, null)
                    }
                } else {
                    RetrieveUnfinishedBookingViewModel.PreSelectedRoom(null, null, null)
                }

                val bed = preSelectedRoom.bed
                // Checkout needs both a bed and an offer. A missing room type also leaves the bed
                // null, so it leads to booking home too.
                if (bed != null && preSelectedRoom.offer != null) {
                    val rbfQuery = fragment.sharedViewModel.buildRbfQuery()
                    // When buildRbfQuery returns null, no navigation happens at all.
                    if (rbfQuery != null) {
                        val retrieveUnfinishedBookingViewModel = fragment.viewModel
                        val conversionRate = fragment.sharedViewModel.conversionRate()
                        // Without a last query, the analytics carry an empty parameter map.
                        val analyticsData = if (lastQuery == null) {
                            BFQueryAnalyticsData(emptyMap())
                        } else {
                            val defaultParams =
                                retrieveUnfinishedBookingViewModel.analyticsManager.bookingAnalyticsParams(lastQuery)
                            val findingMethod = "Push Notification"
                            val params = defaultParams.toMutableMap()
                            val rooms = lastQuery.rooms

                            // Every array is padded with empty strings up to the number of rooms
                            val roomCount = rooms.size
                            // Empty codes are dropped first and blanks are appended at the end.
                            // For example, codes A, empty, B give A, B, "".
                            val roomCodes = rooms.map { it.roomOwsCode }.filter { it.isNotEmpty() }.toMutableList()
                            repeat(roomCount - roomCodes.size) { roomCodes.add("") }
                            params["room_code_array"] = roomCodes

                            val roomNames = rooms.map { it.roomName }.filter { it.isNotEmpty() }.toMutableList()
                            repeat(roomCount - roomNames.size) { roomNames.add("") }
                            params["room_name_array"] = roomNames

                            // Rooms without an offer are skipped. A null price counts as 0. A
                            // price of 5000 with a rate of 2 gives "2500".
                            val roomRates = rooms.filter { it.offer != null }
                                .map { ((it.offer?.priceAmountWithoutDecimal ?: 0) / conversionRate).toInt().toString() }
                                .toMutableList()
                            repeat(roomCount - roomRates.size) { roomRates.add("") }

                            val findingMethods = ArrayList<String>()
                            // Every room gets the same finding method, so this list always has
                            // exactly roomCount entries.
                            repeat(roomCount) { findingMethods.add(findingMethod) }
                            params["room_finding_method_array"] = findingMethods
                            params["room_rate_array"] = roomRates

                            // A missing offer or orsCode becomes "", which the filter then drops
                            // before padding.
                            val packageCodes = rooms.map { it.offer?.orsCode ?: "" }
                                .filter { it.isNotEmpty() }
                                .toMutableList()
                            repeat(roomCount - packageCodes.size) { packageCodes.add("") }
                            params["room_package_code_array"] = packageCodes

                            val packageNames = rooms.map { it.offer?.title ?: "" }
                                .filter { it.isNotEmpty() }
                                .toMutableList()
                            repeat(roomCount - packageNames.size) { packageNames.add("") }
                            params["room_package_name_array"] = packageNames

                            BFQueryAnalyticsData(params)
                        }
                        // Only the single preselected bed goes into checkout, wrapped in a
                        // one-element set.
                        val checkoutData = BFCheckoutData(setOf(bed), rbfQuery, analyticsData)
                        val bundle = Bundle()
                        bundle.putParcelable("checkoutData", checkoutData)
                        fragment.findNavController().navigate(
                            R.id.BFCheckoutReviewFragment,
                            bundle,
                            RetrieveUnfinishedBookingFragment.createFadeNavOptions()
                        )
                    }
                } else {
                    // Reached whenever the bed or the offer could not be found again in the search
                    // result.
                    fragment.findNavController().navigate(
                        R.id.bookingHomeFragment,
                        null,
                        RetrieveUnfinishedBookingFragment.createFadeNavOptions()
                    )
                }
            }
        }
    }
}
