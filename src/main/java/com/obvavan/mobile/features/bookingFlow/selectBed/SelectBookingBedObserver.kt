/*
 * Reacts to the bed-selection screen's view model. The navigation kind consumes an action event,
 * and the display kind writes a new UI model's page title and list items. On a booking action it
 * records the room in the shared view model and builds the checkout query. It then assembles
 * per-room analytics arrays and the set of chosen beds, and navigates to the checkout review. On a
 * next-room action it records the room and reloads content, using the view models, navigation
 * args, binding and adapter that the fragment supplies.
 */
package com.obvavan.mobile.features.bookingFlow.selectBed

import com.obvavan.core.presentation.ActivityAction
import com.obvavan.core.presentation.Event
import com.obvavan.mobile.core.presentation.navigation.ArchComponentsNavigationDirections
import com.obvavan.mobile.extensions.bookingAnalyticsParams
import com.obvavan.mobile.features.bookingFlow.checkout.model.BFCheckoutData
import com.obvavan.mobile.features.bookingFlow.home.BFQueryAnalyticsData

/**
 * Observer used by [SelectBookingBedFragment].
 *
 * Kind 0 handles the view model's navigation events, any other kind renders the UI model.
 */
internal class SelectBookingBedObserver(private val fragment: SelectBookingBedFragment, private val kind: Int) : (Any?) -> Unit, androidx.lifecycle.Observer<Any?> {
    /**
     * LiveData calls onChanged, which delegates to invoke, so one instance serves both as an
     * observer and as a plain function.
     */
    override fun onChanged(value: Any?) = invoke(value)

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> listen(value)
            else -> display(value)
        }
    }

    private fun listen(value: Any?) {
        val args = fragment.navArgs
        ((value as Event<*>).getContentIfNotHandled() as ActivityAction?)?.let {
            when (it) {
                is SelectBookingBedViewModel.NavigateToBookAction -> {
                    val roomOwsCode = it.roomOwsCode
                    val offer = it.offer

                    // The choice is stored under the room name from the navigation args before the
                    // query is built and the beds are read. No navigation happens if buildRbfQuery
                    // returns null.
                    fragment.sharedViewModel.updateRoom(offer, roomOwsCode, args.room.name)

                    fragment.sharedViewModel.buildRbfQuery()?.let { bfQuery ->
                        val sharedVm = fragment.sharedViewModel
                        val guestBedOption = sharedVm.queryLiveData.value?.guestSelectedBedOption
                        val pendingKeys = sharedVm.pendingRoomKeys
                        val model = fragment.viewModel
                        val checkoutAnalyticsData = model.uiModelLiveData.value?.let { uiModel ->
                            val exchangeRateNoDecimals = uiModel.exchangeRate
                            val selectedPackage = uiModel.selectedPackage
                            val bfQuery = uiModel.query

                            BFQueryAnalyticsData(model.analyticsManager.bookingAnalyticsParams(bfQuery).toMutableMap().apply {
                                guestBedOption?.let {
                                    // The room code array is added only when the query holds a
                                    // guest bed option.
                                    put("room_code_array", SelectBookingBedViewModel.buildRoomCodeArray(uiModel, it))
                                }

                                put("room_name_array", SelectBookingBedViewModel.buildRoomNameArray(uiModel))

                                val totalRooms = bfQuery.rooms.size

                                // Rooms without an offer are skipped, and each price is divided by
                                // the exchange rate with toInt keeping the whole part; for
                                // example, 15000 over 100 gives "150".
                                val mainAmounts: MutableList<String> = bfQuery.rooms
                                    .filter { it.offer != null }
                                    .map { room ->
                                        ((room.offer?.priceAmountWithoutDecimal ?: 0) / exchangeRateNoDecimals).toInt()
                                            .toString()
                                    }.toMutableList()

                                // A missing package counts as 0, so its entry is "0" rather than
                                // empty.
                                val addonAmount = ((selectedPackage?.priceAmountWithoutDecimal ?: 0) / exchangeRateNoDecimals).toInt().toString()

                                mainAmounts.add(addonAmount)

                                // This pads with empty strings up to the room count. With 3 rooms
                                // and one offer, [rate, addon] gets one "". When the list is
                                // already that long nothing is added, since repeat with a count of
                                // zero or less never runs.
                                repeat(times = totalRooms - mainAmounts.size) {
                                    mainAmounts.add("")
                                }

                                val roomFindingMethod = uiModel.findingMethod

                                val methods = mutableListOf<String?>()
                                // Every room gets the same finding method, which may be null.
                                repeat(totalRooms) {
                                    methods.add(roomFindingMethod)
                                }


                                put("room_finding_method_array", methods)

                                put("room_rate_array", mainAmounts)

                                // Offers with an empty code are dropped, then the package code is
                                // appended and the list is padded like the rates.
                                val roomRatePlanArray = bfQuery.rooms
                                    .map { it.offer?.orsCode.orEmpty() }
                                    .filter { it.isNotEmpty() }
                                    .toMutableList()

                                val addonCode = selectedPackage?.orsCode.orEmpty()

                                roomRatePlanArray.add(addonCode)

                                repeat(times = totalRooms - roomRatePlanArray.size) {
                                    roomRatePlanArray.add("")
                                }

                                put("room_package_code_array", roomRatePlanArray)

                                // Titles follow the same drop, append and pad steps.
                                val roomPackageNameArray = bfQuery.rooms
                                    .map { it.offer?.title.orEmpty() }
                                    .filter { it.isNotEmpty() }
                                    .toMutableList()

                                val packageTitle = selectedPackage?.title.orEmpty()

                                roomPackageNameArray.add(packageTitle)

                                repeat(times = totalRooms - roomPackageNameArray.size) {
                                    roomPackageNameArray.add("")
                                }

                                put("room_package_name_array", roomPackageNameArray)
                            })
                        } ?: run {
                            // Without a UI model, checkout still receives analytics data, holding
                            // an empty map.
                            BFQueryAnalyticsData(mapOf())
                        }

                        // The bed of each room, by the room code of its selection, so the review reads every room's bed
                        val beds = sharedVm.searchResultLiveData.value?.roomCategory.orEmpty().flatMap { it.roomCustTypes }.flatMap { it.beds }
                        val roomBeds = sharedVm.queryLiveData.value?.rooms.orEmpty().mapNotNull { room -> beds.firstOrNull { it.owsCode == room.roomOwsCode } }
                        // toSet keeps one copy of a bed that is found both among the rooms and as
                        // the current selection.
                        val data = BFCheckoutData((roomBeds + listOfNotNull(fragment.viewModel.uiModelLiveData.value?.selectedBed)).toSet(), bfQuery, checkoutAnalyticsData)

                        val action = SelectBookingBedFragmentDirections
                            .actionSelectBookingBedFragmentToBFCheckoutReviewFragment(data)

                        // requireView throws if the fragment has no view when the event arrives.
                        fragment.navigation.navigateToDirections(fragment.requireView(), ArchComponentsNavigationDirections(action))
                    }
                }
                is SelectBookingBedViewModel.PickNextRoomAction -> {
                    val roomOwsCode = it.roomOwsCode
                    val offer = it.offer

                    fragment.sharedViewModel.updateRoom(offer, roomOwsCode, args.room.name)
                    // Unlike the booking path, this reloads the screen's content with a loading
                    // indicator instead of navigating.
                    fragment.sharedViewModel.loadContent(showLoading = true)
                }
                else -> Unit
            }
        }
    }

    private fun display(value: Any?) {
        value as SelectBedUiModel
        val currentBinding = fragment.binding!!
        currentBinding.title.text = value.pageTitle
        fragment.adapter.submitItems(value.displayItems)
    }
}
