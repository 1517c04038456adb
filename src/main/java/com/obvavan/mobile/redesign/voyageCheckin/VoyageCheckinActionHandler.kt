/*
 * Routes check-in screen actions to the fragment and its view model: closing navigates back,
 * update and submit send the request, and contact picks a channel. The apply-to-all and ETA
 * actions write view-model fields, and an ETA also rebuilds the check-in UI state.
 */
package com.obvavan.mobile.redesign.voyageCheckin

import com.obvavan.core.presentation.ActivityAction
import com.obvavan.core.presentation.ActivityActionCallback
import com.obvavan.core.presentation.composeEmail
import com.obvavan.core.presentation.dialPhone
import com.obvavan.mobile.redesign.arrivalDocument.OnContactAction
import com.obvavan.mobile.redesign.home.model.NavigateBackActivityAction

class VoyageCheckinActionHandler(
    private val fragment: VoyageCheckinFragment
) : ActivityActionCallback {

    override fun onAction(action: ActivityAction) {
        when (action) {
            NavigateBackActivityAction, OnCloseAction -> {
                fragment.navigateBack()
            }
            OnUpdateAction, OnSubmitAction -> {
                fragment.viewModel.submitRequest()
            }
            OnContactAction -> {
                with(fragment) {
                    viewModel.topBarState.value.run {
                        val isChatAvailable = this.isChatAvailable
                        val email = this.email
                        val phoneNumber = this.phoneNumber
                        // Chat is tried first, then phone, then email; with none of these, the
                        // pre-conversation screen still opens.
                        when {
                            isChatAvailable -> openPreConversation()
                            phoneNumber.isNotEmpty() -> requireActivity().dialPhone(phoneNumber)
                            email.isNotEmpty() -> requireActivity().composeEmail(email)
                            else -> openPreConversation()
                        }
                    }
                }
            }
            is OnApplyToAllAction -> fragment.viewModel.applyToGroup = action.checked
            is OnEtaSelected -> fragment.viewModel.run {
                val checkInTime = action.eta
                // checkinTime is stored before the state check, so it is kept even when the UI is
                // not in the check-in state.
                checkinTime = checkInTime
                // The return leaves onAction entirely when the current state is anything but
                // CheckinState.
                val stateModel = uiState.value as? UiState.CheckinState ?: return
                // A failure while building the arrival text becomes null, and the subtitle then
                // falls back to the no-argument getArrivalTimeText().
                try {
                    pageMapper.getArrivalTimeText(checkInTime)
                } catch (exception: Exception) {
                    null
                }.let { updatedTime ->
                    uiState.value = UiState.CheckinState(
                        model = stateModel.model.copy(
                            selectedArrivalTime = pageMapper.dateTimeFormatter.formatDateTime("h:mm a", checkInTime),
                            selectedArrivalDateTime = checkInTime,
                            subtitle = updatedTime ?: pageMapper.getArrivalTimeText()
                        )
                    )
                }
            }
        }
    }
}
