/*
 * Applies the booking home's observed values to its fragment, with each instance handling the kind
 * of value chosen by its id: the tab model, the header, or a raw search result. A search result
 * becomes one accommodation list per room category plus an all-rooms list, posted to
 * viewModel.mergedData. It also becomes a header set on viewModel.header with the matching offer
 * and multi-room progress. A header binds the dates, progress, offer and toolbar views and may
 * copy its offer back into the shared query.
 */
package com.obvavan.mobile.features.bookingFlow.home

import com.obvavan.inroomdining.presentation.PositiveClickHandler
import com.obvavan.mobile.datamodule.data.userData.mapper.SwitchDispatchFunction
import com.obvavan.mobile.datamodule.domain.bookingFlowRepository.model.BookingBedCustType
import com.obvavan.mobile.datamodule.domain.bookingFlowRepository.model.BookingBedOfferDetailed
import com.obvavan.mobile.datamodule.domain.bookingFlowRepository.model.BookingSearchResult
import com.obvavan.mobile.datamodule.domain.bookingFlowRepository.model.BookingSortByType
import com.obvavan.mobile.datamodule.domain.bookingFlowRepository.model.getDisclaimer
import com.obvavan.mobile.datamodule.domain.bookingFlowRepository.model.priceWithCurrency
import com.obvavan.mobile.datamodule.domain.bookingFlowRepository.model.simplify
import com.obvavan.mobile.features.accommodations.domain.mapper.AdditionalFeatureTypeToAccommodationIconTypeMapper
import com.obvavan.mobile.features.accommodations.presentation.MultiInterfaceDispatcher
import com.obvavan.mobile.features.bookingFlow.KoinModuleDefinition
import com.obvavan.mobile.features.bookingFlow.home.headers.MultiRoomBookCircleState
import com.obvavan.mobile.features.bookingFlow.home.headers.MultiRoomBookLineState
import com.obvavan.mobile.features.bookingFlow.home.headers.UiBookingHomeHeader
import com.obvavan.mobile.features.bookingFlow.home.headers.UiMultiRoomProgressItem
import com.obvavan.mobile.features.bookingFlow.home.headers.UiMultiRoomsProgress
import com.obvavan.mobile.features.bookingFlow.home.recyclerview.UiAccommodationPreviewInfo
import com.obvavan.mobile.features.bookingFlow.home.recyclerview.UiBFAccommodationPreview
import com.obvavan.mobile.features.bookingFlow.home.recyclerview.UiBFHomeAccommodationList
import com.obvavan.mobile.features.residence.adapter.UiStyleableText
import com.obvavan.mobile.utilities.Utils
import com.obvavan.style.extensions.toVisibility
import com.obvavan.style.paintcode.icons.AccommodationIconType
import com.obvavan.mobileapp.R
import com.google.android.material.tabs.TabLayoutMediator

class BookingHomeStateObserver(
    val fragment: BookingHomeFragment,
    val id: Int,
) : (Any?) -> Unit, androidx.lifecycle.Observer<Any?> {
    /**
     * Delivery through the Observer interface runs the same path as calling the object as a
     * function.
     */
    override fun onChanged(value: Any?) = invoke(value)

    /**
     * Null until the first tab model arrives, and kept per instance, so the old mediator is
     * detached only if successive models reach the same observer.
     */
    private var tabMediator: TabLayoutMediator? = null


    // The id selects which of the fragment's observed values this instance handles.
    override fun invoke(value: Any?) {
        // A value of the wrong type for the id throws ClassCastException; only the search-result
        // branch accepts null, and it ignores it.
        when (id) {
            0 -> onHomeUiModel(value as BookingHomeUiModel)
            1 -> onHeader(value as UiBookingHomeHeader)
            else -> onSearchResult(value as BookingSearchResult?)
        }
    }

    private fun onHomeUiModel(value: BookingHomeUiModel) {
        with(fragment) {
            // One tab per accommodation list.
            binding.bookingTabLayout.removeAllTabs()
            // Tabs are rebuilt from scratch on each model so their count matches
            // multiRoomsAccommodations.size.
            repeat(value.multiRoomsAccommodations.size) {
                binding.bookingTabLayout.addTab(
                    binding.bookingTabLayout.newTab()
                )
            }

            bookingAdapter.submitItems(value.multiRoomsAccommodations)
            // The previous mediator is detached before a new one is attached, so only one mediator
            // links the tab layout and pager at a time.
            tabMediator?.detach()
            tabMediator = TabLayoutMediator(
                binding.bookingTabLayout,
                binding.bookingHomeViewPager,
                MultiInterfaceDispatcher(value, 19)
            ).also { it.attach() }
        }
    }

    private fun onHeader(value: UiBookingHomeHeader) {
        with(fragment) {
            with(binding) {
                with(bookingDatesGuestsView) {
                    setHeader(
                        value,
                        HeaderStateChange(fragment)
                    )
                }

                val offer = value.offer

                with(bookingMultiRoomsProgressView) {
                    visibility = value.showMultiRoomProgress.toVisibility()
                    setup(value.multiRoomProgress)
                    // Tapping the progress view runs click action 0, which opens room-selection
                    // editing.
                    setOnClickListener(BookingHomeClickHandler(fragment, 0))
                }

                val existingQuery = sharedViewModel.queryLiveData.value
                // The query is rewritten only when both a query and an offer exist and their codes
                // differ, so the same header delivered twice leaves queryLiveData alone and a null
                // offer never clears an existing selection.
                if (existingQuery != null && offer != null && existingQuery.guestSelectedOffer?.owsCode != offer.owsCode) {
                    sharedViewModel.queryLiveData.setValue(
                        existingQuery.copy(
                            guestSelectedOffer = offer
                        ),
                    )
                }

                with(bookingOfferView) {
                    visibility = value.hasOffer.toVisibility()
                    // A promo offer can't be opened from the header.
                    val openOfferAction = { BookingHomeClickHandler(fragment, 8).onClick(requireView()) }
                        .takeUnless { value.isPromoCode }
                    // Id 8 falls through to the click handler's default branch, which navigates to
                    // the filter screen; for a promo offer no action is built, so the offer view
                    // gets null.
                    bindOffer(
                        offer?.title,
                        openOfferAction?.let { PositiveClickHandler(it, 6) },
                    )
                }

                toolbarTitle.setText(value.toolBarTitle)
            }
        }
    }

    private fun onSearchResult(value: BookingSearchResult?) {
        with(fragment) {
            val bookingQuery = sharedViewModel.queryLiveData.value
            val pageMapper = viewModel.pageMapper
            if (bookingQuery == null) {
                return
            }
            val indexedValue = bookingQuery.currentRoomIndex
            val rooms = bookingQuery.rooms
            // A null result, or a query and result pair already handled, returns early; the pair
            // is stored only after this check, so each distinct pair is rendered once.
            if (value == null || (viewModel.query == bookingQuery && viewModel.searchResult == value)) {
                return
            }
            viewModel.query = bookingQuery
            viewModel.searchResult = value
            val bookingMessageMapper = pageMapper.bookingMessageMapper
            val textRepository = pageMapper.textRepository
            val note = textRepository.getText("bookingFlow", "pleaseNote")
            val allBeds = mutableListOf<UiBFAccommodationPreview>()
            // A single disclaimer item is appended to every list, including the all-rooms list, so
            // all lists share its generated id.
            val allBedsHomeMessage = UiStyleableText(
                id = Utils.generateId(),
                text = value.getDisclaimer(),
                style = R.style.fs5_d2_overlay_textview,
                paddingBottom = R.dimen.spacing_large,
            )
            // Mapping each category also fills allBeds as a side effect; the all-rooms list added
            // after the map is built only once every category has been processed.
            val allBedTypes = value.roomCategory.map { roomCategory ->
                val allInPrice = value.allInPrice
                val fromText = textRepository.getText("bookingFlow", "from")
                val selectText = textRepository.getText("bookingFlow", "select")
                val callUsText = textRepository.getText("bookingFlow", "callUs")
                val accommodationPreviews = roomCategory.roomCustTypes.map { roomType ->
                    val bedsInfo = UiAccommodationPreviewInfo(AccommodationIconType.BEDS, roomType.bedOptions)
                    val sizeInfo = UiAccommodationPreviewInfo(AccommodationIconType.SIZE, roomType.size)
                    val occupancyInfo = UiAccommodationPreviewInfo(AccommodationIconType.OCCUPANCY, roomType.occupancy)
                    // At most two additional features are shown, ahead of the beds, size and
                    // occupancy entries, so a preview carries up to five info items.
                    val featuresInfo = roomType.additionalFeatures.take(2).map { feature ->
                        UiAccommodationPreviewInfo(
                            AdditionalFeatureTypeToAccommodationIconTypeMapper.toAccommodationIconType(feature.type),
                            feature.description
                        )
                    }
                    // With an offer, an all-in price shows no disclaimer and otherwise the fees
                    // disclaimer; without an offer, the direct-booking title and phone are joined
                    // by one space.
                    val disclaimer = when {
                        roomType.hasOffer && allInPrice -> ""
                        roomType.hasOffer && !allInPrice -> roomType.feesDisclaimer
                        else -> roomType.bookDirectTitle + " " + roomType.bookDirectPhone
                    }
                    UiBFAccommodationPreview(
                        roomType.name.trim(),
                        roomType.images.firstOrNull() ?: "",
                        roomType.name,
                        ArrayList(featuresInfo + listOf(bedsInfo, sizeInfo, occupancyInfo)),
                        true, roomType.hasOffer,
                        fromText,
                        roomType.priceWithCurrency(),
                        selectText,
                        roomType.bookDirectPhone,
                        callUsText,
                        roomType.priceLabel,
                        disclaimer,
                        roomType.priceWithoutDecimal,
                        roomType,
                    )
                }
                allBeds.addAll(accommodationPreviews)
                // Each category list holds its previews, then the booking messages mapped under
                // the note text, then the shared disclaimer.
                UiBFHomeAccommodationList(
                    roomCategory.name.trim(),
                    roomCategory.name,
                    (
                            accommodationPreviews
                            +
                            listOf(bookingMessageMapper.mapMessages(note, value.bookingMessages))
                            +
                            allBedsHomeMessage
                            ),
                )
            } + listOf(
                UiBFHomeAccommodationList(
                    "all",
                    textRepository.getText("bookingFlow", "allAccommodations"),
                    (
                            allBeds.sortedWith(
                                if (value.propertySortBy == BookingSortByType.LOW_TO_HIGH) {
                                    // Low-to-high ordering uses the comparator obtained from
                                    // KoinModuleDefinition(9); every other sort type orders by
                                    // sortedBy, largest first.
                                    Comparator<UiBFAccommodationPreview> { a, b -> KoinModuleDefinition(9)(a, b) as Int }
                                } else {
                                    compareByDescending<UiBFAccommodationPreview> { it.sortedBy }
                                }
                            )
                                    +
                                    listOf(bookingMessageMapper.mapMessages(note, value.bookingMessages))
                                    +
                                    allBedsHomeMessage
                            ),
                )
            )
            // Only multiRoomsAccommodations is filled; images, amenities and the other lists stay
            // empty.
            val uiBookingHome =
                BookingHomeUiModel(
                    images = listOf(), amenities = listOf(), accommodations = arrayListOf(),
                    singleRoomsAccommodations = listOf(),
                    multiRoomsAccommodations = allBedTypes
                )

            viewModel.mergedData.postValue(uiBookingHome)

            val isSingleRoomQuery = rooms.size == 1
            val offerCode = bookingQuery.roomOfferCode
            val promoCode = bookingQuery.discountCode
            // The promo search runs only for a non-empty discount code and takes the first offer,
            // in category order, whose owsCode equals it.
            val promoBedOffer: BookingBedOfferDetailed? = if (!promoCode.isNullOrEmpty()) {
                value.roomCategory.asSequence()
                    .flatMap { if (SwitchDispatchFunction(29)(it) == true) it.roomCustTypes.asSequence() else emptySequence() }
                    .flatMap { HomeLambdaDispatcher(0)(it) as Sequence<BookingBedCustType> }
                    .flatMap { HomeLambdaDispatcher(1)(it) as Sequence<BookingBedOfferDetailed> }
                    .firstOrNull { it.owsCode == promoCode }
            } else {
                null
            }
            val promoOffer = promoBedOffer.simplify()
            // Without a matching promo offer, fall back to the offer code of the query.
            val offer = promoOffer ?: run {
                // The fallback applies the same first-match rule to roomOfferCode; when neither
                // code matches, offer stays null.
                val bedOffer: BookingBedOfferDetailed? = if (!offerCode.isNullOrEmpty()) {
                    value.roomCategory.asSequence()
                        .flatMap { if (SwitchDispatchFunction(26)(it) == true) it.roomCustTypes.asSequence() else emptySequence() }
                        .flatMap { if (SwitchDispatchFunction(27)(it) == true) it.beds.asSequence() else emptySequence() }
                        .flatMap { if (SwitchDispatchFunction(28)(it) == true) it.offers.asSequence() else emptySequence() }
                        .firstOrNull { it.owsCode == offerCode }
                } else {
                    null
                }
                bedOffer.simplify()
            }
            // The {index} placeholder is blank for a single room and one-based otherwise, e.g.
            // currentRoomIndex 1 of three rooms gives 2.
            val toolBarTitle = textRepository.getText(
                "bookingFlow",
                "chooseRoom",
                "{index}",
                if (rooms.size == 1) "" else (indexedValue + 1).toString()
            )
            val showMultiRoomProgress = !isSingleRoomQuery
            val roomIndexText = textRepository.getText("bookingFlow", "roomIndex", "{index}", (indexedValue + 1).toString())
            // An index past the last room, such as 3 with three rooms, yields an empty description
            // instead of an out-of-bounds access.
            val roomDescription = if (indexedValue >= rooms.size) {
                ""
            } else {
                rooms[indexedValue].describeOccupancy(textRepository)
            }
            val roomsCount = rooms.size
            // Earlier rooms are complete, the current one active and later ones inactive; the
            // start line is active up to the current room and the end line from it on. With three
            // rooms and index 1: room 0 is Complete with active start and inactive end, room 1
            // Active with both lines active, room 2 InActive with inactive start and active end.
            val progressItems = rooms.mapIndexed { index, _ ->
                val circleState = when {
                    index == indexedValue -> MultiRoomBookCircleState.Active
                    index < indexedValue -> MultiRoomBookCircleState.Complete
                    else -> MultiRoomBookCircleState.InActive
                }
                val startLineState = if (index <= indexedValue) MultiRoomBookLineState.Active else MultiRoomBookLineState.InActive
                val endLineState = if (index >= indexedValue) MultiRoomBookLineState.Active else MultiRoomBookLineState.InActive
                // The first flag is false only for the first room and the second only for the
                // last, so a single room gets both false.
                UiMultiRoomProgressItem(index != 0, index + 1 != roomsCount, circleState, startLineState, endLineState)
            }
            // The header carries the chosen offer plus flags telling whether any offer matched and
            // whether it came from the promo code.
            viewModel
                .header
                .setValue(
                    UiBookingHomeHeader(
                        showMultiRoomProgress,
                        UiMultiRoomsProgress(roomIndexText, roomDescription, ArrayList(progressItems)),
                        bookingQuery.formatDateRange(),
                        bookingQuery.describeGuests(),
                        isSingleRoomQuery,
                        textRepository.getText("bookingFlow", "datesGuests"),
                        textRepository.getText("bookingFlow", "hide"),
                        showMultiRoomProgress,
                        offer,
                        offer != null,
                        promoOffer != null,
                        toolBarTitle,
                    )
                )
        }
    }
}
