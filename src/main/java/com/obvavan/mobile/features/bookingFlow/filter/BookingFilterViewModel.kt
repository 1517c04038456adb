/*
 * Builds the filter screen's state once, in init, from the cached search result and localized
 * texts. It publishes that state through two LiveData holders: a Resource wrapping the UI model,
 * and an initial filter state carrying the preselected options with their lists. Afterwards,
 * accept stores spinner choices in two fields, or replaces the filter state to ask the screen to
 * show the sort or currency spinner. The click listener reads stateLiveData to turn spinner
 * positions back into options, and trackScreen sends a screen event with property parameters.
 */
package com.obvavan.mobile.features.bookingFlow.filter

import androidx.lifecycle.MutableLiveData
import com.obvavan.analyticsmodule.analytics.AnalyticsManager
import com.obvavan.core.presentation.base.BaseBindingViewModel
import com.obvavan.core.state.Resource
import com.obvavan.core.state.ResourceState
import com.obvavan.mobile.datamodule.domain.bookingFlowRepository.model.BookingExchangeRate
import com.obvavan.mobile.datamodule.domain.bookingFlowRepository.model.BookingSortByType
import com.obvavan.mobile.datamodule.domain.propertyRepository.DomainProperty
import com.obvavan.mobile.datamodule.extensions.unboxOrFalse

class BookingFilterViewModel(
    getFilterUseCase: BookingFilterUseCase,
    val analyticsManager: AnalyticsManager
) : BaseBindingViewModel() {

    /**
     * Set once in init and never changed here; the click listener reads its UI model to resolve
     * spinner positions.
     */
    val stateLiveData = MutableLiveData<Resource<BookingFilterUiModel>>()

    /** The sort and currency choices the screen shows, starting from the cached search. */
    val filterStateLiveData = MutableLiveData<BookingFilterState>()

    /**
     * Both fields stay null until accept receives the matching event, and only accept writes them.
     */
    var selectedSortRate: SortRateSpinnerOption? = null
        private set
    var selectedExchangeRate: BookingExchangeRate? = null
        private set

    init {
        // Never reassigned below, so the published resource is always SUCCESS.
        var state = ResourceState.SUCCESS
        val textRepo = getFilterUseCase.textProvider
        val cachedSearchResult = getFilterUseCase.bookingRepo.getCachedSearchResult()

        // Any other sort type, or no cached result, gives position 0, which matches LOW_TO_HIGH's
        // place at index 0 in sortRateOptions below.
        val selectedSortMethodPosition =
            if (cachedSearchResult?.propertySortBy == BookingSortByType.HIGH_TO_LOW) 1 else 0

        // Falls back to the first entry when there is no cached result or no exchange rates
        val selectedCurrencyPosition = cachedSearchResult?.let { sr ->
            sr.exchangeRates?.indexOfFirst { e -> e.code == sr.currencyCode }?.coerceAtLeast(0) ?: 0
        } ?: 0

        // Every title is looked up by key within the "bookingFlow" text group.
        val sortByRateTitle = textRepo.getText("bookingFlow", "sortByRate")
        val currencyTitle = textRepo.getText("bookingFlow", "currency")
        val allInPriceTitle = textRepo.getText("bookingFlow", "allInPrice")
        val allInPriceSelected = cachedSearchResult?.allInPrice.unboxOrFalse()
        val accessibleRoomTitle = textRepo.getText("bookingFlow", "accessibleRoom")
        val accessibleRoomSelected = cachedSearchResult?.accessibleOnly.unboxOrFalse()
        val applyButtonText = textRepo.getText("bookingFlow", "applyFilters")

        // lowToHigh, highToLow
        val sortRateOptions = listOf(
            SortRateSpinnerOption(
                BookingSortByType.LOW_TO_HIGH,
                textRepo.getText("bookingFlow", "lowToHigh")
            ),
            SortRateSpinnerOption(
                BookingSortByType.HIGH_TO_LOW,
                textRepo.getText("bookingFlow", "highToLow")
            )
        )

        // With no cached result the list is empty, so position 0 has no item, and getOrNull below
        // yields null instead of throwing.
        val currencySpinnerOptions = cachedSearchResult?.exchangeRates ?: listOf()

        val uiModel = BookingFilterUiModel(
            sortByRateTitle = sortByRateTitle,
            selectedSortMethodPosition = selectedSortMethodPosition,
            currencyTitle = currencyTitle,
            selectedCurrencyPosition = selectedCurrencyPosition,
            allInPriceTitle = allInPriceTitle,
            allInPriceSelected = allInPriceSelected,
            accessibleRoomTitle = accessibleRoomTitle,
            accessibleRoomSelected = accessibleRoomSelected,
            applyButtonText = applyButtonText,
            sortRateOptions = sortRateOptions,
            currencySpinnerOptions = currencySpinnerOptions
        )

        val resource = Resource<BookingFilterUiModel>(
            state,
            uiModel
        )
        stateLiveData.value = resource
        // getOrNull keeps an out-of-range position from throwing; the initial state carries the
        // preselected options together with the full lists they come from.
        filterStateLiveData.value = BookingFilterState.BookingFilterInitialState(
            sortRateOptions.getOrNull(selectedSortMethodPosition), sortRateOptions,
            currencySpinnerOptions.getOrNull(selectedCurrencyPosition), currencySpinnerOptions
        )
    }

    /** Keeps the chosen sort and currency; a tap on either text opens its spinner. */
    fun accept(event: BookingFilterEvent) {
        // The two events that carry a value only store it and post nothing to either LiveData; the
        // two option events replace the filter state.
        when (event) {
            is BookingFilterEvent.SortRateSelected -> selectedSortRate = event.sortRate
            is BookingFilterEvent.ExchangeRateSelected -> selectedExchangeRate = event.exchangeRate
            // This overwrites the initial state in filterStateLiveData, so an observer that
            // arrives later sees only the display request.
            BookingFilterEvent.SortRateOptionSelected ->
                filterStateLiveData.value = BookingFilterState.BookingFilterDisplaySortRateSpinner
            BookingFilterEvent.ExchangeRateOptionSelected ->
                filterStateLiveData.value = BookingFilterState.BookingFilterDisplayCurrencySpinner
        }
    }

    /**
     * The property may be null and is passed unchanged to buildPropertyParams.
     */
    fun trackScreen(property: DomainProperty?) {
        analyticsManager.trackScreenWithMap("booking_filters", analyticsManager.buildPropertyParams(property))
    }

}
