/*
 * Builds the bed and package selection screen for the current room of a booking query.
 * updateSelection reads the SelectBedUiModel held in uiModelLiveData and works out one of three
 * BookingState cases from the chosen bed and package. It then builds the recycler items, title and
 * footer for that case and publishes a copied model. Finally it sends a screen-tracking event
 * whose per-room arrays come from buildAnalyticsParams and the companion helpers. BFSelectClick
 * rows carry the bed and offer pair each row stands for.
 */
package com.obvavan.mobile.features.bookingFlow.selectBed

import androidx.lifecycle.MutableLiveData
import com.obvavan.analyticsmodule.analytics.AnalyticsManager
import com.obvavan.core.presentation.ActivityAction
import com.obvavan.core.presentation.Event
import com.obvavan.core.presentation.base.BaseBindingViewModel
import com.obvavan.core.presentation.corerecyclerview.ClickAction
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.mobile.datamodule.domain.bookingFlowRepository.model.BookingBedCustType
import com.obvavan.mobile.datamodule.domain.bookingFlowRepository.model.BookingBedOffer
import com.obvavan.mobile.datamodule.domain.bookingFlowRepository.model.BookingBedOfferDetailed
import com.obvavan.mobile.datamodule.domain.bookingFlowRepository.model.getCancellationText
import com.obvavan.mobile.datamodule.domain.bookingFlowRepository.model.getDisclaimer
import com.obvavan.mobile.datamodule.domain.bookingFlowRepository.model.hasOffer
import com.obvavan.mobile.datamodule.domain.bookingFlowRepository.model.priceWithCurrency
import com.obvavan.mobile.datamodule.domain.bookingFlowRepository.model.simplify
import com.obvavan.mobile.datamodule.extensions.unboxOrFalse
import com.obvavan.mobile.extensions.bookingAnalyticsParams
import com.obvavan.mobile.features.bookingFlow.adapter.UiBFUnderlineButtonWithText
import com.obvavan.mobile.features.bookingFlow.home.BookingFlowQuery
import com.obvavan.mobile.features.bookingFlow.selectBed.recyclerview.BFPackageDetailClick
import com.obvavan.mobile.features.bookingFlow.selectBed.recyclerview.UiBFBedEstimatedTotal
import com.obvavan.mobile.features.bookingFlow.selectBed.recyclerview.UiBFBedOption
import com.obvavan.mobile.features.bookingFlow.selectBed.recyclerview.UiBFBedPackageOption
import com.obvavan.mobile.features.bookingFlow.selectBed.recyclerview.UiBFBedPackageOptionEdit
import com.obvavan.mobile.features.bookingFlow.selectBed.recyclerview.UiBFBedPriceFrom
import com.obvavan.mobile.features.bookingFlow.selectBed.recyclerview.UiBFSelectTitle
import com.obvavan.mobile.features.residence.adapter.UiStyleableText
import com.obvavan.mobile.utilities.Utils
import com.obvavan.mobileapp.R

class SelectBookingBedViewModel(
    private val pageMapper: SelectBookingBedPageMapper,
    val analyticsManager: AnalyticsManager
) : BaseBindingViewModel() {

    /**
     * Copies the shared booking analytics map for the query and adds the event name, the currency
     * and two per-room arrays. A null currencyCode becomes an empty string. For example, with 3
     * requested rooms the finding-method array holds model.findingMethod three times.
     */
    private fun buildAnalyticsParams(
        query: BookingFlowQuery,
        eventName: String,
        model: SelectBedUiModel
    ): Map<String, Any?> {
        val base = analyticsManager.bookingAnalyticsParams(query).toMutableMap()
        base["event_name"] = eventName
        base["booking_currency"] = query.currencyCode.orEmpty()
        // Holds one entry per requested room, so a query with no rooms gives an empty list.
        base["room_finding_method_array"] = ArrayList<String>().apply {
            repeat(query.rooms.size) {
                add(model.findingMethod)
            }
        }
        base["room_name_array"] = buildRoomNameArray(model)
        return base
    }

    /**
     * Holds the current screen state. It must have a value before updateSelection runs, or that
     * call returns without doing anything.
     */
    val uiModelLiveData = MutableLiveData<SelectBedUiModel>()
    val eventLiveData = MutableLiveData<Event<ActivityAction?>>()

    /**
     * Each parameter defaults to the receiver's own value, so a caller names only the fields it
     * changes. Because copy is used, query, room and every other field carry over unchanged.
     */
    private fun SelectBedUiModel.createUiModel(
        newTitle: String = pageTitle,
        newSelectedBed: BookingBedCustType? = selectedBed,
        newSelectedPackage: BookingBedOfferDetailed? = selectedPackage,
        items: List<RecyclerItem> = displayItems,
        buttonTitle: String = footerActionText,
        visible: Boolean = showFooterAction
    ): SelectBedUiModel {
        return copy(
            pageTitle = newTitle,
            selectedBed = newSelectedBed,
            selectedPackage = newSelectedPackage,
            displayItems = items,
            footerActionText = buttonTitle,
            showFooterAction = visible
        )
    }

    /**
     * Rebuilds the whole screen from the given bed and package. It always starts from the model
     * already published, not from the one this call produced.
     */
    fun updateSelection(bedOption: BookingBedCustType?, packageOption: BookingBedOffer?) {
        val currentModel = uiModelLiveData.value ?: return
        val query = currentModel.query
        val roomIndex = query.currentRoomIndex
        val newBed = bedOption
        // Resolves the passed offer to the bed's detailed offer with the same owsCode, taking the
        // first match. If bedOption is null, or the offer is not among that bed's offers, no
        // package is selected.
        val newPackage = bedOption?.offers?.find { it.owsCode == packageOption?.owsCode }
        
        val updatedModel = currentModel.createUiModel(
            newSelectedBed = newBed,
            newSelectedPackage = newPackage
        )
        
        val updatedQuery = updatedModel.query
        val updatedRoom = updatedModel.room
        
        // No bed gives SelectBed, a bed without a matched package gives SelectPackage, and both
        // give Checkout.
        val state: BookingState = if (newBed == null) {
            BookingState.SelectBed
        } else if (newPackage == null) {
            BookingState.SelectPackage(newBed)
        } else {
            BookingState.Checkout(newBed, newPackage)
        }
        
        when (state) {
            is BookingState.SelectBed -> {
                val title = pageMapper.textRepository.getText("bookingFlow", "selectBedOption")
                // The fee disclaimer is blanked when allInPrice unboxes to true. The same rule
                // recurs for package rows and the estimated total.
                val disclaimer = if (updatedQuery.allInPrice.unboxOrFalse()) "" else updatedRoom.feesDisclaimer
                val list = mutableListOf<RecyclerItem>()
                // This header gets an empty message list. Only the package step passes
                // bookingMessageList.
                list.add(pageMapper.buildImageHeader(updatedQuery, updatedRoom, emptyList()))
                list.add(
                    UiBFBedPriceFrom(
                        fromText = pageMapper.textRepository.getText("bookingFlow", "from"),
                        price = updatedRoom.priceWithCurrency(),
                        priceLabel = updatedRoom.priceLabel,
                        feeDisclaimer = disclaimer
                    )
                )
                list.add(
                    UiBFSelectTitle(
                        "bedSelectTitle",
                        R.drawable.ic_beds,
                        pageMapper.textRepository.getText("bookingFlow", "selectBedOption")
                    )
                )
                // Inside apply, lastIndex refers to beds.lastIndex, so isLast marks only the final
                // bed row.
                updatedRoom.beds.apply {
                    forEachIndexed { index, bed ->
                        val offers = bed.offers
                        // The bed option shows the cheapest of its offers
                        val lowestPriceBed = offers.minByOrNull { 
                            it.priceAmountWithoutDecimal
                        }
                        // The row's click carries the query's guestSelectedOffer only when this
                        // bed has the query's roomOfferCode. Otherwise it carries no offer.
                        val showOffer = bed.hasOffer(updatedQuery.roomOfferCode)
                        val offerToShow = if (showOffer) updatedQuery.guestSelectedOffer else null
                        list.add(
                            UiBFBedOption(
                                id = "bedOption$index",
                                price = lowestPriceBed?.displayPrice ?: "",
                                bedOption = bed.description,
                                isLast = index == lastIndex,
                                clickAction = BFSelectClick(bed = bed, offer = offerToShow)
                            )
                        )
                    }
                }
                list.add(
                    UiBFUnderlineButtonWithText(
                        "changeRoom",
                        "",
                        pageMapper.textRepository.getPlain("bookingFlow", "changeRoom"),
                        ChangeRoomAction
                    )
                )
                // The footer is hidden at this step, and the selected bed and package stay null
                // from updatedModel.
                uiModelLiveData.value = updatedModel.createUiModel(
                    newTitle = title,
                    items = list,
                    visible = false
                )

                // These params are built from the model and query as they were before this call,
                // plus the query's serialId.
                val analyticsParams = buildAnalyticsParams(query, "select_bed", currentModel).toMutableMap().apply {
                    put("serial_id", query.serialId)
                }
                // Every value is turned into a string, so a null value is sent as the text "null".
                analyticsManager.trackScreenWithMap("select_bed", analyticsParams.mapValues { it.value.toString() })
            }
            is BookingState.SelectPackage -> {
                val bed = state.bedOption
                val title = pageMapper.textRepository.getText("bookingFlow", "choosePackage")
                val msgComponents = updatedModel.bookingMessageList
                
                val list = mutableListOf<RecyclerItem>()
                list.add(pageMapper.buildImageHeader(updatedQuery, updatedRoom, msgComponents))
                // The bed edit row is read-only when the room offers exactly one bed.
                list.add(pageMapper.buildEditOption(bed, isReadOnly = updatedRoom.beds.size == 1))
                list.add(
                    UiBFSelectTitle(
                        id = "packageSelectTitle",
                        drawableResId = R.drawable.ic_offers,
                        title = pageMapper.textRepository.getText("bookingFlow", "choosePackage")
                    )
                )

                val offers = bed.offers
                // This local lastIndex belongs to the offers list and marks the final package row.
                val lastIndex = offers.lastIndex
                // Builds one row per offer. Each cancellation text uses the property's time zone,
                // and each select click carries the simplified offer. A later updateSelection call
                // matches that offer back to the detailed one by owsCode.
                list.addAll(
                    offers.mapIndexed { index, offer ->
                        UiBFBedPackageOption(
                            id = "packageOption$index",
                            title = offer.title,
                            price = offer.displayPrice,
                            feeDisclaimer = if (updatedQuery.allInPrice.unboxOrFalse()) "" else offer.feesDisclaimer,
                            priceLabel = offer.priceLabel,
                            shortDescription = offer.shortDescription,
                            select = pageMapper.textRepository.getText("bookingFlow", "select"),
                            isLast = index == lastIndex,
                            cancellation = offer.getCancellationText(
                                query.property.timeZone,
                                pageMapper.textRepository,
                                pageMapper.formatter
                            ),
                            selectClickAction = BFSelectClick(bed = bed, offer = offer.simplify()),
                            detailClickAction = BFPackageDetailClick(
                                offer = offer,
                                roomOwsCode = bed.owsCode,
                                roomName = updatedRoom.name
                            )
                        )
                    }
                )
                // A disclaimer row with a generated id closes the package list.
                list.add(
                    UiStyleableText(
                        id = Utils.generateId(),
                        text = updatedRoom.getDisclaimer(),
                        style = R.style.fs5_d2_overlay_textview,
                        paddingStart = R.dimen.spacing_default,
                        paddingEnd = R.dimen.spacing_large,
                        paddingTop = R.dimen.spacing_default,
                        paddingBottom = R.dimen.spacing_large
                    )
                )
                // The package is cleared explicitly, so the list stays at package choice with only
                // the bed selected.
                val updatedState = updatedModel.createUiModel(
                    newTitle = title,
                    newSelectedBed = bed,
                    newSelectedPackage = null,
                    items = list,
                    visible = false
                )
                uiModelLiveData.value = updatedState

                val analyticsParams = buildAnalyticsParams(query, "select_package", currentModel).toMutableMap().apply {
                    put("room_code_array", buildRoomCodeArray(currentModel, bed))
                    put("serial_id", query.serialId)
                }
                analyticsManager.trackScreenWithMap("select_package", analyticsParams.mapValues { it.value.toString() })
            }
            is BookingState.Checkout -> {
                val bed = state.bedOption
                val offer = state.offer
                // roomIndex comes from the query before the update. For example, with 3 rooms,
                // index 2 is the last room and gets the checkout title. Index 1 is not the last.
                val isLastRoom = roomIndex == updatedQuery.rooms.lastIndex
                val title = if (isLastRoom) {
                    pageMapper.textRepository.getText("bookingFlow", "checkout")
                } else {
                    // The room number is 1-based, so roomIndex 1 puts "2" in place of {index}.
                    pageMapper.textRepository.getText(
                        "bookingFlow",
                        "confirmRoomIndex",
                        "{index}",
                        (roomIndex + 1).toString()
                    )
                }

                val list = mutableListOf<RecyclerItem>()
                list.add(pageMapper.buildImageHeader(updatedQuery, updatedRoom, emptyList()))
                // selectedBed is the non-null bed in this state, so this block always runs. The
                // package edit row's click carries the bed with no offer.
                updatedModel.selectedBed?.let { selBed ->
                    list.add(pageMapper.buildEditOption(selBed, isReadOnly = updatedRoom.beds.size == 1))
                    list.add(
                        UiBFBedPackageOptionEdit(
                            id = "packageOptionEdit",
                            option = offer.title,
                            editText = pageMapper.textRepository.getText("global", "edit"),
                            isLast = true,
                            showButton = false,
                            clickAction = BFSelectClick(bed = selBed, offer = null)
                        )
                    )
                }
                val disclaimer = if (updatedQuery.allInPrice.unboxOrFalse()) "" else offer.feesDisclaimer
                list.add(
                    UiBFBedEstimatedTotal(
                        price = offer.displayPrice,
                        priceLabel = offer.priceLabel,
                        feeDisclaimer = disclaimer
                    )
                )
                // The footer shows only at this step, reading checkout for the last room and
                // nextRoom otherwise.
                uiModelLiveData.value = updatedModel.createUiModel(
                    newTitle = title,
                    newSelectedPackage = offer,
                    items = list,
                    buttonTitle = if (isLastRoom) {
                        pageMapper.textRepository.getText("bookingFlow", "checkout")
                    } else {
                        pageMapper.textRepository.getText("bookingFlow", "nextRoom")
                    },
                    visible = true
                )

                // Each array has one entry per requested room: earlier picks, then this pick, then blanks
                val analyticsParams = buildAnalyticsParams(query, "checkout_review", currentModel).toMutableMap().apply {
                    put("room_code_array", buildRoomCodeArray(currentModel, bed))
                    // Rooms that already have an offer contribute their priceAmountWithoutDecimal
                    // divided by exchangeRate and then passed through toInt. For example, 15000
                    // with an exchangeRate of 2 gives "7500". Rooms without an offer are dropped
                    // rather than zeroed.
                    put("room_rate_array", arrayListOf<String>().apply {
                        addAll(updatedQuery.rooms.filter { it.offer != null }
                            .map { (it.offer?.priceAmountWithoutDecimal ?: 0) / currentModel.exchangeRate }
                            .map { it.toInt().toString() })
                        add((offer.priceAmountWithoutDecimal / currentModel.exchangeRate).toInt().toString())
                        // Pads with blanks up to the room count. For example, 3 rooms with one
                        // earlier offer give [earlier, current, ""]. A count of zero or less adds
                        // nothing.
                        repeat(updatedQuery.rooms.size - this.size) { add("") }
                    })
                    put("room_package_code_array", arrayListOf<String>().apply {
                        // Empty orsCode values are filtered out, so later entries move left
                        // instead of leaving a gap.
                        addAll(updatedQuery.rooms.map { it.offer?.orsCode.orEmpty() }.filter { it.isNotEmpty() })
                        add(offer.orsCode)
                        repeat(updatedQuery.rooms.size - this.size) { add("") }
                    })
                    put("room_package_name_array", arrayListOf<String>().apply {
                        // Offers with an empty title are skipped in the same way as empty codes.
                        addAll(updatedQuery.rooms.map { it.offer?.title.orEmpty() }.filter { it.isNotEmpty() })
                        add(offer.title)
                        repeat(updatedQuery.rooms.size - this.size) { add("") }
                    })
                }
                analyticsManager.trackScreenWithMap("checkout_review", analyticsParams.mapValues { it.value.toString() })
            }
        }
    }

    /**
     * A null offer appears on the package edit row, and on bed rows that have no preselected
     * offer.
     */
    data class BFSelectClick(val bed: BookingBedCustType?, val offer: BookingBedOffer?): ClickAction
    data class PickNextRoomAction(val roomOwsCode: String, val offer: BookingBedOfferDetailed): ActivityAction
    data class NavigateToBookAction(val roomOwsCode: String, val offer: BookingBedOfferDetailed): ActivityAction
    object ChangeRoomAction: ClickAction

    /**
     * The state is worked out again on each updateSelection call and is never stored in the model.
     */
    sealed class BookingState {
        object SelectBed : BookingState()

        data class SelectPackage(val bedOption: BookingBedCustType) : BookingState()

        data class Checkout(val bedOption: BookingBedCustType, val offer: BookingBedOfferDetailed) : BookingState()
    }

    companion object {
        // Codes already picked for earlier rooms, then the selected one, padded with blanks to the room count
        fun buildRoomCodeArray(model: SelectBedUiModel, selectedOption: BookingBedCustType): ArrayList<String> {
            val requestedRoomCount = model.query.rooms.size
            // Rooms with an empty roomOwsCode are skipped before the selected bed's code is
            // appended. For example, 2 rooms with no codes yet give [selected, ""].
            return model.query.rooms.map { it.roomOwsCode }.filter { it.isNotEmpty() }.toCollection(ArrayList()).apply {
                add(selectedOption.owsCode)
                repeat(requestedRoomCount - size) {
                    add("")
                }
            }
        }

        // Names already picked for earlier rooms, then the current one, padded with blanks to the room count
        fun buildRoomNameArray(model: SelectBedUiModel): ArrayList<String> {
            val requestedRoomCount = model.query.rooms.size
            // The name appended is model.room.name, the room on screen, not a bed description. For
            // example, 3 rooms with one earlier name give [earlier, current, ""].
            return model.query.rooms.map { it.roomName }.filter { it.isNotEmpty() }.toCollection(ArrayList()).apply {
                add(model.room.name)
                repeat(requestedRoomCount - size) {
                    add("")
                }
            }
        }
    }
}
