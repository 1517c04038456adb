/*
 * Suspends until a shown sheet's target value becomes Expanded, then sends one tracking event
 * through the callback.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
package com.obvavan.mobile.redesign.newItinerary.presentation.ui

import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshotFlow
import com.obvavan.mobile.redesign.newItinerary.model.ItineraryScreenEvent
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first

suspend fun showThingsToDoSheetEffect(
    onEvent: (ItineraryScreenEvent) -> Unit,
    showThingsToDoBottomSheet: MutableState<Boolean>,
    sheetState: SheetState
) {
    // The flag is read only once on entry, so later changes to it don't affect this call.
    if (showThingsToDoBottomSheet.value) {
        // Track the overlay view only once the sheet has expanded.
        snapshotFlow { sheetState.targetValue }
            .filter { it == SheetValue.Expanded }
            .first()
        // first() stops collecting after one match, so this fires at most once per call, and a
        // sheet that never expands leaves the call suspended.
        onEvent(ItineraryScreenEvent.TrackThingsToDoOverlayView)
    }
}
