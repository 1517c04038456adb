/*
 * Builds the guest selection list from the booking query and the property's calendar availability,
 * and publishes it to contentLiveData. Each successful availability result rebuilds the whole
 * list: a stay header with an edit button, a divider, one row per room and an add-room button.
 * Results that are not successes, or whose data is not a CalendarAvailability, leave the previous
 * content in place.
 */
package com.obvavan.mobile.features.bookingFlow.guestSelection

import androidx.lifecycle.viewModelScope
import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.core.presentation.corerecyclerview.UiRecyclerViewDivider
import com.obvavan.mobile.datamodule.data.architecture.Resource
import com.obvavan.mobile.datamodule.domain.bookingFlowRepository.model.CalendarAvailability
import com.obvavan.mobile.features.bookingFlow.adapter.UiBFUnderlineButtonWithText
import com.obvavan.mobile.features.bookingFlow.guestSelection.domain.GuestSelectionUiModel
import com.obvavan.mobile.features.bookingFlow.home.BookingFlowQuery
import com.obvavan.mobileapp.R
import kotlinx.coroutines.launch

internal fun GuestSelectionViewModel.loadContent(query: BookingFlowQuery) {
    // The collector runs in viewModelScope, so collection stops when the view model is cleared.
    // Each call starts another collector.
    viewModelScope.launch {
        availability.getCalendarAvailability(query.propertyCode).collect{ result ->
            if (result is Resource.Success) {
                (result.data as? CalendarAvailability)?.let { calendar ->
                    val contentText = textRepository
                    val content: ArrayList<RecyclerItem> = arrayListOf()

                    // Stays above 1 night use the numberOfNights text with its placeholder
                    // replaced, so 3 nights gives the date range, " | " and that text with 3.
                    // Stays of 1 night or fewer, including 0, use the one-night text.
                    val headerText = query.formatDateRange() + " | " + query.getNumberOfNights().let { nights ->
                        if (nights > 1) textRepository.getText("bookingFlow", "numberOfNights",
                            "{number_of_nights}", nights.toString())
                        else textRepository.getText("bookingFlow", "oneNight")
                    }
                    val updatedReservationHeader = UiBFUnderlineButtonWithText(
                        id = "reservationInfo",
                        text = headerText,
                        buttonText = contentText.getPlain("global", "edit"),
                        buttonAction = GuestSelectionViewModel.Edit,
                    )
                    content.add(updatedReservationHeader)

                    content.add(
                        UiRecyclerViewDivider(
                            id = "divider",
                            lineColor = R.color.fs2_grey
                        )
                    )

                    // A query with no rooms still shows one room row, with index 0 and no room
                    // data. Otherwise rows are indexed from 0 in query order.
                    content.addAll(
                        if (query.rooms.isEmpty()) listOf(mapper.createContent(0, calendar, null))
                        else query.rooms.mapIndexed{index, room -> mapper.createContent(index, calendar, room)}
                    )

                    val addARoom = UiBFUnderlineButtonWithText(
                        id = "addAnotherRoom",
                        text = "",
                        buttonText = contentText.getPlain("bookingFlow", "addAnotherRoom"),
                        buttonAction = GuestSelectionViewModel.AddAnotherRoom,
                    )
                    content.add(addARoom)

                    contentLiveData.value = GuestSelectionUiModel(content, calendar, query.property.phoneNumber)
                }
            }
        }
    }
}
