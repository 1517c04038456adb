/*
 * Assembles the reservation confirmation content from localized labels, the optional restaurant
 * and the submitted request.
 */
package com.obvavan.mobile.redesign.dining.slr

import com.obvavan.mobile.datamodule.data.propertyContent.dining.Restaurant
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.redesign.dining.slr.model.ReserveTableRequest

/**
 * A null restaurant yields an empty image, name and address instead of failing. The time shows the
 * chosen slot and falls back to the request's selectedTime when the slot is empty.
 */
class ReserveTableSuccessMapper(
    private val textProvider: TextRepository
) {

    /** Labels from the text repository, values from the restaurant and the submitted request. */
    fun buildContent(restaurant: Restaurant?, request: ReserveTableRequest) = UiReserveTableSuccessContent(
        title = textProvider.getText("seamlessReservation", "bookingConfirmed"),
        description = textProvider.getText("seamlessReservation", "sentEmail"),
        restaurantImageUrl = restaurant?.topImageUrl.orEmpty(),
        outletName = restaurant?.name.orEmpty(),
        timeText = textProvider.getText("seamlessReservation", "time"),
        time = request.selectedTimeSlot.ifEmpty { request.selectedTime },
        dateText = textProvider.getText("seamlessReservation", "date"),
        date = request.selectedDate,
        guestsText = textProvider.getText("seamlessReservation", "numberOfGuests"),
        guests = request.numberOfGuests,
        addressText = textProvider.getText("seamlessReservation", "address"),
        address = restaurant?.openTable?.address.orEmpty(),
        viewMoreOptionsText = textProvider.getText("seamlessReservation", "viewMoreOptions"),
        poweredByText = textProvider.getText("seamlessReservation", "poweredBy")
    )
}
