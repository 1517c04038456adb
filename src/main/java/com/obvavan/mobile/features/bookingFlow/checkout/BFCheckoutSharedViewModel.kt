/*
 * Keeps the checkout state shared by the booking-flow screens. loadContent fetches the page
 * content through the interactor and publishes it in content, and progress and failures in
 * uiState. The getters and the update methods read or replace parts of that content by copying it.
 * changeCurrency reloads the booking in another currency through the booking interactor's
 * repository. The update methods do nothing until loadContent has published content.
 */
package com.obvavan.mobile.features.bookingFlow.checkout

import androidx.lifecycle.MutableLiveData
import com.obvavan.analyticsmodule.analytics.AnalyticsManager
import com.obvavan.core.presentation.base.BaseBindingViewModel
import com.obvavan.mobile.datamodule.data.architecture.Resource
import com.obvavan.mobile.datamodule.data.bookingFlow.TRetailException
import com.obvavan.mobile.datamodule.domain.bookingFlowRepository.model.BookingBedCustType
import com.obvavan.mobile.features.bookingFlow.checkout.domain.BFCheckoutPageInteractor
import com.obvavan.mobile.features.bookingFlow.checkout.model.BFCheckoutPageSharedContent
import com.obvavan.mobile.features.bookingFlow.checkoutReview.BFBookingByCustInteractor
import com.obvavan.mobile.features.bookingFlow.home.BFQueryAnalyticsData
import com.obvavan.mobile.features.makeReservation.RBFQuery
import com.obvavan.mobile.datamodule.domain.bookingFlowRepository.model.BFBookerDetails
import com.obvavan.mobile.datamodule.domain.bookingFlowRepository.model.BFHotelComment
import com.obvavan.mobile.datamodule.domain.bookingFlowRepository.model.BookingByCust

class BFCheckoutSharedViewModel(
    private val interactor: BFCheckoutPageInteractor,
    val getBookingByCust: BFBookingByCustInteractor,
    val analyticsManager: AnalyticsManager
) : BaseBindingViewModel() {

    val content = MutableLiveData<BFCheckoutPageSharedContent>()
    val uiState = MutableLiveData<UiState>()
    /**
     * Cleared, together with loadedItemsByKey, at the start of every loadContent run.
     */
    val loadedItems = mutableMapOf<Int, BFHotelComment>()
    val loadedItemsByKey = mutableMapOf<Int, BFHotelComment>()

    var initialized = false
    var rbfQueryId: String = ""

    /**
     * Beds from each loadContent call are added here; nothing in this class removes them.
     */
    val selectedBeds = mutableSetOf<BookingBedCustType>()

    var queryAnalyticsData: BFQueryAnalyticsData? = null

    fun getBookingByCust() = content.value?.bookingByCust

    fun getProperty() = content.value?.domainProperty

    fun getBookerDetails() = content.value?.mainGuestDetails

    /** Keeps the primary guest's details entered on the guest-details screen. */
    fun saveBookerDetails(bookerDetails: BFBookerDetails) {
        // If no content is loaded yet, the details are dropped and content stays empty.
        val current = content.value ?: return
        content.value = current.copy(mainGuestDetails = bookerDetails)
    }

    /** Keeps the booking returned by the submit as the checkout's booking. */
    fun updateBooking(bookingByCust: BookingByCust?) {
        val current = content.value ?: return
        // A null booking leaves the current content unchanged.
        bookingByCust?.let { content.value = current.copy(bookingByCust = it) }
    }

    fun loadContent(rbfQuery: RBFQuery, selectedBeds: Set<BookingBedCustType>) {
        // Set before the coroutine starts, so it is kept even when the load fails.
        rbfQueryId = rbfQuery.serialId
        this.selectedBeds.addAll(selectedBeds)
        launch {
            uiState.value = UiState.Loading

            loadedItems.clear()
            loadedItemsByKey.clear()

            // The interactor gets the beds passed to this call, not the accumulated selectedBeds
            // set.
            when (val resource = interactor.load(rbfQuery, selectedBeds)) {
                is Resource.Success -> {
                    // A success with null data still reports DataLoaded and keeps any previous
                    // content.
                    resource.data?.let { content.value = it }
                    uiState.value = UiState.DataLoaded
                }

                is Resource.Error -> {
                    // Only a TRetailException supplies a message, taken from its error dictionary,
                    // which may itself be null.
                    uiState.value = if (resource.message is TRetailException) {
                        UiState.Error((resource.message as TRetailException).errorDictionary?.message)
                    } else {
                        UiState.Error(null)
                    }
                }
                Resource.Loading -> Unit
            }
        }
    }

    fun changeCurrency(selectedCurrency: String) {
        val total = getBookingByCust()?.price?.total
        // Skips the reload when the currency is unchanged, for example a total in EUR with EUR
        // selected. With no booking loaded, the total is null, so the reload still runs.
        if (total?.currencyCode != selectedCurrency) {
            analyticsManager.trackEventMap(
                "interaction", linkedMapOf(
                    "interaction_type" to "booking_engine",
                    "interaction_name" to "currency_conversion",
                    "interaction_detail" to selectedCurrency,

                    "screen_title" to "checkout_review_page",
                    "property_code" to (getProperty()?.propertyCode ?: ""),
                )
            )

            // Set synchronously, before the coroutine starts, so observers see Loading at once.
            uiState.value = UiState.Loading
            launch {
                // An empty id is sent when no content is loaded.
                val bookingId = content.value?.bookingId ?: ""
                when (
                    val resource =
                        getBookingByCust.repository.getBookingByCust(
                            bookingId,
                            selectedCurrency
                        )
                ) {
                    is Resource.Success -> {
                        // If content or the returned data is null, uiState is left at Loading.
                        content.value?.let { pageContent ->
                            resource.data?.let {
                                content.value = pageContent.copy(bookingByCust = it)
                                uiState.value = UiState.DataLoaded
                            }
                        }
                    }

                    is Resource.Error -> {
                        // Failures here are reported as DialogError, while loadContent uses Error.
                        uiState.value = if (resource.message is TRetailException) {
                            UiState.DialogError((resource.message as TRetailException).errorDictionary?.message)
                        } else {
                            UiState.DialogError(null)
                        }
                    }
                    else -> Unit
                }
            }
        }
    }

    fun trackError(screenTitle: String, errorDetails: String) {
        // property_code falls back to an empty string when no property is loaded.
        analyticsManager.trackEventMap(
            "error", linkedMapOf(
                "error_detail" to errorDetails,
                "error_source" to "mobile app rbf",

                "screen_title" to screenTitle,
                "property_code" to (getProperty()?.propertyCode ?: ""),
            )
        )
    }

    fun trackPageView(pageName: String) {
        // The property passed to buildPropertyParams is null until content has loaded.
        analyticsManager.trackScreenWithMap(pageName, analyticsManager.buildPropertyParams(getProperty()))
    }
}
