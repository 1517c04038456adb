package com.obvavan.mobile.features.bookingFlow.checkoutRoomDetails

import androidx.lifecycle.MutableLiveData
import com.obvavan.core.presentation.base.BaseBindingViewModel
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.mobile.datamodule.domain.bookingFlowRepository.model.BookingBedCustType
import com.obvavan.mobile.datamodule.domain.bookingFlowRepository.model.BookingByCust

/**
 * The booked rooms of the confirmed reservation, as cards.
 */
class BFCheckoutRoomDetailsViewModel(
    val pageMapper: BFCheckoutRoomDetailsPageMapper
) : BaseBindingViewModel() {
    val items = MutableLiveData<List<RecyclerItem>>()

    /** A missing booking leaves the list empty. */
    fun loadContent(booking: BookingByCust?, selectedBeds: Collection<BookingBedCustType>) {
        items.value = booking?.let { pageMapper.map(it, selectedBeds.toList()) }.orEmpty()
    }
}
