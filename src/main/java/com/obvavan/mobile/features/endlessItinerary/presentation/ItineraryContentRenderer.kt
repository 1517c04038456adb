/*
 * Draws one of two unrelated pieces of UI through a single invoke: the first constructor sets mode
 * 0 to draw one itinerary list entry, and the second sets mode 1 to draw the amenity order-summary
 * sheet. The fields are typed loosely and cast back inside invoke by mode, so what each field
 * holds depends on which constructor built the instance. The three MutableState fields are handed
 * to the handler objects created during composition, which share them with whatever the caller
 * also reads or writes.
 */
package com.obvavan.mobile.features.endlessItinerary.presentation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.mobile.features.endlessItinerary.presentation.composable.ActivityItem
import com.obvavan.mobile.features.endlessItinerary.presentation.composable.ItineraryBookingHeader
import com.obvavan.mobile.features.endlessItinerary.presentation.composable.ItineraryButton
import com.obvavan.mobile.features.endlessItinerary.presentation.composable.ItineraryDayStrip
import com.obvavan.mobile.features.endlessItinerary.presentation.composable.ItineraryGuestCalendarNoItem
import com.obvavan.mobile.features.endlessItinerary.presentation.composable.PortItineraryStrip
import com.obvavan.mobile.features.endlessItinerary.presentation.composable.ShowMoreLessButton
import com.obvavan.mobile.features.endlessItinerary.presentation.model.ItineraryButtonType
import com.obvavan.mobile.features.endlessItinerary.presentation.model.UiItineraryActivity
import com.obvavan.mobile.features.endlessItinerary.presentation.model.UiItineraryBase
import com.obvavan.mobile.features.endlessItinerary.presentation.model.UiItineraryDayStrip
import com.obvavan.mobile.features.endlessItinerary.presentation.model.UiItineraryNoPlan
import com.obvavan.mobile.features.endlessItinerary.presentation.model.UiItineraryReservationHeader
import com.obvavan.mobile.features.endlessItinerary.presentation.model.UiItineraryToggleButton
import com.obvavan.mobile.features.endlessItinerary.presentation.model.UiPortItineraryStrip
import com.obvavan.mobile.redesign.serviceMenu.model.AmenitiesScreenLabels
import com.obvavan.mobile.redesign.serviceMenu.model.AmenityDraftOrder
import com.obvavan.mobile.redesign.serviceMenu.presentation.ui.AmenitySheetAction
import com.obvavan.mobile.redesign.serviceMenu.presentation.ui.AmenitySheetOpener
import com.obvavan.mobile.redesign.serviceMenu.presentation.ui.DispatchingFunction1
import com.obvavan.mobile.redesign.serviceMenu.presentation.ui.OrderSummary
import com.obvavan.mobile.redesign.serviceMenu.presentation.viewmodel.AmenitiesViewModel
import com.obvavan.mobile.theme.FSTheme
import kotlinx.coroutines.CoroutineScope

// Mode 0 renders a single itinerary list item, mode 1 the content of the amenities bottom sheet.
internal class ItineraryContentRenderer {
    /**
     * Set to 0 or 1 by the constructors; invoke treats any value other than 0 as the sheet branch.
     */
    private val mode: Int
    /**
     * Holds the UiItineraryBase entry in mode 0 and the AmenitiesViewModel in mode 1.
     */
    private val data: Any
    /**
     * Holds the OnItemActionListener in mode 0 and the AmenitiesScreenLabels in mode 1.
     */
    private val callbacks: Any
    /**
     * Holds the item list in mode 0 and the SheetState in mode 1.
     */
    private val items: Any
    private val scope: CoroutineScope
    /**
     * Holds the LazyListState in mode 0 and the dismiss lambda in mode 1.
     */
    private val secondary: Any
    /**
     * Star-projected, so the element type is only checked where it is used; mode 1 casts this
     * state's value to AmenityDraftOrder?.
     */
    private val orderState: MutableState<*>
    private val draftState: MutableState<*>
    private val flagState: MutableState<*>

    /**
     * Parameter positions here must stay in step with the casts in the mode 0 branch of invoke.
     */
    constructor(
        item: UiItineraryBase,
        listener: OnItemActionListener,
        items: List<*>,
        scope: CoroutineScope,
        listState: LazyListState,
        orderState: MutableState<*>,
        draftState: MutableState<*>,
        flagState: MutableState<*>,
    ) {
        mode = 0
        this.data = item
        this.callbacks = listener
        this.items = items
        this.scope = scope
        this.secondary = listState
        this.orderState = orderState
        this.draftState = draftState
        this.flagState = flagState
    }

    /**
     * sheetState goes into items and onDismiss into secondary, matching the casts in the mode 1
     * branch; swapping them would fail with ClassCastException at composition.
     */
    constructor(
        viewModel: AmenitiesViewModel,
        labels: AmenitiesScreenLabels,
        scope: CoroutineScope,
        sheetState: SheetState,
        onDismiss: () -> Unit,
        orderState: MutableState<*>,
        draftState: MutableState<*>,
        flagState: MutableState<*>,
    ) {
        mode = 1
        this.data = viewModel
        this.callbacks = labels
        this.scope = scope
        this.items = sheetState
        this.secondary = onDismiss
        this.orderState = orderState
        this.draftState = draftState
        this.flagState = flagState
    }

    @Composable
    operator fun invoke() {
        when (mode) {
            0 -> {
                // These casts succeed only because the constructor parameter types guarantee the
                // stored objects; they throw if a field is assigned another type.
                val display = this.data as UiItineraryBase
                val callback = this.callbacks as OnItemActionListener
                val itemList = this.items as List<*>
                val listState = this.secondary as LazyListState
                // Chooses a composable by the runtime subtype of the entry, checked top to bottom;
                // an entry that matches none of these types draws nothing.
                when (display) {
                    is UiItineraryReservationHeader -> {
                        ItineraryBookingHeader(display)
                    }
                    is UiItineraryDayStrip -> {
                        ItineraryDayStrip(display)
                    }
                    is UiPortItineraryStrip -> {
                        PortItineraryStrip(display)
                    }
                    is UiItineraryActivity -> {
                        ActivityItem(display, callback)
                    }
                    is UiItineraryToggleButton -> {
                        ShowMoreLessButton(
                            modifier = Modifier.padding(bottom = FSTheme.fSDimens.spacing.itemBottom),
                            toggle = display,
                            callback = callback,
                            selectionOnClick = remember(itemList, this.scope, listState) {
                                // The remember keys are the list, scope and list state only, so
                                // when this instance is rebuilt with new state objects under the
                                // same keys, the cached handler still uses the states captured
                                // first.
                                GroupSelectionHandler(itemList, this.orderState, this.scope, listState, this.draftState, this.flagState, 1)
                            }
                        )
                    }
                    is UiItineraryNoPlan -> {
                        ItineraryGuestCalendarNoItem(display)
                    }
                    is ItineraryButtonType -> {
                        ItineraryButton(display, callback)
                    }
                    else -> {}
                }
            }
            else -> {
                val viewModel = this.data as AmenitiesViewModel
                val labels = this.callbacks as AmenitiesScreenLabels
                val sheetState = this.items as SheetState
                @Suppress("UNCHECKED_CAST")
                val onDismiss = this.secondary as () -> Unit

                // Takes the full width and 94% of the available height, for example 940 px of a
                // 1000 px area, over the surface background colour.
                Box(
                    modifier = Modifier
                        .fillMaxWidth(1f)
                        .fillMaxHeight(0.94f)
                        .background(FSTheme.customColorsPalette.surface.background, RectangleShape)
                ) {
                    // Reading the state's value during composition makes this block recompose when
                    // the draft changes; a null value is passed on to OrderSummary as it is.
                    val currentDraft = this@ItineraryContentRenderer.orderState.value as AmenityDraftOrder?
                    val sheetAction = remember(this@ItineraryContentRenderer.scope, sheetState) {
                        AmenitySheetAction(this@ItineraryContentRenderer.scope, sheetState, this@ItineraryContentRenderer.draftState, 0)
                    }
                    // Also keyed on onDismiss, so a caller that passes a new lambda instance on
                    // every recomposition causes a new opener each time.
                    val sheetOpener = remember(this@ItineraryContentRenderer.scope, sheetState, viewModel, onDismiss) {
                        AmenitySheetOpener(this@ItineraryContentRenderer.scope, sheetState, viewModel, onDismiss, this@ItineraryContentRenderer.draftState)
                    }
                    // Keyed on the view model alone, so it keeps the flagState it captured first.
                    val selectAmenity = remember(viewModel) {
                        DispatchingFunction1(1, viewModel, this@ItineraryContentRenderer.flagState)
                    }

                    // Cancel is routed to the sheet action and back to the opener; amenity
                    // selection goes through the dispatching function that holds flagState.
                    OrderSummary(
                        viewModel = viewModel,
                        orderState = currentDraft,
                        labels = labels,
                        onCancel = sheetAction,
                        onBack = sheetOpener,
                        onSelectAmenity = selectAmenity
                    )
                }
            }
        }
    }
}
