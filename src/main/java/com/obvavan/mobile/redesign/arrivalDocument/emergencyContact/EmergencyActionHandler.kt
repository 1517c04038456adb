/*
 * Routes actions from the emergency contact form to its fragment and view model. Back and close go
 * back without an update, and field edits and the apply-to-all flag are written into view model
 * state. Submit hands navigation with an update to the view model as a callback, and contact picks
 * chat, phone or email. Actions of any other type are ignored.
 */
package com.obvavan.mobile.redesign.arrivalDocument.emergencyContact

import com.obvavan.core.presentation.ActivityAction
import com.obvavan.core.presentation.ActivityActionCallback
import com.obvavan.core.presentation.dialPhone
import com.obvavan.core.presentation.composeEmail
import com.obvavan.mobile.redesign.arrivalDocument.OnCloseAction
import com.obvavan.mobile.redesign.arrivalDocument.OnContactAction
import com.obvavan.mobile.redesign.home.model.NavigateBackActivityAction

internal class EmergencyActionHandler(private val fragment: ArrivalDocumentGuestInfoFormFragment): ActivityActionCallback {
    override fun onAction(action: ActivityAction) {
        when (action) {
            is NavigateBackActivityAction -> {
                fragment.navigateBackWithUpdate(false)
            }

            is OnInputFieldUpdate -> {
                // Stores the new text under the field's id in the view model; the screen stays
                // where it is.
                fragment.viewModel.formValues[action.id] = action.newValue
            }

            is OnSubmitAction -> {
                fragment.viewModel.submitEmergencyInfo { fragment.navigateBackWithUpdate(true) }
            }

            OnCloseAction -> {
                fragment.navigateBackWithUpdate(false)
            }

            is OnApplyToAllChecked -> {
                fragment.viewModel.applyToAllChecked = action.value
            }

            is OnContactAction -> {
                val topBarData = fragment.viewModel.topBarDataFlow.value
                val useChat = topBarData.isChatAvailable
                val phoneNumber = topBarData.phoneNumber
                val email = topBarData.email

                // Chat is used whenever it is available. Otherwise the first non-empty of phone,
                // then email, is used, and chat is opened if both are empty; e.g. no chat, empty
                // phone and an email set opens an email draft.
                when {
                    useChat -> fragment.openPropertyChat()
                    phoneNumber.isNotEmpty() -> fragment.requireActivity().dialPhone(phoneNumber)
                    email.isNotEmpty() -> fragment.requireActivity().composeEmail(email)
                    else -> fragment.openPropertyChat()
                }
            }
            else -> Unit
        }
    }
}
