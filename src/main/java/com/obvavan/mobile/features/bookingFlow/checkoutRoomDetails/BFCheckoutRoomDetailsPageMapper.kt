package com.obvavan.mobile.features.bookingFlow.checkoutRoomDetails

import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.mobile.datamodule.domain.bookingFlowRepository.model.BookingBedCustType
import com.obvavan.mobile.datamodule.domain.bookingFlowRepository.model.BookingByCust
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.features.bookingFlow.adapter.UiRoomDetailsCard

/**
 * BFCheckoutRoomDetailsViewModel receives this as its pageMapper.
 */
class BFCheckoutRoomDetailsPageMapper(
    private val textRepository: TextRepository
) {

    /**
     * One card per booked room, in booking order: its 1-based index, reservation number, room,
     * rate and bed, and its guests. The bed is the one selected for the room at the same position.
     */
    fun map(booking: BookingByCust, selectedBeds: List<BookingBedCustType>): List<RecyclerItem> =
        booking.hotelProducts.mapIndexed { index, product ->
            val roomType = product.roomTypes.firstOrNull()
            UiRoomDetailsCard(
                id = product.reservationId,
                roomOrder = textRepository.getPlain("bookingFlow", "roomIndex", "{index}", (index + 1).toString()),
                confNumber = product.reservationId,
                imageUrl = roomType?.image.orEmpty(),
                roomName = roomType?.name ?: product.name,
                offerName = product.roomRate.ratePlanTitle,
                bedName = selectedBeds.getOrNull(index)?.description.orEmpty(),
                guests = textRepository.getPlain("bookingFlow", "adults") + " " + product.numberAdults +
                    if (product.numberChildren > 0) ", " + textRepository.getPlain("bookingFlow", "children") + " " + product.numberChildren else "",
            )
        }
}
