/*
 * Holds the room detail rows as LiveData. mapRoomData builds them synchronously through
 * BFRoomDetailPageMapper.
 */
package com.obvavan.mobile.features.bookingFlow.roomDetail

import androidx.lifecycle.MutableLiveData
import com.obvavan.analyticsmodule.analytics.AnalyticsManager
import com.obvavan.core.presentation.base.BaseBindingViewModel
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.mobile.datamodule.domain.bookingFlowRepository.model.BookingRoomCustType

class BFRoomDetailViewModel(
    private val pageMapper: BFRoomDetailPageMapper,
    val analyticsManager: AnalyticsManager
) : BaseBindingViewModel() {

    val data: MutableLiveData<List<RecyclerItem>> = MutableLiveData()

    fun mapRoomData(allInPrice: Boolean, room: BookingRoomCustType) {
        // Assigning value requires the main thread, and each call replaces the whole list.
        data.value = pageMapper.map(allInPrice, room)
    }
}
