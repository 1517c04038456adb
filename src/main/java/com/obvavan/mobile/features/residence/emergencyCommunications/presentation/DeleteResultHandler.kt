package com.obvavan.mobile.features.residence.emergencyCommunications.presentation

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * A phone contact's delete result: a removal reloads the contacts; a failure shows the error
 * banner at the top of the list. Either way the result goes on to onDeleteCallback.
 */
internal class DeleteResultHandler(
    private val onDeleteCallback: (Boolean) -> Unit,
    private val emCommViewModel: EmergencyCommunicationsViewModel,
    private val coroutineScope: CoroutineScope,
    private val deleteErrorBanner: MutableState<Boolean>,
    private val listState: LazyListState,
) : (Boolean) -> Unit {
    override fun invoke(removed: Boolean) {
        if (removed) {
            emCommViewModel.loadData()
        } else {
            deleteErrorBanner.value = true
            coroutineScope.launch { listState.scrollToItem(0) }
        }
        onDeleteCallback(removed)
    }
}
