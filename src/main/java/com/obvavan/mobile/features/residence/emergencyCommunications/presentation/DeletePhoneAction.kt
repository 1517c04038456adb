/*
 * Starts deleting a contact's phone entry while the screen is in delete mode. The caller's
 * completion callback, the list state, both view models and the pending and dialog states are
 * handed to a DeleteContactEffect that runs in the given coroutine scope.
 */
package com.obvavan.mobile.features.residence.emergencyCommunications.presentation

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class DeletePhoneAction(val isDeleteMode: Boolean,
                        val contactId: String?,
                        val scope: CoroutineScope,
                        val listState: LazyListState,
                        val viewModel: EmergencyCommunicationsViewModel,
                        val selectedPhone: String,
                        val phoneViewModel: EmCommPhoneViewModel,
                        val pendingState: MutableState<Boolean>,
                        val dialogState: MutableState<Boolean>) : Function1<((Any?) -> Unit), Unit> {


    override fun invoke(onDeleteCallback: (Any?) -> Unit) {
        if (isDeleteMode) {
            if (contactId != null) {
                // The launch returns at once, so invoke does not wait for the delete. If delete
                // mode is off or contactId is null, the call does nothing.
                scope.launch {
                    DeleteContactEffect(
                        listState,
                        viewModel, selectedPhone, phoneViewModel, contactId,
                        pendingState, onDeleteCallback, scope, dialogState
                    ).run()
                }
            }
        }
    }
}
