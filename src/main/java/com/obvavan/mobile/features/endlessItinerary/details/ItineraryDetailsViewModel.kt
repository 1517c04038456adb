/*
 * Builds the detail screen for one itinerary item and publishes it through both a LiveData and a
 * StateFlow. At construction, a coroutine asks whether chat is available for the property and
 * merges that flag into whichever model already exists. `refreshDetails` must be called to load
 * the item from the repository and map it into an ordered list of rows. The chat flag is copied
 * forward at each step, so it ends up in the published model whichever of the two finishes first.
 * The remaining methods send screen analytics, and the yacht variant first looks up the
 * reservation.
 */
package com.obvavan.mobile.features.endlessItinerary.details

import androidx.lifecycle.MutableLiveData
import com.obvavan.analyticsmodule.analytics.AnalyticsManager
import com.obvavan.analyticsmodule.data.AnalyticsKeys
import com.obvavan.analyticsmodule.analytics.getPropertyNameOrEmpty
import com.obvavan.analyticsmodule.analytics.voyageStatus
import com.obvavan.core.presentation.base.BaseBindingViewModel
import com.obvavan.mobile.core.domain.useCase.IsChatAvailableUseCase
import com.obvavan.mobile.datamodule.data.cache.EncryptedSharedPrefManager
import com.obvavan.mobile.datamodule.domain.itinerary.ItineraryRepository
import com.obvavan.mobile.datamodule.domain.itinerary.model.DomainItineraryItem
import com.obvavan.mobile.datamodule.domain.itinerary.model.isSHCItem
import com.obvavan.mobile.datamodule.domain.usecase.GetCurrentLanguageUseCase
import com.obvavan.mobile.datamodule.domain.usecase.GetReservationUseCase
import com.obvavan.mobile.kmp.features.bff.model.PreferredTimeOfDay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.rx2.await

class ItineraryDetailsViewModel(
    private val data: ItineraryDetailsData,
    private val itineraryRepository: ItineraryRepository,
    val isChatAvailableUseCase: IsChatAvailableUseCase,
    val pageMapper: ItineraryDetailPageMapper,
    private val analyticsManager: AnalyticsManager,
    encryptedSharedPrefManager: EncryptedSharedPrefManager,
    private val reservationUseCase: GetReservationUseCase,
    private val getCurrentLanguageUseCase: GetCurrentLanguageUseCase,
) : BaseBindingViewModel() {

    /**
     * Stays null until `refreshDetails` first publishes a model, so observers get nothing before
     * the item is loaded.
     */
    val detailsLiveData = MutableLiveData<ItineraryDetailsUiModel>()

    /**
     * Starts with a default model so that the chat flag fetched in `init` has somewhere to be
     * stored before any details exist.
     */
    private val _detailsState = MutableStateFlow(ItineraryDetailsUiModel())
    val detailsState: StateFlow<ItineraryDetailsUiModel> = _detailsState

    init {
        launch {
            // Suspends until the Rx availability result for `data.propertyCode` arrives, without
            // blocking the main thread.
            val isChatAvailable = isChatAvailableUseCase.getAvailabilityForProperty(data.propertyCode).await()
            _detailsState.value = _detailsState.value.copy(isChatAvailable = isChatAvailable)
            // The LiveData is patched only if a model is already there; otherwise `refreshDetails`
            // later reads the flag back from `_detailsState` when it builds its model.
            detailsLiveData.value?.let { detailsLiveData.value = it.copy(isChatAvailable = isChatAvailable) }
        }
    }

    /**
     * Looks up the item synchronously by `data.itineraryId`; when the repository returns null,
     * neither output is touched. Transport requests and other items produce different sets of rows
     * in different orders.
     */
    fun refreshDetails() {
        // The `with` scope exposes the mapper's `map*` helpers and its `textRepository` for the
        // lookups below.
        with(pageMapper) {
            itineraryRepository.getItineraryItem(data.itineraryId)?.let { item: DomainItineraryItem ->
                val isYacht = data.isYacht
                val fields = buildList {
                    if (item.isTransportRequest) {
                        add(UiItineraryDetailsTitle(title = item.vendorNameOnItinerary.ifEmpty { "" }))
                        add(mapStatus(item))
                        add(mapDate(item))
                        mapTime(item)?.let { add(it) }
                        mapConfirmNumber(item)?.let { add(it) }
                        // Transport requests always show a price row. An empty price or "0" shows
                        // the localized complimentary text, so "0" becomes that text, while "120"
                        // is shown as "120".
                        add(
                            UiItineraryDetailsField(
                                id = "price",
                                title = textRepository.getText("itinerary", "priceTitle"),
                                value = if (item.price.isEmpty() || item.price == "0") textRepository.getText("itinerary", "complimentary") else item.price,
                            ),
                        )
                        // The vehicle row appears only when a vehicle name is present.
                        if (item.vehicleSelected.isNotEmpty())
                            add(
                                UiItineraryDetailsField(
                                    id = "vehicle",
                                    title = textRepository.getText("itinerary", "vehicleTitle"),
                                    value = item.vehicleSelected,
                                ),
                            )

                        if (item.pickUpLocation.isNotEmpty())
                            add(
                                UiItineraryDetailsField(
                                    id = "pickUpLocation",
                                    title = textRepository.getText("itinerary", "pickupLocationTitle"),
                                    value = item.pickUpLocation,
                                ),
                            )

                        mapGuests(item)?.let { add(it) }
                        // Attendees are listed only for yacht items, after the guest row.
                        if (isYacht) mapAttendees(item)?.let { add(it) }

                        // A luggage count of 0 hides the row; a count of 2 shows the text "2".
                        val luggageText = if (item.numberOfLuggage == 0) null else item.numberOfLuggage.toString()
                        luggageText?.let {
                            add(
                                UiItineraryDetailsField(
                                    id = "luggage",
                                    title = textRepository.getText("itinerary", "luggageTitle"),
                                    value = it,
                                ),
                            )
                        }

                        mapNote(item)?.let { add(it) }
                        mapGenderPreference(item)?.let { add(it) }
                        mapQuantity(item)?.let { add(it) }
                        mapDescription(item)?.let { add(it) }
                        mapCancellation(item)?.let { add(it) }
                    } else {
                        add(UiItineraryDetailsTitle(title = item.vendorNameOnItinerary.ifEmpty { "" }))
                        add(mapStatus(item))
                        add(mapDate(item))
                        // The preferred time row is shown only for SHC items whose time of day is
                        // known. Any other enum value falls to the `else` branch and gives an
                        // empty value.
                        val preferredTimeOfDayText = if (item.isSHCItem && (item.preferredTimeOfDay != PreferredTimeOfDay.Unknown))
                            UiItineraryDetailsField(
                                id = "timeOfDay",
                                title = textRepository.getText("itinerary", "preferredTimeTitle"),
                                value = when(item.preferredTimeOfDay) {
                                    PreferredTimeOfDay.Afternoon -> textRepository.getText("itinerary", "afternoon")
                                    PreferredTimeOfDay.Evening -> textRepository.getText("itinerary", "evening")
                                    PreferredTimeOfDay.Morning -> textRepository.getText("itinerary", "morning")
                                    else -> ""
                                }
                            )
                        else null
                        preferredTimeOfDayText?.let { add(it) }
                        mapTime(item)?.let { add(it) }
                        mapConfirmNumber(item)?.let { add(it) }
                        // The "BLANK_PRICE" marker hides the price row entirely; otherwise the
                        // same complimentary rule as for transport requests applies.
                        if (item.price != "BLANK_PRICE") {
                            add(
                                UiItineraryDetailsField(
                                    id = "price",
                                    title = textRepository.getText("itinerary", "priceTitle"),
                                    value = if (item.price.isEmpty() || item.price == "0") textRepository.getText("itinerary", "complimentary") else item.price,
                                ),
                            )
                        }
                        // The duration row appears only when the duration text is not empty.
                        item.duration.takeIf { it.isNotEmpty() }?.let { dur ->
                            add(
                                UiItineraryDetailsField(
                                    id = "duration",
                                    title = textRepository.getText("itinerary", "durationTitle"),
                                    value = dur,
                                ),
                            )
                        }

                        mapGuests(item)?.let { add(it) }
                        if (isYacht) mapAttendees(item)?.let { add(it) }
                        // A departure location is shown only for non-yacht, non-SHC items that
                        // have one; yacht items never get this row.
                        val departure =
                            if (isYacht.not()) {
                                if (item.isSHCItem.not() && item.departureLocation.isNotEmpty())
                                    UiItineraryDetailsField(
                                        id = "departureLocation",
                                        title = textRepository.getText("itinerary", "departureLocationTitle"),
                                        value = item.departureLocation,
                                    )
                                else null
                            } else {
                                null
                            }
                        departure?.let { add(it) }
                        mapNote(item)?.let { add(it) }
                        mapGenderPreference(item)?.let { add(it) }
                        mapQuantity(item)?.let { add(it) }
                        mapDescription(item)?.let { add(it) }
                        mapCancellation(item)?.let { add(it) }
                    }
                }
                // When `productName` is empty, the header falls back to `requestSubType`. The copy
                // carries over the chat flag, which `init` may already have stored in the state.
                val newModel = ItineraryDetailsUiModel(
                    pageTitle = textRepository.getText("itinerary", "detailsTitle"),
                    title = item.productName.ifEmpty { item.requestSubType },
                    ctaButtonText = textRepository.getText("itinerary", "chatToUpdate"),
                    fields = fields,
                ).copy(isChatAvailable = _detailsState.value.isChatAvailable)
                // Both outputs receive the same model, so LiveData and StateFlow observers see
                // identical content.
                detailsLiveData.value = newModel
                _detailsState.value = newModel
            }
        }
    }

    /** Sends the screen event of the itinerary item details page for its property. */
    fun trackScreen(propertyCode: String) {
        analyticsManager.trackScreenForProperty(AnalyticsKeys.SCREEN_ENDLESS_ITINERARY_DETAIL, propertyCode)
    }

    /**
     * Runs in a coroutine because the reservation may have to be fetched before the yacht screen
     * event can be sent.
     */
    fun trackYachtPage() {
        launch {
            // Finds the reservation by number and property code, fetching it if needed; its voyage
            // status, name and code fill the analytics properties.
            val reservation = reservationUseCase.findOrFetch(data.reservationNo, data.propertyCode)
            val properties = buildMap {
                put("page_language", getCurrentLanguageUseCase.execute().localeCode)
                put("screen_title", "yacht:requested_experience_details")
                put("site_section", "yacht")
                put("voyage_status", voyageStatus(reservation))
                put("voyage_name", getPropertyNameOrEmpty(reservation))
                put("voyage_code", reservation.propertyCode)
                // The property code is sent as the fixed value "yacht", while the reservation's
                // own property code is sent as `voyage_code`.
                put("property_code", "yacht")
            }
            analyticsManager.trackScreen("yacht:requested_experience_details", properties)
        }
    }
}
