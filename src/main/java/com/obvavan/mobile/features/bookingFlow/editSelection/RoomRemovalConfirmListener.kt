/*
 * Runs when the user confirms the removal dialog. It clears the room code, name and offer for each
 * listed room and drops one trailing room selection per room. It then posts the changed query,
 * which rebuilds the list.
 */
package com.obvavan.mobile.features.bookingFlow.editSelection

import com.obvavan.core.presentation.alert.OnPositiveButtonClickListener

class RoomRemovalConfirmListener(
    private val fragment: BFEditRoomSelectionFragment,
    private val roomIndexList: MutableList<Int>,
) : OnPositiveButtonClickListener {
    override fun onPositiveButtonClick() {
        val viewModel = fragment.sharedViewModel
        // If there is no query yet, confirming changes nothing.
        val currentQuery = viewModel.queryLiveData.value ?: return
        val rooms = currentQuery.rooms.toMutableList()
        val roomSelections = currentQuery.roomSelections.toMutableList()
        // Example: with [1, 2], rooms 1 and 2 are cleared, the last two selections are removed,
        // and currentRoomIndex becomes 1.
        roomIndexList.forEach {
            rooms[it] = rooms[it].copy(roomOwsCode = "", roomName = "", offer = null)
            roomSelections.removeLast()
        }
        viewModel.queryLiveData.value = currentQuery.copy(
            currentRoomIndex = roomIndexList.first(),
            rooms = rooms,
            roomSelections = roomSelections,
        )
    }
}
