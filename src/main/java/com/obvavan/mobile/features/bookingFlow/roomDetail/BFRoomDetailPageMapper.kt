package com.obvavan.mobile.features.bookingFlow.roomDetail

import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.mobile.datamodule.domain.bookingFlowRepository.model.BookingRoomCustType
import com.obvavan.mobile.datamodule.domain.bookingFlowRepository.model.priceWithCurrency
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.features.bookingFlow.home.recyclerview.BFCallUsClick
import com.obvavan.mobile.features.bookingFlow.home.recyclerview.BFSelectAccommodationClick
import com.obvavan.mobile.features.bookingFlow.home.recyclerview.UiBFRoomDetailsHeader

/**
 * BFRoomDetailViewModel receives this as its pageMapper.
 */
class BFRoomDetailPageMapper(
    private val textRepository: TextRepository
) {

    /**
     * The room's header (images, price, select or call-to-book button); rooms not bookable online
     * get the call-to-book action.
     */
    fun map(allInPrice: Boolean, room: BookingRoomCustType): List<RecyclerItem> = listOf(
        UiBFRoomDetailsHeader(
            title = room.name,
            description = room.description,
            images = ArrayList(room.images),
            from = textRepository.getText("bookingFlow", "from"),
            priceStart = room.priceWithCurrency(),
            selectCtaText = textRepository.getText("bookingFlow", if (room.bookableOnline) "select" else "callUs"),
            feeDisclaimer = if (allInPrice) "" else room.feesDisclaimer,
            priceLabel = room.priceLabel,
            phoneNumber = room.bookDirectPhone,
            hasOffer = room.hasOffer,
            buttonAction = if (room.bookableOnline) BFSelectAccommodationClick(room) else BFCallUsClick(room.bookDirectPhone, room),
        )
    )
}
