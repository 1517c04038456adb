/*
 * Draws a pinned date header as a column laid out directly through the Composer. The column holds
 * the header's button row and its list of days. It stores the column's measured height in
 * positionState. It also copies the header's day items into itinerariesState and keeps
 * selectedItineraryState on an item of the current day. Picking a day scrolls secondListState to
 * that itinerary, offset by the header height so the item lands below the pinned header. Mode 0
 * uses the reservation variants, and any other value the guest calendar ones.
 */
package com.obvavan.mobile.features.endlessItinerary.presentation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.mobile.features.endlessItinerary.presentation.composable.ItineraryGuestCalendarDayList
import com.obvavan.mobile.features.endlessItinerary.presentation.composable.ItineraryGuestCalendarTwoButtonsItem
import com.obvavan.mobile.features.endlessItinerary.presentation.composable.ItineraryReservationDayList
import com.obvavan.mobile.features.endlessItinerary.presentation.composable.ItineraryTwoIconButtonsItem
import com.obvavan.mobile.features.endlessItinerary.presentation.composable.UiItineraryStickyHeader
import com.obvavan.mobile.features.endlessItinerary.presentation.model.UiItineraryBase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ItineraryStickyHeaderContent(
    private val positionState: MutableIntState,
    private val header: UiItineraryStickyHeader,
    private val listener: OnItemActionListener,
    private val listState: LazyListState,
    private val itinerariesState: MutableState<List<UiItineraryBase>>,
    private val selectedItineraryState: MutableState<UiItineraryBase?>,
    private val headerTitleState: MutableState<String?>,
    private val scope: CoroutineScope,
    private val itineraries: List<*>,
    private val secondListState: LazyListState,
    private val mode: Int
) : Function3<LazyItemScope, Composer, Int, Unit> {

    override fun invoke(p1: LazyItemScope, p2: Composer, p3: Int) {
        // When the caller reports no changed inputs and the composer may skip, the whole group is
        // skipped and the previous output is kept.
        if ((p3 and 0x11) == 16 && p2.skipping) {
            p2.skipToGroupEnd()
        } else {
            // The callback is remembered once per slot, so each recomposition reuses the same
            // instance for onGloballyPositioned.
            var onPositioned = p2.rememberedValue()
            if (onPositioned === Composer.Empty) {
                // Stores the height in pixels. For example, a height of 120 later becomes
                // animateScrollToItem(index, -120).
                onPositioned = { coordinates: LayoutCoordinates ->
                    positionState.intValue = coordinates.size.height
                }
                p2.updateRememberedValue(onPositioned)
            }
            @Suppress("UNCHECKED_CAST")
            val modifier = Modifier.onGloballyPositioned(onPositioned as (LayoutCoordinates) -> Unit)
            // Children are stacked from the top and aligned to the start, as in a Column.
            val measurePolicy = columnMeasurePolicy(Arrangement.Top, Alignment.Start, p2, 0)
            val compositeKeyHash = p2.compoundKeyHash
            val localMap = p2.currentCompositionLocalMap
            val materializedModifier = p2.materialize(modifier)
            val factory = ComposeUiNode.Constructor
            // Must stay paired with endNode at the end: everything emitted in between becomes a
            // child of this node.
            p2.startReusableNode()
            // A node is created on first insertion and reused on later recompositions.
            if (p2.inserting) {
                p2.createNode(factory)
            } else {
                p2.useNode()
            }
            Updater<ComposeUiNode>(p2).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
            Updater<ComposeUiNode>(p2).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
            val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
            // The key hash is only written to the node when it is first inserted or when it
            // differs from the remembered one.
            if (p2.inserting || p2.rememberedValue() != compositeKeyHash) {
                p2.updateRememberedValue(compositeKeyHash)
                p2.apply(compositeKeyHash, setCompositeKeyHash)
            }
            Updater<ComposeUiNode>(p2).set(materializedModifier, ComposeUiNode.SetModifier)

            when (mode) {
                0 -> {
                    ItineraryTwoIconButtonsItem(
                        data = header.buttonsItem,
                        listener = listener,
                        composer = p2,
                        changed = 0
                    )
                }

                else -> {
                    ItineraryGuestCalendarTwoButtonsItem(
                        header.buttonsItem,
                        listener,
                        p2,
                        0
                    )
                }
            }
            // Overwritten with this header's day items on every composition of this content.
            itinerariesState.value = (header.stickerHeader.items)
            // Keep selected itinerary synced with this sticky header's day
            if (selectedItineraryState.value != null) {
                // Example: the selected item is dated "A" while the title is "B", so the selection
                // resets to the header's first item, or to null if it has none.
                if (selectedItineraryState.value?.itemDate() != headerTitleState.value) {
                    selectedItineraryState.value = itinerariesState.value.firstOrNull()
                }
            } else {
                selectedItineraryState.value = itinerariesState.value.firstOrNull()
            }
            // The index is looked up in the full itinerary list; an item not found there causes no
            // scroll. The lookup runs in a coroutine because animateScrollToItem suspends.
            val onDaySelected: (UiItineraryBase) -> Unit = { item ->
                scope.launch {
                    val index = itineraries.indexOf(item)
                    if (index >= 0) {
                        secondListState.animateScrollToItem(index, -positionState.intValue)
                    }
                }
            }
            // The day list scrolls with listState, while selecting a day moves secondListState.
            when (mode) {
                0 -> {
                    ItineraryReservationDayList(
                        scrollListener = null,
                        listState = listState,
                        header = header.stickerHeader,
                        selectedItinerary = selectedItineraryState.value,
                        onDaySelected,
                        p2,
                        0
                    )
                }

                else -> {
                    ItineraryGuestCalendarDayList(
                        scrollListener = null,
                        listState = listState,
                        header = header.stickerHeader,
                        selectedItinerary = selectedItineraryState.value,
                        onDaySelected,
                        p2,
                        0
                    )
                }
            }
            // Closes the node opened by startReusableNode.
            p2.endNode()
        }
    }
}
