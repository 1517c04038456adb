/*
 * Builds the guest-count row for one room of the booking flow. Labels come from the text
 * repository, limits and defaults come from the calendar availability, and the current counts come
 * from an optional room query.
 */
package com.obvavan.mobile.features.bookingFlow.guestSelection.domain

import com.obvavan.mobile.datamodule.domain.bookingFlowRepository.model.CalendarAvailability
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.features.bookingFlow.guestSelection.GuestSelectionViewModel
import com.obvavan.mobile.features.bookingFlow.guestSelection.recycerview.UiBFNumberOfGuests
import com.obvavan.mobile.features.bookingFlow.home.BookingFlowRoomQuery

/**
 * Stateless apart from the injected text repository, so one instance can map every room.
 */
class BFGuestSelectionContentMapper(private val textProvider: TextRepository) {

    /**
     * roomIndex is zero-based. The same value, as a string, becomes both the row id and the
     * RemoveRoom payload, so a removal names the row it came from.
     */
    fun createContent(
        roomIndex: Int,
        availability: CalendarAvailability,
        query: BookingFlowRoomQuery?,
    ): UiBFNumberOfGuests {
        // For roomIndex 0 the label gets "1" for "{index}" and editable is false; later rooms get
        // true. A null query, or a null count in it, falls back to the availability defaults.
        return UiBFNumberOfGuests(
            id = roomIndex.toString(),
            roomName = textProvider.getText("bookingFlow", "roomIndex", "{index}", (roomIndex + 1).toString()),
            adultsText = textProvider.getPlain("bookingFlow", "adults"),
            childrenText = textProvider.getPlain("bookingFlow", "children"),
            ageText = availability.childAgeRange,
            numberOfAdults = query?.noOfAdults ?: availability.defaultAdults,
            numberOfChildren = query?.noOfChildren ?: availability.defaultChildren,
            maxAdultOccupancy = availability.maxAdultOccupancy,
            maxChildOccupancy = availability.maxChildOccupancy,
            maxTotalOccupancy = availability.maxTotalOccupancy,
            editable = roomIndex > 0,
            removeAction = GuestSelectionViewModel.RemoveRoom(roomIndex.toString())
        )
    }
}
