/*
 * Scrolls the contact list to its top, then decides how a delete request proceeds. A property with
 * a single opt-in contact gets the opt-out sheet instead of a deletion; otherwise the phone view
 * model deletes the contact, and a DeleteResultHandler receives the outcome along with the shared
 * list state, scope and error banner flag.
 */
package com.obvavan.mobile.features.residence.emergencyCommunications.presentation

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

/**
 * Scrolls to the top, then either shows the opt-out sheet or deletes the contact.
 */
internal class DeleteContactEffect(
    private val listState: LazyListState,
    private val emCommViewModel: EmergencyCommunicationsViewModel,
    private val propertyOwnedId: String,
    private val viewModel: EmCommPhoneViewModel,
    private val initialContactId: String,
    private val showOptOutSheet: MutableState<Boolean>,
    private val onDeleteCallback: (Boolean) -> Unit,
    private val coroutineScope: CoroutineScope,
    private val deleteErrorBanner: MutableState<Boolean>
) {
    suspend fun run() {
        listState.scrollToItem(0, 0)
        // When the property has only one opt-in contact, no delete call is made here; only the
        // sheet flag is raised.
        if (emCommViewModel.hasSingleOptInContact(propertyOwnedId)) {
            showOptOutSheet.value = true
        } else {
            viewModel.deleteResiEmergencyCommunicationContact(
                propertyOwnedId = propertyOwnedId,
                contactId = initialContactId,
                onResult = DeleteResultHandler(
                    onDeleteCallback = onDeleteCallback,
                    emCommViewModel = emCommViewModel,
                    coroutineScope = coroutineScope,
                    deleteErrorBanner = deleteErrorBanner,
                    listState = listState
                )
            )
        }
    }
}
