/*
 * Drives the amenities request screen: it loads cached guest services into a UiState, keeps the
 * guest's draft order in a StateFlow and sends every screen event through handleEvent. Each change
 * to the draft order reaches one collector started in init. That collector copies the order into
 * amenityCartStateHolder, recomputes the cart button and, once content has loaded, rebuilds the
 * list model so that selection counts follow the order. The add and edit events open the item
 * selector bottom sheet. Back navigation, the update event and every add to the order close it.
 * Loading, retrying and the summary screen event also report screen views to analytics.
 */
package com.obvavan.mobile.redesign.serviceMenu.presentation.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.obvavan.mobile.redesign.serviceMenu.analytics.ServiceMenuAnalyticsManager
import com.obvavan.mobile.redesign.serviceMenu.data.state.AmenityCartStateHolder
import com.obvavan.mobile.redesign.serviceMenu.domain.AddAmenityItemToCartUseCase
import com.obvavan.mobile.redesign.serviceMenu.domain.GetCachedGuestServicesUseCase
import com.obvavan.mobile.redesign.serviceMenu.domain.RemoveAmenityItemFromCartUseCase
import com.obvavan.mobile.redesign.serviceMenu.domain.ServiceMenuUiMapper
import com.obvavan.mobile.redesign.serviceMenu.domain.UpdateAmenityItemOptionUseCase
import com.obvavan.mobile.redesign.serviceMenu.domain.UpdateAmenityItemQuantityUseCase
import com.obvavan.mobile.redesign.serviceMenu.model.AmenitiesScreenLabels
import com.obvavan.mobile.redesign.serviceMenu.model.AmenitiesUiModel
import com.obvavan.mobile.redesign.serviceMenu.model.AmenityDraftOrder
import com.obvavan.mobile.redesign.serviceMenu.model.AmenityOptionUiItem
import com.obvavan.mobile.redesign.serviceMenu.model.AmenityOrderItem
import com.obvavan.mobile.redesign.serviceMenu.model.AmenityUiItem
import com.obvavan.mobile.redesign.serviceMenu.model.UiState
import com.obvavan.mobile.redesign.serviceMenu.presentation.ui.components.AmenityCartButtonUiModel
import com.obvavan.mobile.redesign.serviceMenu.presentation.ui.components.AmenityItemSelectorBottomSheetConfig
import com.obvavan.mobile.redesign.serviceMenu.presentation.ui.components.AmenityItemSelectorLabels
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import java.util.UUID

/**
 * Amenities list screen ViewModel. Loads cached guest services and
 * maintains the draft order in local state.
 */
class AmenitiesViewModel(
    savedStateHandle: SavedStateHandle,
    private val uiMapper: ServiceMenuUiMapper,
    private val getCachedGuestServicesUseCase: GetCachedGuestServicesUseCase,
    private val addAmenityItemToCartUseCase: AddAmenityItemToCartUseCase,
    private val updateAmenityItemQuantityUseCase: UpdateAmenityItemQuantityUseCase,
    private val updateAmenityItemOptionUseCase: UpdateAmenityItemOptionUseCase,
    private val removeAmenityItemFromCartUseCase: RemoveAmenityItemFromCartUseCase,
    val amenityCartStateHolder: AmenityCartStateHolder,
    private val analyticsManager: ServiceMenuAnalyticsManager
) : BaseServiceMenuViewModel<AmenitiesUiModel>(savedStateHandle) {

    /**
     * Starts as Loading and is written by the first load, RetryLoad and the draft order collector.
     * Only a Success value lets the collector rebuild the list.
     */
    private val _uiState = MutableStateFlow<UiState<AmenitiesUiModel>>(UiState.Loading)
    val uiState: StateFlow<UiState<AmenitiesUiModel>> = _uiState.asStateFlow()

    /**
     * Each handler assigns a new order built from the current value, so the StateFlow emits and
     * the collector reacts. A value equal to the current one is not emitted.
     */
    private val _draftOrder = MutableStateFlow<AmenityDraftOrder>(AmenityDraftOrder(emptyList()))
    val draftOrder: StateFlow<AmenityDraftOrder> = _draftOrder.asStateFlow()

    /**
     * Null hides the cart button. The collector sets it to null for an empty order and otherwise
     * to the summed quantity.
     */
    private val _cartButtonState = MutableStateFlow<AmenityCartButtonUiModel?>(null)
    val cartButtonState: StateFlow<AmenityCartButtonUiModel?> = _cartButtonState.asStateFlow()

    /**
     * None means no sheet is shown. ItemSelector carries the config the sheet is built from.
     */
    private val _bottomSheetState = MutableStateFlow<AmenitiesBottomSheetState>(AmenitiesBottomSheetState.None)
    val bottomSheetState: StateFlow<AmenitiesBottomSheetState> = _bottomSheetState.asStateFlow()

    /**
     * Incremented once per addToDraftOrder call and never reset, so it changes on every add, even
     * when the resulting order equals the previous one and the draft flow does not emit.
     */
    private val _refreshCount = MutableStateFlow(0)
    val refreshCount: StateFlow<Int> = _refreshCount.asStateFlow()

    /**
     * Built once at construction from the text repository. The remove text and its content
     * description share the deleteCTA key. quantityPrefix is the quantity label followed by a
     * colon and a space, so a label Quantity gives "Quantity: ".
     */
    val screenLabels: AmenitiesScreenLabels = uiMapper.textRepository.let { textRepository ->
        AmenitiesScreenLabels(
            screenTitle = textRepository.getText("fstMakeRequest", "requestAmenitiesTitle"),
            addedToCartMessage = textRepository.getText("fstMakeRequest", "toastMessage"),
            orderSummaryTitle = textRepository.getText("fstMakeRequest", "orderSummaryTitle"),
            continueButtonText = textRepository.getText("fstMakeRequest", "orderSummaryContinue"),
            editText = textRepository.getText("fstMakeRequest", "editCTA"),
            removeText = textRepository.getText("fstMakeRequest", "deleteCTA"),
            quantityPrefix = textRepository.getText("fstMakeRequest", "quantityLabel") + ": ",
            closeContentDescription = textRepository.getText("global", "close"),
            removeItemContentDescription = textRepository.getText("fstMakeRequest", "deleteCTA"),
            addToCartButtonText = textRepository.getText("fstMakeRequest", "addToCart"),
            updateButtonText = textRepository.getText("fstMakeRequest", "updateOrderCTA"),
            sizeLabel = textRepository.getText("fstMakeRequest", "sizeLabel"),
            selectQuantityLabel = textRepository.getText("fstMakeRequest", "quantityLabel"),
            backConfirmationTitle = textRepository.getText("fstMakeRequest", "closeAmenityAlertTitle"),
            backConfirmationMessage = textRepository.getText("fstMakeRequest", "closeAmenityAlertDescription"),
            backConfirmationNegative = textRepository.getText("fstMakeRequest", "closeAmenityAlertCancelButton"),
            backConfirmationPositive = textRepository.getText("fstMakeRequest", "closeAmenityAlertLeaveButton")
        )
    }

    init {
        // Given viewModelScope so the manager can launch its prefetch work in that scope.
        analyticsManager.prefetchAsync(viewModelScope)

        viewModelScope.launch {
            // Setting Loading here also makes the draft collector skip its rebuild until this load
            // finishes.
            _uiState.value = UiState.Loading
            // Any exception from the use case becomes UiState.Error carrying its localized
            // message, which may be null.
            runCatching {
                // The model is built with the draft order as it stands when the call returns, so
                // items added while loading still show their counts.
                getCachedGuestServicesUseCase.getGuestServices(
                    propertyContext.resolvePropertyCode(),
                    propertyContext.languageCode,
                    propertyContext.resolveFlowType()
                )
            }.onSuccess { guestServices ->
                _uiState.value = UiState.Success(
                    uiMapper.buildAmenitiesUiModel(guestServices, _draftOrder.value)
                )
                // The request form screen view is tracked only after a successful load.
                analyticsManager.trackScreen(
                    screenName = "stay:make_a_request:room_amenities:request_form",
                    propertyCode = propertyContext.propertyCode
                )
            }.onFailure { throwable ->
                _uiState.value = UiState.Error(throwable.localizedMessage)
            }
        }

        // Update cart button visibility and amenity counts when draft order changes
        viewModelScope.launch {
            // StateFlow hands the collector its current value first. On start, the cart holder
            // therefore receives the empty order and the button is hidden.
            _draftOrder.collect { draftOrder ->
                // The cart is handed to the request form, whose order sends its items
                amenityCartStateHolder.mutableCartState.value = draftOrder
                // Update cart button state
                val totalQuantity = draftOrder.items.sumOf { it.quantity }
                // Example: entries with quantities 2 and 3 give a button showing 5. An empty order
                // gives null.
                _cartButtonState.value = if (draftOrder.items.isEmpty()) {
                    null
                } else {
                    AmenityCartButtonUiModel(totalQuantity)
                }

                // Skip unless the content has been loaded
                val currentState = _uiState.value
                // While the state is Loading or Error the list is left alone. The initial load and
                // RetryLoad read the latest order themselves when they finish.
                if (currentState !is UiState.Success) return@collect

                // Update amenities in the list with new selection counts
                runCatching {
                    // The services are fetched again on every order change. A failure here is
                    // ignored, and the previous Success model stays.
                    getCachedGuestServicesUseCase.getGuestServices(
                        propertyContext.resolvePropertyCode(),
                        propertyContext.languageCode,
                        propertyContext.resolveFlowType()
                    )
                }.onSuccess { guestServices ->
                    // Rebuild UI model with fresh amenity data and updated counts
                    _uiState.value = UiState.Success(
                        uiMapper.buildAmenitiesUiModel(guestServices, draftOrder)
                    )
                }
            }
        }
    }

    /**
     * Events carry positional, untyped params. Each branch casts them and returns silently when a
     * required one is missing or has the wrong type, so such a call changes no state.
     */
    fun handleEvent(eventType: AmenitiesEventType, vararg params: Any?) {
        when (eventType) {
            // Example: an item with minimum 0 and no maximum still opens the sheet, because
            // minimum is non-null, and its quantity picker is hidden. With minimum 1 the picker is
            // shown. An item with no options and no limits goes straight into the order with
            // quantity 1.
            AmenitiesEventType.AddItemTap -> {
                val item = params.getOrNull(0) as? AmenityUiItem ?: return
                val options = item.options
                val maximum = item.maximum

                // Standard amenities (no options, minimum, or maximum): add directly to cart
                // Amenities with options, minimum or maximum: show bottom sheet
                val shouldShowBottomSheet = options.isNotEmpty() ||
                    item.minimum != null || item.maximum != null

                // The sheet opens for items with options or with a minimum or maximum. Its
                // quantity picker is hidden only when both limits are absent or zero, so in
                // practice only for option-only items.
                if (!shouldShowBottomSheet) {
                    // Standard amenity - add directly to cart with quantity 1
                    addToDraftOrder(item, 1, null)
                } else {
                    // Amenity with options or limits - use bottom sheet
                    _bottomSheetState.value = AmenitiesBottomSheetState.ItemSelector(
                        config = AmenityItemSelectorBottomSheetConfig(
                            amenity = item,
                            hideQuantityControls = (item.minimum ?: 0) == 0 && (maximum ?: 0) == 0,
                            buttonText = this@AmenitiesViewModel.screenLabels.addToCartButtonText,
                            initialSelectedOption = null,
                            labels = AmenityItemSelectorLabels()
                        )
                    )
                }
            }
            AmenitiesEventType.BackNavigation -> {
                // Only closes the sheet. The draft order is kept.
                _bottomSheetState.value = AmenitiesBottomSheetState.None
            }
            // Params are the amenity, the quantity and an optional option. An option of another
            // type is treated as no option.
            AmenitiesEventType.AddToDraftOrder -> {
                val item = params.getOrNull(0) as? AmenityUiItem ?: return
                val requestedQty = params.getOrNull(1) as? Int ?: return
                val selectedOption = params.getOrNull(2) as? AmenityOptionUiItem

                addToDraftOrder(item, requestedQty, selectedOption)
            }
            AmenitiesEventType.RemoveItemTap -> {
                val item = params.getOrNull(0) as? AmenityOrderItem ?: return
                val current = _draftOrder.value
                // removeItem on the current order builds the new one. The collector then updates
                // the cart, the button and the counts.
                _draftOrder.value = current.removeItem(item)
            }
            AmenitiesEventType.CartOtherButtonTap -> {
                // Empties the order. Through the collector, this hides the cart button and clears
                // the shared cart.
                _draftOrder.value = AmenityDraftOrder.of(emptyList())
            }
            AmenitiesEventType.ViewOrderSummaryCta -> {
                TODO()
            }
            AmenitiesEventType.IncrementQuantity -> {
                val item = params.getOrNull(0) as? AmenityOrderItem ?: return
                val current = _draftOrder.value
                // Both quantity events go through the use case, which returns the whole new order.
                // The delta is +1 here and -1 in the decrement branch.
                _draftOrder.value = updateAmenityItemQuantityUseCase.updateQuantity(current, item, delta = 1)
            }
            AmenitiesEventType.DecrementQuantity -> {
                val item = params.getOrNull(0) as? AmenityOrderItem ?: return
                val current = _draftOrder.value
                _draftOrder.value = updateAmenityItemQuantityUseCase.updateQuantity(current, item, delta = -1)
            }
            AmenitiesEventType.EditItemTap -> {
                // The order entry keeps the amenity's options and limits, so the sheet can be
                // rebuilt without the list. The icon is not kept and is set to null. Unlike
                // AddItemTap, quantity controls are always shown, and the entry's current option
                // is preselected.
                val item = params.getOrNull(0) as? AmenityOrderItem ?: return

                // Reconstruct AmenityUiItem from AmenityOrderItem for bottom sheet
                val amenityItem = AmenityUiItem(
                    id = item.amenityId,
                    label = item.amenityLabel,
                    icon = null,
                    options = item.availableOptions,
                    minimum = item.minimum,
                    maximum = item.maximum,
                    isExclusive = item.isExclusive
                )

                // Show bottom sheet pre-populated with current values
                _bottomSheetState.value = AmenitiesBottomSheetState.ItemSelector(
                    config = AmenityItemSelectorBottomSheetConfig(
                        amenity = amenityItem,
                        hideQuantityControls = false,
                        buttonText = this@AmenitiesViewModel.screenLabels.updateButtonText,
                        initialSelectedOption = item.selectedOption,
                        labels = AmenityItemSelectorLabels()
                    )
                )
            }
            AmenitiesEventType.UpdateItemTap -> {
                // If cartId is missing or of the wrong type, the event is dropped and the sheet
                // stays open. A missing option keeps the entry's current option.
                val cartId = params.getOrNull(0) as? String ?: return
                val newOption = params.getOrNull(1) as? AmenityOptionUiItem
                // A missing or wrongly typed quantity keeps the entry's current quantity.
                val newQty = params.getOrNull(2) as? Int

                // Update the item in the draft order
                val current = _draftOrder.value
                // cartId is compared with selectionKey(), not with the entry's random id, so
                // callers pass the selection key.
                val existing = current.items.firstOrNull { it.selectionKey() == cartId }
                _draftOrder.value = if (existing != null) {
                    // Replace with updated version
                    val updatedItem = existing.copy(
                        quantity = newQty ?: existing.quantity,
                        selectedOption = newOption ?: existing.selectedOption
                    )
                    // Replacement matches on id, so only the found entry changes. consolidate()
                    // then runs over the whole result.
                    val updatedItems = current.items.map { item ->
                        if (item.id == updatedItem.id) updatedItem else item
                    }
                    AmenityDraftOrder.of(updatedItems).consolidate()
                } else {
                    // An unknown cartId leaves the order untouched, but the sheet is still closed
                    // below.
                    current
                }

                // Dismiss bottom sheet
                _bottomSheetState.value = AmenitiesBottomSheetState.None
            }
            AmenitiesEventType.ScreenView -> {
                val propertyCode = propertyContext.propertyCode
                // Uses the summary screen name, which differs from the request form name tracked
                // after loading.
                analyticsManager.trackScreen("stay:make_a_request:room_amenities:summary", propertyCode)
            }
            AmenitiesEventType.RetryLoad -> {
                // Repeats the first load from init. Setting Loading again pauses the collector's
                // rebuild until the retry ends.
                viewModelScope.launch {
                    _uiState.value = UiState.Loading
                    runCatching {
                        getCachedGuestServicesUseCase.getGuestServices(
                            propertyContext.resolvePropertyCode(),
                            propertyContext.languageCode,
                            propertyContext.resolveFlowType()
                        )
                    }.onSuccess { guestServices ->
                        _uiState.value = UiState.Success(
                            uiMapper.buildAmenitiesUiModel(guestServices, _draftOrder.value)
                        )
                        analyticsManager.trackScreen(
                            screenName = "stay:make_a_request:room_amenities:request_form",
                            propertyCode = propertyContext.propertyCode
                        )
                    }.onFailure { throwable ->
                        _uiState.value = UiState.Error(throwable.localizedMessage)
                    }
                }
            }
        }
    }

    /**
     * Adds an amenity to the draft order.
     * Amenities with a minimum or maximum are merged with an existing entry
     * of the same selection by adding up the quantities.
     */
    private fun addToDraftOrder(item: AmenityUiItem, quantity: Int, selectedOption: AmenityOptionUiItem?) {
        // Each call creates a new entry with a random UUID as its id, even when the entry ends up
        // merged. isExclusive falls back to false when the amenity leaves it null.
        val newItem = AmenityOrderItem(
            id = UUID.randomUUID().toString(),
            amenityId = item.id,
            amenityLabel = item.label,
            quantity = quantity,
            selectedOption = selectedOption,
            availableOptions = item.options,
            minimum = item.minimum,
            maximum = item.maximum,
            isExclusive = item.isExclusive ?: false,
            categoryName = item.categoryName,
            leadTime = item.leadTime
        )

        val current = _draftOrder.value

        // The limit check reads the amenity, matching the rule in AddItemTap that decides whether
        // the sheet opens.
        _draftOrder.value = if (item.maximum != null || item.minimum != null) {
            // Amenities with min/max: check if we should consolidate with existing item
            val existingIndex = current.items.indexOfFirst {
                // Entries match on selectionKey(), the same key UpdateItemTap uses as its cart id.
                it.selectionKey() == newItem.selectionKey()
            }
            (if (existingIndex >= 0) {
                // Update existing item quantity
                val existing = current.items[existingIndex]
                // Example: an existing entry with quantity 2 plus an add of 3 becomes 5 and keeps
                // the existing entry's id. The new UUID is dropped.
                val updatedItem = existing.copy(
                    quantity = existing.quantity + newItem.quantity
                )
                // The list is copied, so the current order's list is not changed in place.
                val newList = current.items.toMutableList()
                newList[existingIndex] = updatedItem
                AmenityDraftOrder.of(newList)
            } else {
                // With no match, the new entry is appended at the end of the list.
                AmenityDraftOrder.of(current.items + newItem)
            }).consolidate()
        } else {
            // Amenity without min/max - always add as new item (consolidated)
            AmenityDraftOrder.of(current.items + newItem).consolidate()
        }

        // Adding always closes the sheet, including direct adds where no sheet was open.
        _bottomSheetState.value = AmenitiesBottomSheetState.None

        // Trigger refresh to update amenity counts
        _refreshCount.value++
    }
}
