/*
 * Renders an itinerary as one lazy column: the sticky-header entry becomes a pinned header, and
 * every other entry is drawn by the composable for its type. As the list scrolls, the first fully
 * visible non-header row is derived from layout info. That row is matched by date tag and group id
 * against the header's day cards, and the match becomes the selected day, which then scrolls a
 * separate day list state. A toggle button records its group id; when the item count next changes,
 * the list jumps to that group's reservation header and clears the record. The class wraps a
 * pull-to-refresh box around content built from the states it holds.
 */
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
import com.obvavan.mobile.features.endlessItinerary.presentation.composable.ItineraryActivityItem
import com.obvavan.mobile.features.endlessItinerary.presentation.composable.ItineraryArrival
import com.obvavan.mobile.features.endlessItinerary.presentation.composable.ItineraryButton
import com.obvavan.mobile.features.endlessItinerary.presentation.composable.ItineraryDeparture
import com.obvavan.mobile.features.endlessItinerary.presentation.composable.ItineraryHeader
import com.obvavan.mobile.features.endlessItinerary.presentation.composable.ItineraryReservationDayStrip
import com.obvavan.mobile.features.endlessItinerary.presentation.composable.ItinerarySurveyCard
import com.obvavan.mobile.features.endlessItinerary.presentation.composable.ItineraryTransportation
import com.obvavan.mobile.features.endlessItinerary.presentation.composable.ItineraryTransportationInvite
import com.obvavan.mobile.features.endlessItinerary.presentation.composable.NoItem
import com.obvavan.mobile.features.endlessItinerary.presentation.composable.PageHeader
import com.obvavan.mobile.features.endlessItinerary.presentation.composable.PortItineraryStrip
import com.obvavan.mobile.features.endlessItinerary.presentation.model.UiPortItineraryStrip
import com.obvavan.mobile.features.endlessItinerary.presentation.composable.ShowMoreLessButton
import com.obvavan.mobile.features.endlessItinerary.presentation.composable.TitledCarouselSkeleton
import com.obvavan.mobile.features.endlessItinerary.presentation.composable.ItineraryTwoIconButtonsItem
import com.obvavan.mobile.features.endlessItinerary.presentation.model.ItineraryButtonType
import com.obvavan.mobile.features.endlessItinerary.presentation.model.UiItineraryActivity
import com.obvavan.mobile.features.endlessItinerary.presentation.model.UiItineraryArrival
import com.obvavan.mobile.features.endlessItinerary.presentation.model.UiItineraryDeparture
import com.obvavan.mobile.features.endlessItinerary.presentation.model.UiItineraryNoPlan
import com.obvavan.mobile.features.endlessItinerary.presentation.model.UiItineraryPageHeader
import com.obvavan.mobile.features.endlessItinerary.presentation.composable.ItineraryRecommendationList
import com.obvavan.mobile.features.endlessItinerary.presentation.model.UiItineraryRecommendations
import com.obvavan.mobile.features.endlessItinerary.presentation.model.UiItineraryRecommendationsItems
import com.obvavan.mobile.features.endlessItinerary.presentation.model.UiItineraryRecommendationsSkeleton
import com.obvavan.mobile.redesign.thingsToDo.ui.experiences.RecommendationsCarousel
import com.obvavan.mobile.features.endlessItinerary.presentation.model.UiItinerarySurvey
import com.obvavan.mobile.features.endlessItinerary.presentation.model.UiItineraryToggleButton
import com.obvavan.mobile.features.endlessItinerary.presentation.model.UiItineraryTransport
import com.obvavan.mobile.features.endlessItinerary.presentation.model.UiItineraryTransportInvite
import com.obvavan.mobile.features.endlessItinerary.presentation.model.UiItineraryStickyHeader
import com.obvavan.mobile.features.endlessItinerary.presentation.model.UiItineraryBase
import com.obvavan.mobile.features.endlessItinerary.presentation.model.UiItineraryDayStrip
import com.obvavan.mobile.features.endlessItinerary.presentation.model.UiItineraryReservationHeader
import kotlinx.coroutines.launch
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.material3.pulltorefresh.PullToRefreshState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.material3.ExperimentalMaterial3Api
import com.obvavan.core.presentation.ActivityActionCallback

/**
 * Draws the items in list order. A defaultScrollToPosition of -1 means no initial scroll.
 * indexProvider receives each non-header row's index whenever that row enters composition.
 * headerFactory, when given, is drawn above the two icon buttons inside the pinned header.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun EndlessItineraryContent(
    items: List<UiItineraryBase>,
    defaultScrollToPosition: Int,
    headerFactory: (@Composable () -> Unit)? = null,
    listener: OnItemActionListener,
    indexProvider: (Int) -> Unit = {}
) {
    // Only listState is attached to the column here; dayListState is handed only to
    // scrollToSelectedDate, so it moves whatever list the caller binds it to.
    val listState = androidx.compose.foundation.lazy.rememberLazyListState()
    val dayListState = androidx.compose.foundation.lazy.rememberLazyListState()
    // Stays 0 until the sticky header is measured, so until then any row whose top is at or below
    // the viewport start can count as visible.
    val headerHeight = remember { mutableIntStateOf(0) }
    // Null until a visible row first matches a day card.
    val selectedDateItem = remember { mutableStateOf<UiItineraryBase?>(null) }
    val coroutineScope = androidx.compose.runtime.rememberCoroutineScope()
    // The day cards of the sticky header's day list, taken afresh for each new list of items.
    val currentDayList = remember(items) {
        mutableStateOf<List<UiItineraryBase>>(items.filterIsInstance<UiItineraryStickyHeader>().firstOrNull()?.dayList?.dayList.orEmpty())
    }
    // Re-derived whenever the list layout or the header height changes, and rebuilt for each new
    // items list; -1 stands for no qualifying row.
    val firstVisibleItemIndex = remember(items) {
        derivedStateOf { listState.findVisibleItemIndex(items, headerHeight.intValue) ?: -1 }
    }
    // Restarts each time the derived index changes. If no day card has the row's date tag and
    // group id, the previous selection is kept.
    LaunchedEffect(firstVisibleItemIndex.value) {
        if (items.isNotEmpty() && firstVisibleItemIndex.value != -1) {
            val currentItem = items.getOrNull(firstVisibleItemIndex.value)
            currentItem?.let { derivedItem ->
                coroutineScope.launch {
                    currentDayList.value.find { it.dateTag == derivedItem.dateTag && it.groupId == derivedItem.groupId }
                        ?.let {
                            selectedDateItem.value = it
                        }
                }

            }
        }
    }

    // Keyed on the value, so passing the same position again does not scroll again; -1 skips
    // scrolling.
    LaunchedEffect(defaultScrollToPosition) {
        if (defaultScrollToPosition != -1) {
            listState.scrollToItem(defaultScrollToPosition)
        }
    }

    // The day list moves only when some sticky header shows its day list and the first visible row
    // is not the sticky header itself. When the index is -1, getOrNull yields null and the effect
    // returns early.
    LaunchedEffect(selectedDateItem.value) {
        if (selectedDateItem.value != null) {
            val firstVisibleItem = items.getOrNull(firstVisibleItemIndex.value) ?: return@LaunchedEffect
            scrollToSelectedDate(
                dayListState,
                items.any { it is UiItineraryStickyHeader && it.showDayList } && firstVisibleItem !is UiItineraryStickyHeader,
                selectedDateItem.value,
                currentDayList.value
            )
        }
    }

    // An empty string means no expansion is pending. It is remembered without a key, so a pending
    // id survives a new items list.
    val expandedGroupId = remember {
        mutableStateOf("")
    }

    // Runs only when the item count changes, as an expand or collapse does; if the count stays the
    // same, the recorded group id stays pending. The id is cleared even when no matching
    // reservation header is found.
    LaunchedEffect(items.size) {
        // Scroll to header when expanding
        if (expandedGroupId.value.isNotEmpty()) {
            val index = items.indexOfFirst {
                it is UiItineraryReservationHeader && it.groupId == expandedGroupId.value
            }
            if (index != -1) {
                coroutineScope.launch {
                    listState.scrollToItem(index)
                }
            }
            expandedGroupId.value = ""
        }
    }

    LazyColumn(
        modifier = Modifier
            .padding(horizontal = 16.dp),
        state = listState
    ) {
        // Every item becomes exactly one column entry; sticky headers are added without a key.
        items.forEachIndexed { index, item ->
            if (item is UiItineraryStickyHeader) {
                stickyHeader {
                    // The measured header height keeps scroll targets below the sticky header
                    Column(modifier = Modifier.onGloballyPositioned { headerHeight.intValue = it.size.height }) {
                        headerFactory?.invoke()
                        ItineraryTwoIconButtonsItem(item.manageStayAndThingsToDo, listener)
                    }
                }
            } else {
                // The key is built from the position alone, so inserting or removing rows shifts
                // the keys of every later row rather than following its content.
                item(key = "${index}_stickyKey") {
                    // Because the row leaves composition when scrolled away, the index is reported
                    // again each time the row scrolls back in.
                    LaunchedEffect(index.toString()) {
                        indexProvider(index)
                    }

                    // Each row type has its own renderer; other types draw nothing.
                    when (item) {
                        is UiItineraryDayStrip -> ItineraryReservationDayStrip(item)
                        is UiPortItineraryStrip -> PortItineraryStrip(item)
                        is UiItineraryPageHeader -> PageHeader(item)
                        is UiItineraryReservationHeader -> ItineraryHeader(item)
                        is UiItineraryArrival -> ItineraryArrival(item, listener)
                        is UiItineraryDeparture -> ItineraryDeparture(item)
                        is UiItineraryActivity -> ItineraryActivityItem(item, listener)
                        is UiItineraryTransport -> ItineraryTransportation(item, listener)
                        is UiItineraryTransportInvite -> ItineraryTransportationInvite(item, listener)
                        // A toggle remembers its group, so the list scrolls to that header once
                        // the group has expanded.
                        is UiItineraryToggleButton -> ShowMoreLessButton(Modifier, item, listener) {
                            expandedGroupId.value = item.groupId
                        }
                        is ItineraryButtonType -> ItineraryButton(item, listener)
                        is UiItinerarySurvey -> ItinerarySurveyCard(item, listener)
                        is UiItineraryNoPlan -> NoItem(item)
                        is UiItineraryRecommendations -> ItineraryRecommendationList(item, listener)
                        is UiItineraryRecommendationsItems -> RecommendationsCarousel(item, listener) {}
                        is UiItineraryRecommendationsSkeleton -> TitledCarouselSkeleton(title = item.title)
                        else -> Unit
                    }
                }
            }
        }
    }
}

/**
 * Returns the list index of the first laid-out row that is not a sticky header and lies wholly
 * between topOffset and the viewport end. It returns null when items is empty, when nothing is
 * laid out, or when the visible count reaches the item count. For example, with topOffset 120, a
 * row at offset 100 is skipped because it starts under the header. The next row, at offset 180
 * with size 90 in a viewport ending at 600, qualifies.
 */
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
    // When every item fits on screen at once, no row is reported, so the day selection never
    // changes for short lists.
    if (visibleItemsInfo.size >= totalItemCount) return null

    return visibleItemsInfo.firstOrNull { itemInfo ->
        val item = items.getOrNull(itemInfo.index)

        // Ensure item exists and is not a sticky header
        if (item == null || item is UiItineraryStickyHeader) return@firstOrNull false

        // Offsets are pixels from the viewport start; the row's bottom is its offset plus its
        // size.
        val itemTop = itemInfo.offset
        val itemBottom = itemTop + itemInfo.size

        // Ensure item starts below sticky header
        itemTop >= topOffset && itemBottom <= layoutInfo.viewportEndOffset
    }?.index
}

/**
 * Finds the selected card's position in the day list by id and jumps there without animation. For
 * ids [a, b, c] with b selected, indexOf gives 1 and the list scrolls to item 1. Nothing happens
 * when shouldScroll is false, the selected item is null, or its id is absent.
 */
suspend fun scrollToSelectedDate(
    dayListState: LazyListState,
    shouldScroll: Boolean,
    currentDayItem: UiItineraryBase?,
    list: List<UiItineraryBase>
) {
    if (!shouldScroll) return
    // Ids are compared rather than objects, so a card rebuilt with the same id still matches.
    val listOfDates = list.map { it.id }
    val selectedDateIndex = listOfDates.indexOf(currentDayItem?.id)
    if (selectedDateIndex != -1) {
        dayListState.scrollToItem(selectedDateIndex)
    }
}

/**
 * The pull-to-refresh body of the itinerary page. It holds the State objects themselves, so the
 * refresh flag, the selected type and the screen state are read when it composes.
 */
@OptIn(ExperimentalMaterial3Api::class)
class EndlessItineraryContent(
    val viewModel: EndlessItineraryViewModel,
    val pullToRefreshState: PullToRefreshState,
    val isRefreshingState: State<Boolean>,
    val enabled: Boolean,
    val selectionState: State<ItineraryType>,
    val onRefresh: OnItemActionListener,
    val contentState: State<UiState>,
    val scrollIndexState: MutableIntState,
    val texts: UiEndlessItineraryStaticTexts,
    val actionCallback: ActivityActionCallback
) {
    /**
     * The same paddingValues both pad the box and are passed on to the inner content.
     */
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        val height = Modifier.padding(paddingValues).fillMaxSize()

        // Reading the value here ties recomposition of this body to the refresh flag.
        val isRefreshing = isRefreshingState.value

        // Remembered refresh callback, recreated when the view model instance changes
        val refreshAction = remember(viewModel) { DeferredAction(viewModel, 0) }

        // The box's own refresh gesture calls the remembered refreshAction; the class's onRefresh
        // listener is not used for this but is passed into the inner content.
        PullToRefreshBox(
            isRefreshing = isRefreshing,
            onRefresh = { refreshAction() },
            modifier = height,
            state = pullToRefreshState,
        ) {
            // The content object is built and then invoked at once, with the box scope passed as
            // its argument.
            PullToRefreshContent(
                enabled, viewModel, selectionState, onRefresh,
                contentState, scrollIndexState, texts, paddingValues, actionCallback
            )(this)
        }
    }
}
