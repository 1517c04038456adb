/*
 * Handles a group-selection callback that takes a group id. A non-empty id is simply stored as the
 * selected group. An empty id clears the selection: it scrolls the list back to the previously
 * selected group's reservation header and empties the group items and sticky header states.
 */
package com.obvavan.mobile.features.endlessItinerary.presentation

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import com.obvavan.mobile.features.endlessItinerary.presentation.model.UiItineraryBase
import com.obvavan.mobile.features.endlessItinerary.presentation.model.UiItineraryReservationHeader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class GroupSelectionHandler(
    val itineraryItems: List<UiItineraryBase>,
    val selectedGroupState: MutableState<String?>,
    val scope: CoroutineScope,
    val listState: LazyListState,
    val groupItemsState: MutableState<List<UiItineraryBase>>,
    val stickyHeaderState: MutableState<Any?>,
    val kind: Int,
) : Function1<String, Unit> {

    override fun invoke(selectedGroupId: String) {
        if (selectedGroupId.isEmpty()) {

            // Clearing the selection scrolls back to the header of the previously selected group
            val index = itineraryItems.indexOfFirst {
                it is UiItineraryReservationHeader && it.groupId == selectedGroupState.value
            }

            if (index != -1) {
                when (kind) {
                    0 -> scope.launch { listState.scrollToItem(index) }
                    else -> scope.launch { listState.scrollToItem(index) }
                }
            }

            groupItemsState.value = emptyList()
            stickyHeaderState.value = null
        }
        // This runs last so the header search above still sees the previous group id. With an
        // empty argument, this stores an empty string, not null.
        selectedGroupState.value = selectedGroupId
    }
}
