/*
 * Acts as a LiveData observer for BFEditRoomSelectionFragment and behaves in one of two ways,
 * chosen by mode. In mode 0 it hands a row list to the adapter. In any other mode it turns the
 * booking query into rows and stores them in the view model. That store triggers the mode-0
 * observer. Each row's click action carries the room indexes that will be cleared if the user
 * confirms removal.
 */
package com.obvavan.mobile.features.bookingFlow.editSelection

import androidx.lifecycle.Observer
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.features.bookingFlow.editSelection.recyclerview.BFEditRoomSelectionClick
import com.obvavan.mobile.features.bookingFlow.editSelection.recyclerview.UiBFEditRoomSelection
import com.obvavan.mobile.features.bookingFlow.home.BookingFlowQuery
import com.obvavan.mobile.features.bookingFlow.home.describeOccupancy

class EditRoomSelectionUpdater(
    private val fragment: BFEditRoomSelectionFragment,
    private val mode: Int
) : Function1<Any?, Unit>, Observer<Any?> {
    /**
     * Read on every access through the fragment's view model, so the updater needs no injection of
     * its own.
     */
    private val textRepository: TextRepository
        get() = fragment.viewModel.getRoomSelections.textRepository

    /**
     * LiveData calls onChanged, which forwards to invoke, so one instance works both as an
     * observer and as a function.
     */
    override fun onChanged(value: Any?) = invoke(value)

    override fun invoke(query: Any?) {
        // Mode 0 hands the built rows to the adapter; any other mode rebuilds the rows from the booking query
        when (mode) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                fragment.adapter.submitItems(query as List<UiBFEditRoomSelection>)
            }

            else -> {
                // This cast also smart-casts query for the rest of the branch; a value of any
                // other type throws ClassCastException.
                query as BookingFlowQuery
                val uiSelectionList = query.rooms.mapIndexed { index, room ->
                    val offerPair = if (room.roomOwsCode.isNotEmpty() && room.offer != null) {
                        room.roomName to (room.offer.title ?: "")
                    } else {
                        null
                    }
                    // Example: with currentRoomIndex 3, row 1 gets id "Room1", "2" for {index},
                    // and click indexes 1..max(1,2) = [1, 2]; row 3 gets [3].
                    UiBFEditRoomSelection(
                        id = "Room$index",
                        roomIndex = textRepository.getText("bookingFlow", "roomIndex", "{index}", "${index + 1}"),
                        guests = "- ${room.describeOccupancy(textRepository)}",
                        roomName = offerPair?.first?.takeIf { it.isNotEmpty() } ?: textRepository.getText("bookingFlow", "selectRoom"),
                        bedName = offerPair?.second?.takeIf { it.isNotEmpty() } ?: textRepository.getText("bookingFlow", "selectBed"),
                        editCtaText = textRepository.getText("global", "edit"),
                        editAvailable = room.roomOwsCode.isNotEmpty(),
                        // A picked room at or past the current one clears itself too, so its list is never empty.
                        clickAction = BFEditRoomSelectionClick(ArrayList((index..maxOf(index, query.currentRoomIndex - 1)).toList()))
                    )
                }
                // Setting the value fires the mode-0 observer, which submits the rows; setValue
                // must run on the main thread.
                fragment.viewModel.roomSelections.value = uiSelectionList
            }
        }
    }
}
