package com.obvavan.mobile.features.endlessItinerary.presentation

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.dp
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.mobile.features.endlessItinerary.presentation.composable.ItineraryDayStripCell
import com.obvavan.mobile.features.endlessItinerary.presentation.composable.ItineraryFooterCell
import com.obvavan.mobile.features.endlessItinerary.presentation.composable.ItineraryHotelCell
import com.obvavan.mobile.features.endlessItinerary.presentation.composable.ItineraryReservationGroupCell
import com.obvavan.mobile.features.endlessItinerary.presentation.composable.ItineraryReservationHeaderCell
import com.obvavan.mobile.features.endlessItinerary.presentation.composable.UiItineraryStickyHeader
import com.obvavan.mobile.features.endlessItinerary.presentation.model.UiItineraryBase
import com.obvavan.mobile.features.endlessItinerary.presentation.model.UiItineraryDayStrip
import com.obvavan.mobile.features.endlessItinerary.presentation.model.UiItineraryReservation
import com.obvavan.mobile.features.endlessItinerary.presentation.model.UiItineraryReservationFooter
import com.obvavan.mobile.features.endlessItinerary.presentation.model.UiItineraryReservationGroup
import com.obvavan.mobile.features.endlessItinerary.presentation.model.UiItineraryReservationHeader
import kotlinx.coroutines.launch
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.material3.pulltorefresh.PullToRefreshState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambda
import com.obvavan.core.presentation.ActivityActionCallback

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun EndlessItineraryContent(
    items: List<UiItineraryBase>,
    defaultScrollToPosition: Int,
    headerFactory: (@Composable () -> Unit)? = null,
    listener: OnItemActionListener,
    indexProvider: (Int) -> Unit = {}
) {
    val listState = androidx.compose.foundation.lazy.rememberLazyListState()
    val dayListState = androidx.compose.foundation.lazy.rememberLazyListState()
    val headerHeight = remember { mutableIntStateOf(0) }
    val selectedDateItem = remember { mutableStateOf<UiItineraryBase?>(null) }
    val coroutineScope = androidx.compose.runtime.rememberCoroutineScope()
    val currentDayList = remember { mutableStateOf(emptyList<UiItineraryBase>()) }
    val firstVisibleItemIndex = remember(items) {
        // Keyed on items so a new list gets a fresh derivation. Reading headerHeight inside makes
        // the index update once the sticky header is measured.
        derivedStateOf { listState.findVisibleItemIndex(items, headerHeight.intValue) ?: -1 }
    }
    LaunchedEffect(firstVisibleItemIndex.value) {
        if (items.isNotEmpty() && firstVisibleItemIndex.value != -1) {
            val currentItem = items.getOrNull(firstVisibleItemIndex.value)
            currentItem?.let { derivedItem ->
                coroutineScope.launch {
                    // A day entry matches only when both dateTag and groupId agree, because the
                    // same date can appear in more than one group.
                    currentDayList.value.find { it.dateTag == derivedItem.dateTag && it.groupId == derivedItem.groupId }
                        ?.let {
                            selectedDateItem.value = it
                        }
                }

            }
        }
    }

    LaunchedEffect(defaultScrollToPosition) {
        // -1 means there is no initial position to restore.
        if (defaultScrollToPosition != -1) {
            listState.scrollToItem(defaultScrollToPosition)
        }
    }

    LaunchedEffect(selectedDateItem.value) {
        if (selectedDateItem.value != null) {
            // If the derived index is -1, getOrNull yields null and the day strip is not scrolled.
            val firstVisibleItem = items.getOrNull(firstVisibleItemIndex.value) ?: return@LaunchedEffect
            scrollToSelectedDate(
                dayListState,
                firstVisibleItem.showDayStrip,
                selectedDateItem.value,
                currentDayList.value
            )
        }
    }

    val expandedGroupId = remember {
        mutableStateOf("")
    }

    // Keyed on size, so this runs only when rows are added or removed, such as on expanding or
    // collapsing a group. expandedGroupId is handed to the header cell below.
    LaunchedEffect(items.size) {
        // Scroll to header when expanding
        if (expandedGroupId.value.isNotEmpty()) {
            val index = items.indexOfFirst {
                it is UiItineraryReservationHeader && it.expandableGroupId == expandedGroupId.value
            }
            if (index != -1) {
                coroutineScope.launch {
                    listState.scrollToItem(index)
                }
            }
        }
    }

    LazyColumn(
        modifier = Modifier
            .padding(horizontal = 16.dp),
        state = listState
    ) {
        items.forEachIndexed { index, item ->
            if (item is UiItineraryStickyHeader) {
                stickyHeader {
                    // The measured header height keeps scroll targets below the sticky header
                    Column(modifier = Modifier.onGloballyPositioned { headerHeight.intValue = it.size.height }) {
                        headerFactory?.invoke()
                        ItineraryDayStripCell(
                            days = currentDayList.value,
                            dayReservationListState = dayListState,
                            currentSelectedDateItem = selectedDateItem.value,
                            onDateSelected = { baseItem: UiItineraryBase?, id: String ->
                                coroutineScope.launch {
                                    items.firstOrNull {
                                        it is UiItineraryDayStrip &&
                                            it.date == baseItem?.dateTag &&
                                            it.stripGroupId == baseItem?.groupId
                                    }?.let { dayStrip ->
                                        listState.scrollToItem(items.indexOf(dayStrip), -headerHeight.intValue)
                                    }
                                }
                            },
                            scrollToPosition = { position ->
                                coroutineScope.launch {
                                    listState.scrollToItem(position)
                                }
                            },
                            listener = listener
                        )
                    }
                }
            } else {
                // Keys are tied to positions, not to item identity. After an insertion, the rows
                // from that point on take new keys and are recomposed from scratch.
                item(key = "${index}_stickyKey") {
                    // Runs each time this row enters composition, including when it scrolls back
                    // into view, so indexProvider may receive the same index many times.
                    LaunchedEffect(index.toString()) {
                        indexProvider(index)
                    }

                    when (item) {
                        is UiItineraryDayStrip -> {}
                        is UiItineraryReservation -> {
                            ItineraryHotelCell(
                                item = item,
                                listener = listener
                            )
                        }

                        is UiItineraryReservationGroup -> {
                            ItineraryReservationGroupCell(item, listener = listener)
                        }

                        is UiItineraryReservationHeader -> {
                            ItineraryReservationHeaderCell(
                                item = item,
                                expandedGroupId = expandedGroupId,
                                listener = listener
                            )
                        }

                        is UiItineraryReservationFooter -> {
                            ItineraryFooterCell(item = item, listener = listener)
                        }
                    }
                }
            }
        }
    }
}

fun LazyListState.findVisibleItemIndex(
    items: List<UiItineraryBase>,
    topOffset: Int
): Int? {
    if (items.isEmpty()) return null

    val layoutInfo = this.layoutInfo
    val visibleItemsInfo = layoutInfo.visibleItemsInfo

    // Ensure visibleItemsInfo is not empty
    if (visibleItemsInfo.isEmpty()) return null

    val totalItemCount = items.size
    // When every item fits on screen at once, no item is reported, and the caller maps that to -1,
    // so the day strip does not follow the scroll.
    if (visibleItemsInfo.size >= totalItemCount) return null

    return visibleItemsInfo.firstOrNull { itemInfo ->
        val item = items.getOrNull(itemInfo.index)

        // Ensure item exists and is not a sticky header
        if (item == null || item is UiItineraryStickyHeader) return@firstOrNull false

        val itemTop = itemInfo.offset
        val itemBottom = itemTop + itemInfo.size

        // Ensure item starts below sticky header
        itemTop >= topOffset && itemBottom <= layoutInfo.viewportEndOffset
    }?.index
}

suspend fun scrollToSelectedDate(
    dayListState: LazyListState,
    shouldScroll: Boolean,
    currentDayItem: UiItineraryBase?,
    list: List<UiItineraryBase>
) {
    if (!shouldScroll) return
    val listOfDates = list.map { it.id }
    // If currentDayItem is null or its id is not in the strip, the index is -1 and the strip keeps
    // its position.
    val selectedDateIndex = listOfDates.indexOf(currentDayItem?.id)
    if (selectedDateIndex != -1) {
        dayListState.scrollToItem(selectedDateIndex)
    }
}

class EndlessItineraryContent(
    val viewModel: EndlessItineraryViewModel,
    val pullToRefreshState: PullToRefreshState,
    val isRefreshingState: State<Boolean>,
    val enabled: Boolean,
    val selectionState: MutableState<*>,
    val onRefresh: Function<Unit>,
    val contentState: State<*>,
    val scrollIndexState: MutableIntState,
    val texts: UiEndlessItineraryStaticTexts,
    val actionCallback: ActivityActionCallback
) : (PaddingValues, Composer, Int) -> Unit {
    override fun invoke(paddingValues: PaddingValues, composer: Composer, flags: Int) {
        val paddingValues2 = paddingValues
        val i = flags
        val stabilityInferred: Int
        // When bits 1–2 of flags are zero, the caller gave no change information for
        // paddingValues, so it is checked here: 4 if it changed, 2 if not.
        if ((flags and 6) == 0) {
            stabilityInferred = i or if (composer.changed(paddingValues2)) 4 else 2
        } else {
            stabilityInferred = i
        }
        // The body is skipped only when the masked bits equal 18 and the composer is skipping.
        // Example: flags 16 with unchanged padding gives 18, which may skip. Flags 0 gives 2,
        // which always composes.
        if ((stabilityInferred and 19) != 18 || !composer.skipping) {
            val height = Modifier.padding(paddingValues2).fillMaxSize()

            val isRefreshing = isRefreshingState.value
            val viewModelChanged = composer.changedInstance(viewModel)

            var refreshAction = composer.rememberedValue()

            // Remembered refresh callback, recreated when the view model instance changes
            if (viewModelChanged || refreshAction === Composer.Empty) {
                refreshAction = DeferredAction(viewModel, 0)
                composer.updateRememberedValue(refreshAction)
            }

            // paddingValues is applied to the box modifier and is also handed to the content.
            PullToRefreshBox(isRefreshing, refreshAction as () -> Unit, height,
                pullToRefreshState, null, composableLambda(composer, 221313894, true,
                    PullToRefreshStateProvider(
                    2, pullToRefreshState, isRefreshingState
                )
                ), composableLambda(composer, -2129681497, true,
                    PullToRefreshContent(
                    enabled, viewModel, selectionState, onRefresh,
                    contentState, scrollIndexState, texts, paddingValues2, actionCallback
                )
                ),
                composer, 1769472, 16)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
