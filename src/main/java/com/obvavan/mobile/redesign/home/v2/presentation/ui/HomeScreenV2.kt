/*
 * Builds the redesigned home screen as a vertically snapping list of full pages, with a blurred
 * background image, a search bar and a pull-to-refresh indicator on top. Page 0 is the home
 * content, and each page n ≥ 1 shows promo card n−1. HomeScreenV2 first starts two players through
 * homeScreenV2Sync and stores them in states that the pages read. One effect finds the page
 * snapped to the top, and a second effect uses that page and the carousel's active stay media to
 * choose which player plays and which pauses. Every user action leaves through the single onEvent
 * callback as a navigation action or a screen event.
 */
package com.obvavan.mobile.redesign.home.v2.presentation.ui

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.LocalLifecycleOwner
import com.obvavan.core.presentation.ActivityAction
import com.obvavan.core.presentation.ActivityActionCallback
import com.obvavan.mobile.redesign.home.PromoCardSection
import com.obvavan.mobile.redesign.home.v2.model.HomeNavigationAction
import com.obvavan.mobile.redesign.home.v2.model.HomeScreenEvent
import androidx.compose.foundation.gestures.snapping.SnapLayoutInfoProvider
import androidx.compose.foundation.gestures.snapping.SnapPosition
import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import androidx.media3.common.Player
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.redesign.exoPlayer.StayMediaState
import com.obvavan.mobile.redesign.exoPlayer.VideoState
import com.obvavan.mobile.redesign.home.ui.EliteCard
import com.obvavan.mobile.redesign.home.ui.StayCardCarousel
import com.obvavan.mobile.redesign.home.v2.model.ActiveStayMedia
import com.obvavan.mobile.redesign.home.v2.model.HomeFeatureBadgeUiModel
import com.obvavan.mobile.redesign.home.v2.model.HomeScreenUiState
import com.obvavan.mobile.redesign.home.v2.model.MediaType
import com.obvavan.mobile.redesign.introCard.IntroCard
import com.obvavan.mobile.theme.FSTheme
import com.obvavan.mobile.widget.compose.ComposableLifecycle
import com.obvavan.mobile.widget.compose.asyncImage
import com.obvavan.mobile.widget.compose.FSSearchTopAppBar
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull

/**
 * Lays the badges out in a row with small spacing between them, and a click on any badge reports
 * that badge to onBadgeClick.
 */
@Composable
fun HomeFeatureBadges(
    badges: List<HomeFeatureBadgeUiModel>,
    onBadgeClick: (HomeFeatureBadgeUiModel) -> Unit,
    modifier: Modifier,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(FSTheme.FSDimens.padding.small)
    ) {
        for (badge in badges) {
            // Each badge gets a plain Modifier, so the caller's modifier applies only to the row
            // as a whole.
            renderBadge(badge, Modifier) { onBadgeClick(badge) }
        }
    }
}

/**
 * Stacks the optional sections of the first page in a spaced column. Each section appears only
 * when its uiState field is non-null, or, for the badges, non-empty.
 */
@Composable
fun HomePageContent(
    uiState: HomeScreenUiState,
    textRepository: TextRepository,
    player: Player?,
    isActive: Boolean,
    onActiveStayMediaChange: (ActiveStayMedia?) -> Unit,
    onEvent: (Any) -> Unit,
    modifier: Modifier,
) {
    Box(modifier = modifier) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = FSTheme.FSDimens.padding.medium),
            verticalArrangement = Arrangement.spacedBy(FSTheme.FSDimens.padding.medium)
        ) {
            // The elite card appears only when eliteCardMessage is non-null, and a click on it
            // sends OpenElite.
            uiState.eliteCardMessage?.let { eliteStatus ->
                EliteCard(
                    Modifier.padding(horizontal = FSTheme.FSDimens.padding.medium),
                    eliteStatus
                ) { onEvent(HomeNavigationAction.OpenElite) }
            }

            // The badge row is left out entirely when the list is empty, so no empty row takes up
            // column spacing.
            if (uiState.featureBadges.isNotEmpty()) {
                HomeFeatureBadges(
                    uiState.featureBadges,
                    { badge -> onEvent(HomeScreenEvent.FeatureBadgeClicked(badge.type)) },
                    Modifier.padding(horizontal = FSTheme.FSDimens.padding.medium)
                )
            }

            // The callbacks are remembered with onEvent as the key, so they are only rebuilt when
            // the caller passes a new onEvent.
            uiState.introCardState?.let { introCard ->
                Box(modifier = Modifier.padding(horizontal = FSTheme.FSDimens.padding.medium)) {
                    // The card's actions go out as they are; its secondary (dismiss) action hides it.
                    IntroCard(
                        introCard,
                        true,
                        remember(onEvent) { EventCallback { onEvent(it) } },
                        remember(onEvent) { EventCallback { onEvent(HomeScreenEvent.HideOnboardingCard) } },
                        uiState.isInMaintenance,
                        textRepository
                    )
                }
            }

            // getOrNull means a tap on an index the stays list doesn't hold sends nothing. The two
            // empty lambdas ignore those carousel callbacks, and onActiveStayMediaChange reports
            // which stay media is in view.
            uiState.stayCarousel?.let { stayCarousel ->
                StayCardCarousel(
                    stayCarousel,
                    Modifier,
                    player,
                    isActive,
                    { index ->
                        // A tapped stay opens its itinerary.
                        stayCarousel.stays.getOrNull(index)?.let { stay ->
                            onEvent(HomeNavigationAction.OpenItinerary(stay.confirmationNumber, stay.propertyCode, stay.reservationType))
                        }
                    },
                    {},
                    {},
                    onActiveStayMediaChange
                )
            }
        }
    }
}

/**
 * Passes the given text and the three click handlers through to FSSearchTopAppBar, with fixed
 * values 0, 0 and false for its other parameters.
 */
@Composable
fun HomeSearchBar(
    textAction: String,
    onSearchClick: () -> Unit,
    onActionClick: () -> Unit,
    onNavigationClick: () -> Unit,
    modifier: Modifier,
) {
    FSSearchTopAppBar(modifier, textAction, 0, 0, false, onActionClick, onNavigationClick, onSearchClick)
}

/**
 * Holds the player states and the scroll and focus tracking, and routes the refresh and search bar
 * actions to onEvent.
 */
@OptIn(ExperimentalFoundationApi::class, ExperimentalMaterialApi::class)
@Composable
fun HomeScreenV2(
    uiState: HomeScreenUiState,
    textRepository: TextRepository,
    videoState: VideoState,
    stayMediaState: StayMediaState,
    onEvent: (Any) -> Unit,
    modifier: Modifier = Modifier,
    isRefreshing: Boolean,
) {
    // The context is needed to create the players, both here and in the lifecycle observer.
    val context = LocalContext.current
    val coroutineScope = rememberCoroutineScope()

    // player is for the promo videos and stayPlayer is for the stay carousel. Both stay null until
    // homeScreenV2Sync fills them.
    val player = remember { mutableStateOf<Player?>(null) }
    val stayPlayer = remember { mutableStateOf<Player?>(null) }
    // Set by the carousel through the first page and read by the playback effect below.
    val activeStayMedia = remember { mutableStateOf<ActiveStayMedia?>(null) }

    val lazyListState = rememberLazyListState()
    // The provider is remembered per list state so it isn't rebuilt on each recomposition.
    // SnapPosition.Start makes every fling settle with an item's start at the list's start, so one
    // page at a time sits at the top.
    val snapLayoutInfoProvider = remember(lazyListState) {
        SnapLayoutInfoProvider(lazyListState, SnapPosition.Start)
    }
    val flingBehavior = rememberSnapFlingBehavior(snapLayoutInfoProvider)
    // Starts at 0, the home content page, and is updated by the scroll effect below.
    val focusedItemIndex = remember { mutableIntStateOf(0) }

    // Runs again whenever either state object changes, so the player states always come from the
    // current video and stay media states.
    LaunchedEffect(videoState, stayMediaState) {
        homeScreenV2Sync(videoState, context, stayMediaState, player, stayPlayer)
    }

    // The observer gets the same states and player holders as the sync effect above.
    ComposableLifecycle(LocalLifecycleOwner.current, VideoLifecycleObserver(videoState, stayMediaState, coroutineScope, player, stayPlayer, context))

    // Page Changes based Video/Image Players Update
    LaunchedEffect(lazyListState) {
        // The first item reaching past the top content padding is treated as the focused page.
        // This holds because snapping aligns items to the start. filterNotNull skips frames with
        // nothing laid out.
        // distinctUntilChanged keeps scrolling within one page from re-triggering playback.
        snapshotFlow { lazyListState.layoutInfo.visibleItemsInfo.firstOrNull { it.offset + it.size > 0 }?.index }
            .filterNotNull()
            .distinctUntilChanged()
            .collect { activeIndex ->
                focusedItemIndex.intValue = activeIndex
            }
    }

    // The effect is keyed on the same values it reads, so any change restarts it and the flow's
    // first emission applies the new state. For example, scrolling from the home page to the first
    // promo page gives pageIndex 1: stay media pauses and videoIndex is 0, so if
    // videoState.items[0].isEnabled is true then playIndex(0) runs.
    LaunchedEffect(focusedItemIndex.intValue, activeStayMedia.value) {
        snapshotFlow {
            Pair(focusedItemIndex.intValue, activeStayMedia.value)
        }.collect { (pageIndex, activeMedia) ->
            when {
                // On the home page the promo video always pauses. Stay media plays only when the
                // active media is a video, at its mediaIndex for its confirmation number. An image
                // or a null active media pauses it.
                pageIndex == 0 -> {
                    videoState.player?.pause()
                    if (activeMedia?.mediaType == MediaType.VIDEO) {
                        stayMediaState.playMedia(activeMedia.mediaIndex, activeMedia.confirmationNumber)
                    } else {
                        stayMediaState.pause()
                    }
                    Unit
                }
                // Visible item indices are never negative, so these two branches cover every
                // emitted value.
                pageIndex >= 1 -> {
                    stayMediaState.pause()
                    val videoIndex = pageIndex - 1
                    // Pages beyond the video items pause the promo player. For example, page 3
                    // gives videoIndex 2, and if items holds only 2 entries the player pauses.
                    if (videoIndex < videoState.items.size) {
                        val card = videoState.items[videoIndex]
                        if (card.isEnabled) {
                            videoState.playIndex(videoIndex)
                        } else {
                            videoState.player?.pause()
                        }
                    } else {
                        videoState.player?.pause()
                    }
                    Unit
                }
            }
        }
    }


    // A pull past the threshold sends PullToRefresh. The caller's isRefreshing then drives both
    // this state and the indicator.
    val pullRefreshState = rememberPullRefreshState(isRefreshing, { onEvent(HomeScreenEvent.PullToRefresh) })

    // Children are drawn in order: background first, then the list, then the search bar, which
    // zIndex lifts above the pages, and the indicator last.
    Box(modifier = Modifier.fillMaxSize().pullRefresh(pullRefreshState)) {
        // Background image
        uiState.backgroundImage?.let { bg ->
            asyncImage(
                imageUrl = if (isSystemInDarkTheme()) bg.darkImageUrl else bg.lightImageUrl,
                contentDescription = "Home background",
                modifier = Modifier.fillMaxSize().blur(20.dp),
                contentScale = ContentScale.Crop
            )
        }

        // flingBehavior makes each fling end on a page boundary instead of stopping mid-page.
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            state = lazyListState,
            flingBehavior = flingBehavior,
            contentPadding = PaddingValues(top = FSTheme.FSDimens.padding.xLarge)
        ) {
            slrMultiPageBody(
                uiState = uiState,
                textRepository = textRepository,
                onEvent = onEvent,
                stayPlayer = stayPlayer,
                focusedItemIndex = focusedItemIndex,
                activeStayMedia = activeStayMedia,
                player = player
            )
        }

        // A missing "searchDestination" text falls back to an empty string.
        val searchText = uiState.texts["searchDestination"] ?: ""
        
        // The bar is pinned to the top center and zIndex 1 keeps it above the pages as they scroll
        // underneath.
        HomeSearchBar(
            textAction = searchText,
            onSearchClick = { onEvent(HomeNavigationAction.OpenSearch) },
            onActionClick = { onEvent(HomeNavigationAction.OpenChat) },
            onNavigationClick = { onEvent(HomeNavigationAction.OpenHamburgerMenu) },
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.TopCenter)
                .zIndex(1.0f)
        )

        // Placed last so the indicator draws over the bar at the top center.
        PullRefreshIndicator(
            refreshing = isRefreshing,
            state = pullRefreshState,
            modifier = Modifier.align(Alignment.TopCenter)
        )
    }
}

/**
 * Hands every action of a card to [onEvent].
 */
private class EventCallback(private val onEvent: (ActivityAction) -> Unit) : ActivityActionCallback {
    /**
     * Passes each action through to onEvent unchanged.
     */
    override fun onAction(activityAction: ActivityAction) = onEvent(activityAction)
}

/**
 * The pages of the home list: the home content first (its stay carousel plays through
 * [stayPlayer]), then one page per promo card, whose video plays through [player] while the page
 * is focused.
 */
private fun LazyListScope.slrMultiPageBody(
    uiState: HomeScreenUiState,
    textRepository: TextRepository,
    onEvent: (Any) -> Unit,
    stayPlayer: MutableState<Player?>,
    focusedItemIndex: MutableIntState,
    activeStayMedia: MutableState<ActiveStayMedia?>,
    player: MutableState<Player?>,
) {
    item {
        // The renderer's result is called with this item scope. Null events it emits are dropped
        // before they reach onEvent.
        HomeScreenItemRenderer(uiState, textRepository, { if (it != null) onEvent(it) }, stayPlayer, focusedItemIndex, activeStayMedia)(this)
    }
    // Page index = promo card index + 1, as in the playback effect above.
    itemsIndexed(uiState.promoCards) { index, card ->
        PromoCardSection(
            Modifier.fillParentMaxSize(),
            player.value,
            card,
            focusedItemIndex.intValue == index + 1,
            true,
            remember(onEvent) { EventCallback { onEvent(it) } },
            uiState.isUserSignedIn
        )
    }
}
