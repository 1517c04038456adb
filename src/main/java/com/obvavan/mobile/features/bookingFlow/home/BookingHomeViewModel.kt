package com.obvavan.mobile.features.bookingFlow.home

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.obvavan.analyticsmodule.analytics.AnalyticsManager
import com.obvavan.core.presentation.base.BaseBindingViewModel
import com.obvavan.mobile.datamodule.domain.bookingFlowRepository.model.BookingSearchResult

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
    val visibility = MutableLiveData<BookingHomeUiVisibility>().apply {
        j(BookingHomeUiVisibility())
    }
}
