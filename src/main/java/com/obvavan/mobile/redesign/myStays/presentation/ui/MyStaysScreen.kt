/*
 * Renders the My Stays screen: a blurred, tinted backdrop under a pull-to-refresh scaffold that
 * shows content only once the view model reports success. UI status, selected tab and refresh flag
 * come from MyStaysViewModel, and user actions leave through the onEvent callback, except
 * pull-to-refresh, which goes straight to the view model. MyStaysSuccessContent picks a layout
 * from two facts, whether there are stay cards and whether there is a yacht tab, and MyStaysTab
 * lists stay cards, standalone requests and the action row. One StayMediaState is shared by all of
 * these: it is paused when the tab index leaves 0, and playMedia is called only for the first
 * visible stay card whose current media item is a video.
 */
package com.obvavan.mobile.redesign.myStays.presentation.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.BlurredEdgeTreatment
import androidx.compose.ui.draw.blur
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.media3.common.Player
import com.obvavan.mobile.features.endlessItinerary.presentation.EndlessItineraryViewModel
import com.obvavan.mobile.features.endlessItinerary.presentation.ItineraryType
import com.obvavan.mobile.redesign.exoPlayer.StayMediaState
import com.obvavan.mobile.redesign.home.ui.StayCard
import com.obvavan.mobile.redesign.home.v2.model.MediaType
import com.obvavan.mobile.redesign.home.v2.model.StayCardEvent
import com.obvavan.mobile.redesign.myStays.model.ButtonPosition
import com.obvavan.mobile.redesign.myStays.model.MyStaysEvent
import com.obvavan.mobile.redesign.myStays.model.MyStaysUiStatus
import com.obvavan.mobile.redesign.myStays.presentation.viewmodel.MyStaysViewModel
import com.obvavan.mobile.theme.FSTheme
import com.obvavan.mobile.widget.compose.ComposableLifecycle
import com.obvavan.mobile.widget.compose.FsAnimatedSwitch
import com.obvavan.mobile.widget.compose.cta.CTAButtonWithDrawableIcon
import com.obvavan.mobile.widget.compose.timelineactivitycard.TimelineActivityCard
import com.obvavan.mobile.widget.compose.timelineactivitycard.TimelineActivityCardUiModel
import com.obvavan.mobileapp.R
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun MyStaysScreen(
    viewModel: MyStaysViewModel,
    onEvent: (MyStaysEvent) -> Unit,
    isGlobalYachtItineraryEnabled: Boolean
) {
    // These flows are collected only while the lifecycle is at least STARTED, so a stopped screen
    // keeps its last values.
    val state by viewModel.uiStatus.collectAsStateWithLifecycle()
    val selectedTabIndex by viewModel.selectedTab.collectAsStateWithLifecycle()
    val isRefreshing by viewModel.refreshing.collectAsStateWithLifecycle()
    val context = LocalContext.current
    val activeConfirmationNumber = remember { mutableStateOf<String?>(null) }
    // Starts as null and is handed to MyStaysLambda along with the view model and context; its
    // current value is read at each recomposition.
    val player = remember { mutableStateOf<Player?>(null) }

    // The key is the Boolean, not the state, so a refresh that replaces one Success with another
    // does not track again; Loading followed by Success does, because the key goes false and then
    // true.
    LaunchedEffect(state is MyStaysUiStatus.Success) {
        if (state is MyStaysUiStatus.Success) {
            viewModel.trackScreenView()
        }
    }

    // Playback follows the host lifecycle, so the player stops while the screen is stopped.
    ComposableLifecycle(onEvent = MyStaysLambda(viewModel, context, player))

    // Media only plays on the stays tab
    LaunchedEffect(selectedTabIndex) {
        // Index 0 is the stays page; any other selection, such as 1 for the yacht tab, pauses
        // media regardless of which card is on screen.
        if (selectedTabIndex != 0) {
            viewModel.stayMediaState.pause()
        }
    }

    // The spinner is driven by the view model's refreshing flag, not by local state, so it stays
    // visible until that flow turns false.
    val pullRefreshState = rememberPullRefreshState(
        refreshing = isRefreshing,
        onRefresh = { viewModel.onEvent(MyStaysEvent.PullToRefresh) },
    )

    // Children of this Box are drawn in order: backdrop image, tint overlay, scaffold content,
    // then the refresh indicator on top.
    Box(
        modifier = Modifier.fillMaxSize(),
    ){
        // BlurredEdgeTreatment.Unbounded lets the blur spread past the image bounds instead of
        // clipping at its edges; the radius reuses the card elevation dimension.
        Image(
            painter = painterResource(id = R.drawable.bg_my_stays),
            contentDescription = null,
            modifier = Modifier
                .fillMaxSize()
                .blur(FSTheme.dimens.cardElevation, BlurredEdgeTreatment.Unbounded),
            contentScale = ContentScale.Crop,
        )
        // Each gradient has two identical colors, so each layer is a flat tint; the second, at
        // 0.26 alpha, is drawn over the first, at 0.10 alpha.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(
                    Brush.linearGradient(
                        colors = listOf(
                            FSTheme.customColorsPalette.colorSurfacePalette.secondary.copy(alpha = 0.10f),
                            FSTheme.customColorsPalette.colorSurfacePalette.secondary.copy(alpha = 0.10f),
                        ),
                    )
                )
                .background(
                    Brush.linearGradient(
                        colors = listOf(
                            FSTheme.customColorsPalette.colorSurfacePalette.secondary.copy(alpha = 0.26f),
                            FSTheme.customColorsPalette.colorSurfacePalette.secondary.copy(alpha = 0.26f)
                        ),
                    )
                )
        )

        // The container is transparent so the backdrop shows through, and pullRefresh sits on the
        // Scaffold so the gesture works across the whole content area.
        Scaffold(
            modifier = Modifier.pullRefresh(pullRefreshState),
            containerColor = Color.Transparent,
        ) { innerPadding ->
            val currentState = state
            // The delegated state is copied to a local so the smart cast to Success holds; any
            // other status renders only the backdrop and indicator.
            if (currentState is MyStaysUiStatus.Success) {
                MyStaysSuccessContent(
                    success = currentState,
                    selectedTabIndex = selectedTabIndex,
                    player = player.value,
                    state = viewModel.stayMediaState,
                    onEvent = onEvent,
                    modifier = Modifier.padding(innerPadding),
                )
            }
        }

        PullRefreshIndicator(
            refreshing = isRefreshing,
            state = pullRefreshState,
            modifier = Modifier
                .align(Alignment.TopCenter)
                .padding(top = FSTheme.FSDimens.padding.large),
            backgroundColor = FSTheme.customColorsPalette.colorSurfacePalette.secondary,
            contentColor = FSTheme.customColorsPalette.colorTextPalette.colorTextSecondary,
        )
    }
}

/**
 * Chooses one of four layouts. With cards and a yacht tab it shows a tab switch over a pager. With
 * cards only it shows the list with playback on. With a yacht tab only it shows the itinerary or
 * an unavailable message. With neither it shows the list with playback off, so the empty state and
 * buttons still render.
 */
@Composable
internal fun MyStaysSuccessContent(
    success: MyStaysUiStatus.Success,
    selectedTabIndex: Int,
    player: Player?,
    state: StayMediaState,
    onEvent: (MyStaysEvent) -> Unit,
    modifier: Modifier,
) {
    val content = success.content
    val confirmationNumber = content.yachtConfirmationNumber
    val isContentEmpty = content.stayCards.isEmpty()

    val hasYachtTab = content.hasYacht
    // The yacht view model exists only when there is a yacht tab and a confirmation number; the
    // fixed key returns the same instance across recompositions.
    val yachtViewModel = if (hasYachtTab && confirmationNumber != null) {
        koinViewModel<EndlessItineraryViewModel>(
            key = "yacht_itinerary_mystays",
            parameters = { parametersOf(ItineraryType.GuestCalendar) },
        )
    } else null

    // This runs once for each new view model instance; with null it does nothing, and force =
    // false is passed on every call.
    LaunchedEffect(yachtViewModel) {
        yachtViewModel?.loadItinerary(force = false)
    }

    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
    ) {
        when {
            !isContentEmpty && hasYachtTab -> {
                // initialPage is used only when the state is first created; pageCount is a lambda,
                // so a change in the number of tabs is picked up without recreating the state.
                val pagerState = rememberPagerState(
                    initialPage = selectedTabIndex,
                    pageCount = { success.content.tabs.size },
                )

                val scope = rememberCoroutineScope()
                FsAnimatedSwitch(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = FSTheme.dimens.baseScreenHorizontalMargin,
                            top = FSTheme.FSDimens.spacing.stackS,
                            end = FSTheme.dimens.baseScreenHorizontalMargin,
                        ),
                    selectedIndex = selectedTabIndex,
                    items = content.tabs.map { it.title },
                    onSelectionChange = TabSelectHandler(onEvent, scope, pagerState),
                )
                // This sends swipes back to the view model. With tab 0 selected, swiping to page 1
                // makes currentPage 1, which differs from 0, so TabSelected(1) is sent; when the
                // page already matches the selection, nothing is sent.
                LaunchedEffect(pagerState.currentPage) {
                    if (pagerState.currentPage != selectedTabIndex) {
                        onEvent(MyStaysEvent.TabSelected(pagerState.currentPage))
                    }
                }

                // weight(1f) gives the pager the height left under the switch, and each page is
                // keyed by its index.
                HorizontalPager(
                    modifier = Modifier.weight(1f),
                    state = pagerState,
                    key = { it },
                ) { page ->
                    StayPageContent(success, player, state, selectedTabIndex, onEvent, yachtViewModel)(page)
                }
            }

            !isContentEmpty && !hasYachtTab -> {
                MyStaysTab(
                    state = success,
                    stayPlayer = player,
                    stayMediaState = state,
                    isPlaybackEnabled = true,
                    onEvent = onEvent,
                    modifier = Modifier.weight(1f),
                )
            }

            isContentEmpty && hasYachtTab -> {
                // All three values must be present, because the itinerary needs both the
                // confirmation number and the property code; otherwise the centered unavailable
                // message is shown.
                if (yachtViewModel != null && confirmationNumber != null && content.yachtPropertyCode != null) {
                    YachtItineraryTabContent(
                        yachtViewModel,
                        content.yachtConfirmationNumber,
                        content.yachtPropertyCode,
                        content.yachtEmptyMessage,
                        Modifier.weight(1f),
                        onEvent,
                    )
                } else {
                    Box(
                        modifier = Modifier.fillMaxSize(),
                        contentAlignment = Alignment.Center,
                    ) {
                        Text(
                            text = content.yachtUnavailableMessage,
                            style = FSTheme.FSTypography.bodyMediumRegular,
                            color = FSTheme.customColorsPalette.colorTextPalette.colorTextSecondary,
                        )
                    }
                }
            }

            else -> {
                // Reached only when there are no stay cards and no yacht tab; playback is off, so
                // no card is marked visible and media stays paused.
                MyStaysTab(
                    state = success,
                    stayPlayer = player,
                    stayMediaState = state,
                    isPlaybackEnabled = false,
                    onEvent = onEvent,
                    modifier = Modifier.weight(1f),
                )
            }
        }
    }
}

/**
 * Lists stay cards, standalone request cards and a closing action row. The card nearest the top of
 * the viewport is tracked as active, and media plays or pauses from it and from each card's
 * remembered carousel index.
 */
@Composable
internal fun MyStaysTab(
    state: MyStaysUiStatus.Success,
    stayPlayer: Player?,
    stayMediaState: StayMediaState,
    isPlaybackEnabled: Boolean,
    onEvent: (MyStaysEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    val listState = rememberLazyListState()
    // Holds the last carousel index reported for each confirmation number, so a card that scrolls
    // away and comes back resumes at the item it was on. The map lives only as long as this
    // composable does.
    val mediaIndexes = remember { mutableStateMapOf<String, Int>() }
    val stayCards = state.content.stayCards

    // Rebuilt only when a new list instance arrives, giving the derived state below a set lookup
    // for each visible key.
    val stayCardConfirmationNumbers = remember(stayCards) {
        stayCards.map { it.confirmationNumber }.toSet()
    }

    // The first visible stay card is the one allowed to play media
    val activeConfirmationNumber = remember(listState, stayCardConfirmationNumbers) {
        // derivedStateOf notifies readers only when the chosen confirmation number changes, not on
        // every scroll frame. Only stay cards are keyed by a String confirmation number, so
        // filtering to strings in the set skips the other rows.
        derivedStateOf {
            listState.layoutInfo.visibleItemsInfo
                .map { it.key }
                .filterIsInstance<String>()
                .firstOrNull { it in stayCardConfirmationNumbers }
        }
    }

    // Restarts whenever the active card, the playback flag or the card list changes, so playback
    // always matches the latest of the three.
    LaunchedEffect(activeConfirmationNumber.value, isPlaybackEnabled, stayCards) {
        val activeCard = stayCards.find { it.confirmationNumber == activeConfirmationNumber.value }
        // A card that never reported an index starts at 0. If card "A" was swiped to item 2, it
        // resumes at index 2 when it becomes active again.
        val index = activeConfirmationNumber.value?.let { mediaIndexes[it] } ?: 0

        if (isPlaybackEnabled) {
            val media = activeCard?.propertyMedia?.getOrNull(index)
            if (media?.type == MediaType.VIDEO) {
                // media is non-null only when activeCard is, so activeCard is set whenever this
                // branch runs.
                stayMediaState.playMedia(index, activeCard!!.confirmationNumber)
            } else {
                stayMediaState.pause()
            }
        } else {
            stayMediaState.pause()
        }
    }

    // Row order: an optional empty-state item, stay cards, an optional requests heading, request
    // cards, then the action row. The action row variant is 0 when buttonsPosition is CENTER and 1
    // otherwise.
    LazyColumn(
        modifier = modifier.fillMaxSize(),
        state = listState,
        contentPadding = PaddingValues(
            horizontal = FSTheme.dimens.baseScreenHorizontalMargin,
            vertical = FSTheme.FSDimens.padding.small,
        ),
        verticalArrangement = Arrangement.spacedBy(FSTheme.FSDimens.spacing.stackS),
    ) {
        // With nothing to show, the empty-state heading and message come first.
        if (state.content.showEmptyState) item { LazyItemContent(state, 0)() }
        // Keys must be unique, since LazyColumn rejects duplicate keys and the active-card lookup
        // depends on them. The aspect ratio is width over height, so a card 360dp wide is about
        // 626dp tall.
        items(
            items = stayCards,
            key = { it.confirmationNumber },
        ) { stay ->
            StayCard(
                uiModel = stay,
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(1f / 1.74f),
                player = stayPlayer,
                isVisible = isPlaybackEnabled && activeConfirmationNumber.value == stay.confirmationNumber,
                onEvent = { stayCardEvent ->
                    when (stayCardEvent) {
                        is StayCardEvent.CardClicked -> onEvent(
                            MyStaysEvent.StayCardClicked(
                                confirmationNumber = stay.confirmationNumber,
                                propertyCode = stay.propertyCode,
                                irisPropertyCode = stay.irisPropertyCode,
                                reservationType = stay.reservationType,
                            )
                        )

                        is StayCardEvent.ButtonClicked -> onEvent(
                            MyStaysEvent.StayButtonClicked(
                                confirmationNumber = stay.confirmationNumber,
                                action = stayCardEvent.action,
                                propertyCode = stay.propertyCode,
                                irisPropertyCode = stay.irisPropertyCode,
                                reservationType = stay.reservationType,
                            )
                        )

                        is StayCardEvent.ConfirmationClicked -> onEvent(
                            MyStaysEvent.ConfirmationCopied(
                                confirmationNumber = stay.confirmationNumber,
                                clipboardLabel = state.content.confirmationClipboardLabel,
                                copiedMessage = state.content.confirmationCopiedMessage,
                            )
                        )
                    }
                },
                onMediaIndexChanged = { index ->
                    mediaIndexes[stay.confirmationNumber] = index

                    if (isPlaybackEnabled && activeConfirmationNumber.value == stay.confirmationNumber) {
                        // The index is stored for every card, but it drives playback only for the
                        // active card; other cards use the stored value once they become active.
                        val media = stay.propertyMedia.getOrNull(index)
                        if (media?.type == MediaType.VIDEO) {
                            stayMediaState.playMedia(index, stay.confirmationNumber)
                        } else {
                            stayMediaState.pause()
                        }
                    }
                },
            )
        }
        // The heading is added only when at least one request follows it; the request items below
        // have no explicit key, so they are keyed by position.
        if (state.content.standaloneRequests.isNotEmpty()) item { LazyItemContent(state, 1)() }
        items(state.content.standaloneRequests) { stayRequestModel ->
            val actions = stayRequestModel.requests.map { it.card }
            // actions is built by mapping requests, so both lists share the same order. The click
            // is matched by reference (===), which finds the right request even when two cards are
            // equal by value; with no match the index is -1, getOrNull returns null, and no event
            // is sent.
            TimelineActivityCard(
                model = TimelineActivityCardUiModel(
                    time = stayRequestModel.time,
                    activities = actions,
                    timeMillis = stayRequestModel.timeMillis,
                ),
                modifier = Modifier.fillMaxWidth(),
                onActivityCardButtonClick = { activity ->
                    val actionIndex = actions.indexOfFirst { it === activity }
                    val activityCardUIModel = stayRequestModel.requests.getOrNull(actionIndex)?.activityDetailsArguments
                    if (activityCardUIModel != null) {
                        onEvent(
                            MyStaysEvent.ActivityCardClicked(
                                activityCardUIModel
                            )
                        )
                    }
                },
            )
        }
        // The add-reservation and book-a-stay buttons close the list.
        item { StayActionsItem(state, onEvent, if (state.content.buttonsPosition == ButtonPosition.CENTER) 0 else 1)() }
    }
}

/**
 * Stacks two full-width buttons spaced by stackS: a plus icon with the confirmation label on top
 * and a find-hotel icon with the find label below. Labels and clicks come from the caller, and the
 * caller's modifier goes on the column.
 */
@Composable
fun MyStaysCtaButtons(
    confirmationLabel: String,
    findLabel: String,
    onConfirmationClick: () -> Unit,
    onFindClick: () -> Unit,
    modifier: Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(FSTheme.FSDimens.spacing.stackS),
    ) {
        CTAButtonWithDrawableIcon(
            modifier = Modifier.fillMaxWidth(),
            text = confirmationLabel,
            icon = R.drawable.ic_plus,
            onClick = onConfirmationClick,
        )
        CTAButtonWithDrawableIcon(
            modifier = Modifier.fillMaxWidth(),
            text = findLabel,
            icon = R.drawable.ic_find_hotel_status,
            onClick = onFindClick,
        )
    }
}

/**
 * Shows a centered title and subtitle that share titleMedium and differ only in color. The screen
 * padding is added after the caller's modifier, so the caller's modifiers sit outside the padding.
 */
@Composable
fun MyStaysHeaderText(
    title: String,
    subtitle: String,
    modifier: Modifier,
) {
    Column(
        modifier = modifier.padding(
            start = FSTheme.dimens.baseScreenHorizontalMargin,
            end = FSTheme.dimens.baseScreenHorizontalMargin,
            top = FSTheme.FSDimens.spacing.stackS,
            bottom = FSTheme.FSDimens.spacing.headingS,
        ),
        verticalArrangement = Arrangement.spacedBy(FSTheme.FSDimens.padding.small),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            modifier = Modifier.fillMaxWidth(),
            text = title,
            style = FSTheme.FSTypography.titleMedium,
            color = FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary,
            textAlign = TextAlign.Center,
        )
        // The subtitle uses the same type style as the title; only the secondary text color sets
        // it apart.
        Text(
            modifier = Modifier.fillMaxWidth(),
            text = subtitle,
            style = FSTheme.FSTypography.titleMedium,
            color = FSTheme.customColorsPalette.colorTextPalette.colorTextSecondary,
            textAlign = TextAlign.Center,
        )
    }
}
