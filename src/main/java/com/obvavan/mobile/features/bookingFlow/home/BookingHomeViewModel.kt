package com.obvavan.mobile.features.bookingFlow.home

import com.obvavan.mobile.datamodule.domain.bookingFlowRepository.model.BookingRoomCustType
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.obvavan.analyticsmodule.analytics.AnalyticsManager
import com.obvavan.core.presentation.base.BaseBindingViewModel
import com.obvavan.mobile.datamodule.domain.bookingFlowRepository.model.BookingSearchResult
import com.obvavan.mobile.features.bookingFlow.home.headers.UiBookingHomeHeader

class BookingHomeViewModel(
    val pageMapper: BookingHomePageMapper,
    val analyticsManager: AnalyticsManager
) : BaseBindingViewModel() {

    /**
     * query and searchResult stay null until set from outside; isSearchActive starts false.
     */
    var query: BookingFlowQuery? = null
    var searchResult: BookingSearchResult? = null
    var isSearchActive = false

    /**
     * No sources are added to mergedData here, and pageData holds no value until one is set.
     */
    val mergedData = MediatorLiveData<Any>()

    val pageData = MutableLiveData<BookingHomeUiModel>()
    /** The header of the rooms page (dates, guests, multi-room progress). */
    val header = MutableLiveData<UiBookingHomeHeader>()
    val visibility = MutableLiveData<BookingHomeUiVisibility>().apply {
        value = BookingHomeUiVisibility()
    }

    /** Records the rooms page with the property of the query and the screen it was opened from. */
    fun onBookingHomeViewCreated(query: BookingFlowQuery?, previousScreen: String) {
        analyticsManager.trackScreenWithMap(
            "check_price",
            analyticsManager.buildPropertyParams(query?.property) + ("previous_screen" to previousScreen)
        )
    }

    /** Records a call to the property from a room that cannot be booked in the app. */
    fun onCallUsClick(query: BookingFlowQuery?, room: BookingRoomCustType) {
        analyticsManager.trackEventMap(
            "interaction", analyticsManager.buildPropertyParams(query?.property) + mapOf(
                "interaction_type" to "booking_engine",
                "interaction_name" to "call_us",
                "interaction_detail" to room.name,
                "screen_title" to "check_price"
            )
        )
    }
}
