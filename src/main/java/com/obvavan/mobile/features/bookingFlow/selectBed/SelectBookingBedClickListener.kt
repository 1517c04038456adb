/*
 * Turns clicks on the bed-selection screen into actions. The chat action builds an intent from the
 * shared view model's property code, and the back action defers to the activity. The footer reads
 * the current UI model and posts a navigation event on the screen's view model, where the observer
 * acts on it.
 */
package com.obvavan.mobile.features.bookingFlow.selectBed

import android.view.View
import com.obvavan.core.presentation.Event
import com.obvavan.mobile.features.propertychat.presentation.PreConversationActivity

/**
 * Click listener used by [SelectBookingBedFragment].
 *
 * Kind 0 opens the property chat, kind 1 navigates back, any other kind submits the bed selection.
 */
internal class SelectBookingBedClickListener(private val fragment: SelectBookingBedFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> conversation()
            1 -> back()
            else -> footer()
        }
    }

    private fun conversation() {
        val context = fragment.requireContext()
        val propertyCode = fragment.sharedViewModel.getPropertyCode()

        fragment.startActivity(PreConversationActivity.buildIntentForProperty(context, propertyCode, false))
    }

    private fun back() {
        fragment.requireActivity().onBackPressed()
    }

    private fun footer() {
        val model = fragment.viewModel
        val event = model.eventLiveData
        // Nothing is posted when there is no UI model, when no package is selected, or when the
        // bed code is empty; a missing bed yields an empty code.
        val currentUiModel = model.uiModelLiveData.value ?: return
        val bfQuery = currentUiModel.query
        val selectedBed = currentUiModel.selectedBed
        val bedCode = selectedBed?.owsCode.orEmpty()
        val selectedPackage = currentUiModel.selectedPackage ?: return
        if (bedCode.isEmpty()) return

        // currentRoomIndex counts from zero, so with 3 rooms index 2 books, while index 0 or 1
        // moves on to the next room.
        val totalRooms = bfQuery.rooms.size

        // On the last room go to checkout, otherwise continue with the next room
        event.value = if (bfQuery.currentRoomIndex == totalRooms - 1) {
            Event(SelectBookingBedViewModel.NavigateToBookAction(bedCode, selectedPackage))
        } else {
            Event(SelectBookingBedViewModel.PickNextRoomAction(bedCode, selectedPackage))
        }
    }
}
