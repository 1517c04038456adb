/*
 * Runs an amenity request screen for one reservation. loadData fetches the page content, keeps the
 * raw model in uiModel and publishes its mapped form. findAmenityItem and updateCartItem edit the
 * cart held in cartItems. sendGetPriceRequest prices the whole cart on the server, stores the
 * returned bookingId and total, and logs add_to_cart analytics. submitAmenitiesRequest then
 * confirms that bookingId. The order matters: cart edits need loaded page content, and submit
 * sends bookingId, which stays empty until a price request succeeds.
 */
package com.obvavan.mobile.features.amenitiesRequest

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.obvavan.analyticsmodule.analytics.AnalyticsManager
import com.obvavan.analyticsmodule.analytics.inStayStatus
import com.obvavan.analyticsmodule.util.addRecoEnhancementData
import com.obvavan.core.formatter.DateTimeFormatter
import com.obvavan.core.presentation.ActivityAction
import com.obvavan.core.presentation.base.BaseBindingViewModel
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.core.presentation.corerecyclerview.UiRecyclerViewDivider
import com.obvavan.mobile.datamodule.data.architecture.NetworkResult
import com.obvavan.mobile.datamodule.data.architecture.Resource
import com.obvavan.mobile.datamodule.domain.bookingFlowRepository.model.BookingByCustRate
import com.obvavan.mobile.datamodule.domain.reservationRepository.model.DomainReservation
import com.obvavan.mobile.datamodule.domain.seamlessArrival.BookingIdRequest
import com.obvavan.mobile.datamodule.domain.seamlessArrival.SAProductField
import com.obvavan.mobile.datamodule.domain.seamlessArrival.SAProductFieldSet
import com.obvavan.mobile.datamodule.domain.seamlessArrival.SAProductFieldType
import com.obvavan.mobile.features.amenitiesRequest.adapter.UiAmenitiesRequestListItem
import com.obvavan.mobile.features.amenitiesRequest.adapter.UiAmenitiesRequestPrice
import com.obvavan.mobile.features.amenitiesRequest.domain.AmenitiesRequestUiMapper
import com.obvavan.mobile.features.amenitiesRequest.domain.AmenitiesRequestUiModel
import com.obvavan.mobile.features.amenitiesRequest.domain.GetAmenitiesRequestPageContent
import com.obvavan.mobile.features.amenitiesRequest.domain.SendAmenitiesRequestUseCase
import com.obvavan.mobile.features.amenitiesRequest.model.UiAmenitiesRequestPageContent
import com.obvavan.mobile.features.residence.adapter.UiStyleableText
import com.obvavan.mobile.features.seamlessArrival.arrivalTransport.SourceName
import com.obvavan.mobile.features.seamlessArrival.view.SeamlessArrivalRequestState
import com.obvavan.mobile.utilities.Utils
import com.obvavan.mobileapp.R
import com.google.gson.Gson
import com.google.gson.JsonArray
import kotlinx.coroutines.launch
import org.joda.time.DateTime
import java.util.HashMap

class AmenitiesRequestViewModel constructor(
    val analyticsManager: AnalyticsManager,
    private val getAmenitiesRequestPageContent: GetAmenitiesRequestPageContent,
    private val sendAmenitiesRequestUseCase: SendAmenitiesRequestUseCase,
    private val mapper: AmenitiesRequestUiMapper,
    val dateTimeFormatter: DateTimeFormatter
) : BaseBindingViewModel() {
    /**
     * Raw domain model from the last successful load, null until then; buildAnalyticsParams takes
     * its product catalogue from here, so with null it matches no items.
     */
    var uiModel: AmenitiesRequestUiModel? = null
    /**
     * Set only when loadData succeeds; nothing else in this class reads it.
     */
    var isChatAvailable = false

    val pageContent = MutableLiveData<UiAmenitiesRequestPageContent?>()
    /**
     * updateCartItem publishes a new list on each change, while sendGetPriceRequest replaces
     * elements of the current list in place without reassigning the value.
     */
    val cartItems = MutableLiveData<MutableList<UiAmenitiesRequestListItem>?>()
    val uiState = MutableLiveData<UiState>()
    /**
     * Starts null, becomes DataLoaded after a successful load, and becomes Success or Failure
     * after submission.
     */
    val requestState = MutableLiveData<SeamlessArrivalRequestState?>(null)
    val activityAction = MutableLiveData<ActivityAction>()

    /**
     * Empty until a successful price response sets it; submitAmenitiesRequest sends whatever it
     * holds at that moment.
     */
    var bookingId = ""
    /**
     * Copies of the cart taken after the last successful pricing; this is the baseline for
     * deciding which items count as newly added.
     */
    var previousCartItems = emptyList<UiAmenitiesRequestListItem>()
    /**
     * Replaced on every findAmenityItem call with the enabled date options of the item that was
     * looked up.
     */
    var requestDates: List<DateTime> = emptyList()
    /**
     * Defaults to the moment the view model was created; formatted as yyyy-MM-dd, it becomes the
     * Request_Date of every item in a price request.
     */
    var requestDateTime: DateTime = DateTime.now()

    fun trackScreen(screenName: String, propertyCode: String) = analyticsManager.trackScreenForProperty(screenName, propertyCode)

    /**
     * Searches every section of the loaded page content for the id and returns that same object,
     * so changes to it also change page content; the cast throws if nothing matches or no content
     * is loaded.
     */
    fun findAmenityItem(id: String): UiAmenitiesRequestListItem {
        val detailItems = pageContent.value?.allItems?.flatMap { it.items }
        val item = detailItems?.find { it.id == id } as UiAmenitiesRequestListItem
        val amenityFieldSets = item.options.flatMap { it.fieldSet }
        val fields = amenityFieldSets.flatMap { it.fields }
        // A date field is recognised either by its exact Request_Date name or by carrying
        // "startDate" among its additional names.
        val dateFields = fields
            .filter { it.name == "details.fields[1].Request_Date" || it.additionalNames.contains("startDate") }

        // Selectable request dates are the enabled options of the item's date fields
        requestDates = dateFields
            .flatMap { it.options }
            .filterNot { it.disabled }
            .map { dateTimeFormatter.parseDateTimeWithPattern(it.value, "yyyy-MM-dd") }

        return item
    }

    /**
     * Builds index-aligned lists with one entry per added item whose itemId matches a product in
     * uiModel; unmatched items are skipped in every list.
     */
    fun buildAnalyticsParams(addedItems: List<UiAmenitiesRequestListItem>): HashMap<String, Any?> {
        val itemsFromApiCall = uiModel?.welcomeAmenities?.categories?.flatMap { it.products } ?: emptyList()
        val skuList = mutableListOf<Any?>()
        val nameList = mutableListOf<Any?>()
        val categoryList = mutableListOf<Any?>()
        val subCategoryList = mutableListOf<Any?>()
        val typeList = mutableListOf<Any?>()
        val quantityList = mutableListOf<Any?>()
        val priceList = mutableListOf<Any?>()
        val pricingList = mutableListOf<Any?>()
        // Stays USD unless a complimentary item supplies its own currency; when several do, the
        // last one wins.
        var currencyCode = "USD"
        addedItems.forEach { amenity ->
            itemsFromApiCall.find { it.id == amenity.itemId }?.let { itemFromApi ->
                skuList.add(itemFromApi.sku)
                nameList.add(itemFromApi.name)
                categoryList.add(itemFromApi.taxonomy.category)
                subCategoryList.add(itemFromApi.taxonomy.subCategory)
                typeList.add(itemFromApi.taxonomy.type)
                quantityList.add(amenity.quantity.toString())
                // A zero USD price marks the item as complimentary, and the unit price comes from
                // the catalogue, e.g. firstOptionPrice 30.0 with quantity 3 gives "10.00".
                if (amenity.productUsdPrice == 0.0) {
                    val priceUnit = itemFromApi.firstOptionPrice/amenity.quantity
                    val formattedPrice = String.format("%.2f",priceUnit)
                    priceList.add(formattedPrice)
                    pricingList.add("Complimentary")
                    currencyCode = itemFromApi.currencyCode
                } else {
                    // Paid items divide the cart's USD total by quantity, e.g. 45.0 over 3 gives
                    // "15.00"; String.format uses the default locale for the decimal separator.
                    val priceUnit = amenity.productUsdPrice/amenity.quantity
                    val formattedPrice = String.format("%.2f",priceUnit)
                    priceList.add(formattedPrice)
                    pricingList.add("Paid")
                }
            }
        }
        // The reco flag is fixed to "no" and the details to an empty string; order_method is
        // derived from the reservation status.
        val params = hashMapOf<String, Any?>(
            "enhancement_sku" to skuList,
            "enhancement_reco_flag" to listOf("no"),
            "enhancement_name" to nameList,
            "enhancement_category" to categoryList,
            "enhancement_subcategory" to subCategoryList,
            "enhancement_type" to typeList,
            "enhancement_details" to "",
            "enhancement_quantity" to quantityList,
            "enhancement_price" to priceList,
            "enhancement_pricing_type" to pricingList,
            "order_method" to SourceName.createSourceName(uiModel?.reservation?.status).value,
            "property_code" to (uiModel?.reservation?.propertyCode ?: ""),
            "booking_currency" to currencyCode
        )
        // Passes one null per added item, the reservation's golden id, "na" and the in-stay status
        // computed from the reservation.
        params.addRecoEnhancementData(List(addedItems.size) { null },uiModel?.reservation?.goldenId,"na",inStayStatus(uiModel?.reservation))
        return params
    }

    /**
     * Builds a read-only review list: cart copies with isEditable off, a divider between
     * neighbours only, then the footnote and the price row. Three items give 7 rows; an empty cart
     * still gives footnote and price; no page content gives an empty list.
     */
    fun buildPageItems(): List<RecyclerItem> {
        val items = cartItems.value?.toList() ?: emptyList()
        val content = pageContent.value ?: return emptyList()
        val price = content.cartPrice
        val pageItems = buildList {
            items.mapIndexed { index, item ->
                add(item.copy(isEditable = false))
                if (index != items.lastIndex) {
                    add(UiRecyclerViewDivider("divider", R.color.fs2_grey))
                }
            }
            add(UiStyleableText(id = Utils.generateId(), content.footnote, R.style.fs4_b2_text_view, R.dimen.spacing_large))
            add(
                UiAmenitiesRequestPrice(
                    "UiAmenitiesRequestPrice",
                    mapper.textRepository.getText("seamlessArrival", "estimatedTotal"),
                    "%.2f".format(price.amount.takeIf { it != 0.0 } ?: price.amountUSD),
                    price.currencyCode.ifEmpty { "USD" },
                    mapper.textRepository.getText("seamlessArrival", "submitText")
                )
            )
        }
        return pageItems
    }

    /**
     * Looks the item up first, which throws for an unknown id and refreshes requestDates even when
     * a null quantity then makes the method return with nothing else changed.
     */
    fun updateCartItem(amenity: UiAmenitiesRequestListItem, quantity: Int?, amenityNotes: String, requestDate: String) {
        val amenityItem = findAmenityItem(amenity.itemId)
        if (quantity == null) return
        amenityItem.quantity = quantity
        amenityItem.notes = amenityNotes
        amenityItem.requestDate = requestDate
        val id = amenityItem.itemId
        // Any change to the cart invalidates the previously fetched price
        if (pageContent.value?.cartPrice?.amount != 0.0) {
            pageContent.value = pageContent.value?.withCartPrice(BookingByCustRate())
        }
        val items = cartItems.value.orEmpty().toMutableList()
        uiModel?.welcomeAmenities?.categories?.flatMap { it.products }?.find { it.id == id }

        // An item already in the cart takes the new values and is removed when its quantity drops
        // to 0; an item not yet in the cart is added only with a non-zero quantity, so setting 0
        // on it does nothing.
        val item = items.find { it.itemId == id }
        if (item != null) {
            val index = items.indexOf(item)
            items[index].quantity = amenityItem.quantity
            items[index].requestDate = amenityItem.requestDate
            items[index].notes = amenityItem.notes
            if (amenityItem.quantity == 0) {
                items.removeAt(index)
            }
        } else if (amenityItem.quantity != 0) {
            items.add(amenityItem)
        }
        // Assigning a new list notifies observers, unlike the in-place price updates.
        cartItems.value = items
    }

    /**
     * Only a success changes state; any other result is dropped, and requestState and uiModel keep
     * their previous values.
     */
    fun loadData(resNo: String, propertyCode: String, isChatAvailable: Boolean) {
        viewModelScope.launch {
            when (val content = getAmenitiesRequestPageContent.fetchPageContent(resNo, propertyCode)) {
                is NetworkResult.Success -> {
                    this@AmenitiesRequestViewModel.isChatAvailable = isChatAvailable
                    uiModel = content.data
                    pageContent.value = mapper.toUi(content.data)
                    // Uses the reservation's property code from the response, not the propertyCode
                    // argument, for the screen tracking.
                    val propertyCode = content.data.reservation.propertyCode
                    analyticsManager.trackScreenForProperty("amenity_request_page", propertyCode)
                    requestState.value = SeamlessArrivalRequestState.DataLoaded
                }

                else -> {}
            }
        }
    }

    /**
     * Sends one request object per cart item, each starting with hidden quantity, visible notes
     * and hidden request-date field sets, followed by the item's own field sets, all sharing a
     * single date.
     */
    fun sendGetPriceRequest(reservation: DomainReservation, localCurrency: String) {
        viewModelScope.launch {
            val penthouses = cartItems.value.orEmpty().toMutableList()
            val date = dateTimeFormatter.formatDateTime("yyyy-MM-dd", requestDateTime)
            val currency = localCurrency
            val reservationData = BookingIdRequest(
                reservation.confirmationNumber,
                reservation.propertyCode,
                reservation.lastName
            )

            val reqObjects = penthouses.map { amenity ->
                val newFields = listOf(
                    SAProductFieldSet(
                        name = "",
                        isHidden = true,
                        fields = listOf(
                            SAProductField(
                                name = "details.fields[0].Quantity",
                                additionalNames = listOf("quantity.units"),
                                value = amenity.quantity.toString(),
                                fieldType = SAProductFieldType.Hidden
                            )
                        )
                    ),
                    SAProductFieldSet(
                        name = "details.fields[0].Guest_Details",
                        isHidden = false,
                        fields = listOf(
                            SAProductField(
                                name = "details.fields[11].Guest_Details",
                                value = amenity.notes,
                                fieldType = SAProductFieldType.Hidden
                            ))
                    ),
                    SAProductFieldSet(
                        name = "",
                        isHidden = true,
                        fields = listOf(
                            SAProductField(
                                name = "details.fields[1].Request_Date",
                                value = date,
                                fieldType = SAProductFieldType.Hidden,
                            )
                        )
                    )
                ) + amenity.fieldSets

                sendAmenitiesRequestUseCase.mapper.buildRequestObject(
                    newFields, true, date, SourceName.createSourceName(reservation.status)
                )
            }

            // Gson serialises the list of request objects to a JSON array, which is why the cast
            // to JsonArray holds.
            when (val result = sendAmenitiesRequestUseCase.repository.sendAmenitiesRequestPriceRequest(reservationData, Gson().toJsonTree(reqObjects) as JsonArray, currency)) {
                is Resource.Success -> {
                    // A success with no data ends the coroutine without touching uiState,
                    // bookingId or prices.
                    val data = result.data ?: return@launch
                    val amenities = data.eventProducts
                    // Priced products are matched to cart items by title equal to product name,
                    // not by id; when several cart items share a title, only the first one gets
                    // the new USD total.
                    amenities.forEach { product ->
                        val cartItem = cartItems.value?.find { it.title == product.name }
                        val position = cartItems.value?.indexOf(cartItem)
                        if (cartItem != null && position != null) {
                            val updatedItem = cartItem.copy(productUsdPrice = product.price.totalPrice.amountUSD)
                            cartItems.value?.set(position, updatedItem)
                        }
                    }

                    bookingId = data.bookingId

                    // Publishing the total makes buildPageItems show it; the next cart edit clears
                    // it again.
                    pageContent.value = pageContent.value?.withCartPrice(
                        data.eventProductsTotal
                    )

                    uiState.value = UiState.DataLoaded
                    // Only report items that are new to the cart or whose quantity grew, with the added amount
                    val newItems = (cartItems.value.orEmpty()).filter { item ->
                        val hasPreviousItem  = previousCartItems.any {it.itemId == item.itemId }
                        val hasChangedQuantity = previousCartItems.any { it.itemId == item.itemId && it.quantity < item.quantity }
                        (hasPreviousItem && hasChangedQuantity) || !hasPreviousItem
                    }.map {
                        if (previousCartItems.any { item -> item.itemId == it.itemId }) {
                           val itemOldQuantity = previousCartItems.find { item -> item.itemId == it.itemId }?.copy()
                            return@map itemOldQuantity?.let {item ->
                                it.copy(productUsdPrice = (it.productUsdPrice / it.quantity) * (it.quantity - item.quantity),
                                    quantity = it.quantity - item.quantity)
                           } ?: run {
                               return@map it
                           }
                        }
                        it
                    }
                    if (newItems.isNotEmpty()) {
                        val params = buildAnalyticsParams(newItems)
                        params["event_name"] = "add_to_cart"
                        params["screen_title"] = "amenity_cart_page"
                        analyticsManager.trackEvent("add_to_cart", params)
                    }
                    // Each item is copied so that later in-place changes to cart items' mutable
                    // fields leave this baseline unchanged.
                    previousCartItems =  cartItems.value.orEmpty().map { item -> item.copy() }
                }
                else -> uiState.value = UiState.Error
            }
        }
    }

    /**
     * Submits whatever bookingId currently holds and reports Success for a network success or
     * Failure for any other result.
     */
    fun submitAmenitiesRequest() {
        viewModelScope.launch {
            when (sendAmenitiesRequestUseCase.repository.submitAmenitiesRequest(bookingId)) {
                is NetworkResult.Success -> requestState.value = SeamlessArrivalRequestState.Success
                else -> requestState.value = SeamlessArrivalRequestState.Failure
            }
        }
    }
}
