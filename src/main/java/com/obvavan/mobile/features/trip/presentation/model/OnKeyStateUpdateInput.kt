/*
 * Sets a new key issue state on the mobile key section of the trip list. It then queues any
 * follow-up action that state needs, and always asks the view to refresh the section's row.
 */
package com.obvavan.mobile.features.trip.presentation.model

import com.obvavan.core.presentation.Input
import com.obvavan.core.presentation.push
import com.obvavan.mobile.datamodule.domain.mobileKeyRepository.model.KeyIssueState
import com.obvavan.mobile.features.trip.domain.UiTrip

data class OnKeyStateUpdateInput(private val newState: KeyIssueState): Input<TripUiModel> {
    override fun transformState(uiModel: TripUiModel): TripUiModel {
        // Index of the mobile key section, -1 if the list has none
        var updatedIndex = -1

        // If several sections exist, all are updated but only the last index is reported; with
        // none, the notify action carries -1.
        val updatedItems = uiModel.items.mapIndexed { index, item ->
            if (item is UiTrip.MobileKeySection) {
                updatedIndex = index
                item.copy(keyIssueState = newState)
            } else {
                item
            }
        }

        val newModel = uiModel.copy(items = updatedItems)
        return newModel.apply {
            // Requesting queues a key request and Pending queues MobileKeyPendingActivityAction;
            // other states add no action before the notify.
            if (newState == KeyIssueState.Requesting) {
                push(UiTrip.SendMobileKeyRequestAction)
            }
            if (newState == KeyIssueState.Pending) {
                push(UiTrip.MobileKeyPendingActivityAction)
            }
        }.push(UiTrip.NotifyItemUpdated(listOf(updatedIndex)))
    }
}
