package com.obvavan.mobile.features.bookingFlow.roomDetail

import androidx.lifecycle.MutableLiveData
import com.obvavan.analyticsmodule.analytics.AnalyticsManager
import com.obvavan.core.presentation.base.BaseBindingViewModel

class BFRoomDetailViewModel(
    private val pageMapper: BFRoomDetailPageMapper,
    private val analyticsManager: AnalyticsManager
) : BaseBindingViewModel() {

    /**
     * Typed as Any, so observers must cast whatever value is posted.
     */
    val data: MutableLiveData<Any> = MutableLiveData()
}
