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
import com.obvavan.mobile.redesign.exoPlayer.StayMediaState
import com.obvavan.mobile.redesign.home.ui.StayCard
import com.obvavan.mobile.redesign.home.v2.model.MediaType
import com.obvavan.mobile.redesign.home.v2.model.StayCardEvent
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

/**
 * Needed for the Material pull-refresh APIs.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun MyStaysScreen(
    viewModel: MyStaysViewModel,
    onEvent: (MyStaysEvent) -> Unit,
    isGlobalYachtItineraryEnabled: Boolean
) {
    val state by viewModel.uiStatus.collectAsStateWithLifecycle()
    val selectedTabIndex by viewModel.selectedTab.collectAsStateWithLifecycle()
    val isRefreshing by viewModel.refreshing.collectAsStateWithLifecycle()
    val context = LocalContext.current
    val activeConfirmationNumber = remember { mutableStateOf<String?>(null) }

    // Keyed on the Boolean, not the state, so a screen view is tracked each time the status turns
    // into Success. A refresh that emits another Success does not track again.
    LaunchedEffect(state is MyStaysUiStatus.Success) {
        if (state is MyStaysUiStatus.Success) {
            viewModel.trackScreenView()
        }
    }

    // Playback follows the host lifecycle, so the player stops while the screen is paused.
    ComposableLifecycle { _, event ->
        when (event) {
            Lifecycle.Event.ON_RESUME -> viewModel.resumeAllPlayback()
            Lifecycle.Event.ON_PAUSE -> viewModel.pauseAllPlayback()
            else -> {}
        }
    }

    // Media only plays on the stays tab
    LaunchedEffect(selectedTabIndex) {
        // Tab 0 is the stays tab; any other index pauses the shared media state.
        if (selectedTabIndex != 0) {
            viewModel.stayMediaState.pause()
        }
    }

    val pullRefreshState = rememberPullRefreshState(
        refreshing = isRefreshing,
        onRefresh = { viewModel.refresh() },
    )

    Box(
        modifier = Modifier.fillMaxSize(),
    ){
        Image(
            painter = painterResource(id = R.drawable.bg_my_stays),
            contentDescription = null,
            modifier = Modifier
                .fillMaxSize()
                .blur(FSTheme.fsDimens.spacing.blurRadius, BlurredEdgeTreatment.Unbounded),
            contentScale = ContentScale.Crop,
        )
        // Each brush has identical stops, so each layer is a flat tint. Stacked, 0.10 and 0.26
        // give about 0.33 coverage (1 - 0.90 * 0.74 ≈ 0.334).
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(
                    Brush.linearGradient(
                        colors = listOf(
                            FSTheme.colors.background.secondary.copy(alpha = 0.10f),
                            FSTheme.colors.background.secondary.copy(alpha = 0.10f),
                        ),
                    )
                )
                .background(
                    Brush.linearGradient(
                        colors = listOf(
                            FSTheme.colors.background.secondary.copy(alpha = 0.26f),
                            FSTheme.colors.background.secondary.copy(alpha = 0.26f)
                        ),
                    )
                )
        )

        // The pull-refresh modifier sits on the Scaffold so the gesture works over all content,
        // while the indicator below is drawn on top of it.
        Scaffold(
            modifier = Modifier.pullRefresh(pullRefreshState),
            containerColor = Color.Transparent,
        ) { innerPadding ->
            val currentState = state
            // Other statuses show only the background and the refresh indicator.
            if (currentState is MyStaysUiStatus.Success) {
                MyStaysSuccessContent(
                    success = currentState,
                    selectedTabIndex = selectedTabIndex,
                    player = viewModel.player,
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
                .padding(top = FSTheme.fsDimens.spacing.refreshIndicatorTopPadding),
            backgroundColor = FSTheme.colors.background.secondary,
            contentColor = FSTheme.colors.text.secondary,
        )
    }
}

@Composable
fun MyStaysSuccessContent(
    success: MyStaysUiStatus.Success,
    selectedTabIndex: Int,
    player: Player,
    state: StayMediaState,
    onEvent: (MyStaysEvent) -> Unit,
    modifier: Modifier,
) {
    val content = success.content
    val confirmationNumber = content.confirmationNumber
    val isContentEmpty = content.stayCards.isEmpty()

    val hasYachtTab = content.hasYachtTab
    // Only created when there is a yacht tab and a confirmation number. The fixed key returns the
    // same instance on each recomposition.
    val yachtViewModel = if (hasYachtTab && confirmationNumber != null) {
        koinViewModel<EndlessItineraryViewModel>(
            key = "yacht_itinerary_mystays",
            parameters = { parametersOf() },
        )
    } else null

    // Runs once per view model instance; null makes it a no-op.
    LaunchedEffect(yachtViewModel) {
        yachtViewModel?.loadItinerary(refresh = false)
    }

    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
    ) {
        when {
            !isContentEmpty && hasYachtTab -> {
                // initialPage is read only when the state is first created; later tab changes
                // reach the pager through scrolling.
                val pagerState = rememberPagerState(
                    initialPage = selectedTabIndex,
                    pageCount = { success.content.tabs.size },
                )

                val scope = rememberCoroutineScope()
                FsAnimatedSwitch(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = FSTheme.fsDimens.spacing.contentHorizontalPadding,
                            top = FSTheme.fsDimens.spacing.itemSpacing,
                            end = FSTheme.fsDimens.spacing.contentHorizontalPadding,
                        ),
                    index = selectedTabIndex,
                    tabs = content.tabs,
                    onTabSelected = { scope.launch { pagerState.animateScrollToPage(it) } },
                )
                // Sends the tab change once the pager settles on a new page, which then updates
                // selectedTabIndex and the switch. The check skips the first run, where
                // currentPage equals initialPage.
                LaunchedEffect(pagerState.currentPage) {
                    if (pagerState.currentPage != selectedTabIndex) {
                        onEvent(MyStaysEvent.TabSelected(pagerState.currentPage))
                    }
                }

                HorizontalPager(
                    modifier = Modifier.weight(1f),
                    state = pagerState,
                    key = { it },
                ) { page ->
                    if (page == 0) {
                        // Playback is tied to the selected tab, so media pauses as soon as the
                        // yacht tab is selected.
                        MyStaysTab(
                            state = success,
                            stayPlayer = player,
                            stayMediaState = state,
                            isPlaybackEnabled = selectedTabIndex == 0,
                            onEvent = onEvent,
                            modifier = Modifier.fillMaxSize(),
                        )
                    } else if (yachtViewModel != null && content.confirmationNumber != null && content.propertyCode != null) {
                        YachtItineraryTabContent(
                            yachtViewModel,
                            content.confirmationNumber,
                            content.propertyCode,
                            content.emptyMessage,
                            Modifier.fillMaxSize(),
                            onEvent,
                        )
                    }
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

            // With no stay cards, the itinerary is shown on its own without the switch. The
            // message is the fallback when the itinerary cannot be built.
            isContentEmpty && hasYachtTab -> {
                if (yachtViewModel != null && confirmationNumber != null && content.propertyCode != null) {
                    YachtItineraryTabContent(
                        yachtViewModel,
                        content.confirmationNumber,
                        content.propertyCode,
                        content.emptyMessage,
                        Modifier.weight(1f),
                        onEvent,
                    )
                } else {
                    Box(
                        modifier = Modifier.fillMaxSize(),
                        contentAlignment = Alignment.Center,
                    ) {
                        Text(
                            text = content.noStaysMessage,
                            style = FSTheme.fsTypography.body,
                            color = FSTheme.colors.text.tertiary,
                        )
                    }
                }
            }

            else -> {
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

@Composable
fun MyStaysTab(
    state: MyStaysUiStatus.Success,
    stayPlayer: Player,
    stayMediaState: StayMediaState,
    isPlaybackEnabled: Boolean,
    onEvent: (MyStaysEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    val listState = rememberLazyListState()
    // Holds each card's current media page by confirmation number. It survives recomposition but
    // resets when this tab leaves composition.
    val mediaIndexes = remember { mutableStateMapOf<String, Int>() }
    val stayCards = state.content.stayCards

    // Rebuilt only when the card list changes, which also restarts the derived active card below.
    val stayCardConfirmationNumbers = remember(stayCards) {
        stayCards.map { it.confirmationNumber }.toSet()
    }

    // The first visible stay card is the one allowed to play media
    val activeConfirmationNumber = remember(listState, stayCardConfirmationNumbers) {
        // derivedStateOf keeps this from recomposing on every scroll frame; readers update only
        // when the first visible stay card changes. Only String keys found in the stay set count,
        // so the request items below never become active.
        derivedStateOf {
            listState.layoutInfo.visibleItemsInfo
                .map { it.key }
                .filterIsInstance<String>()
                .firstOrNull { it in stayCardConfirmationNumbers }
        }
    }

    // Re-runs when the active card, the playback flag or the card list changes. It resumes the
    // card at its last recorded page (0 if never paged) and plays only if that item is a video;
    // every other case pauses the shared player.
    LaunchedEffect(activeConfirmationNumber.value, isPlaybackEnabled, stayCards) {
        val activeCard = stayCards.find { it.confirmationNumber == activeConfirmationNumber.value }
        val index = activeConfirmationNumber.value?.let { mediaIndexes[it] } ?: 0

        if (isPlaybackEnabled) {
            val media = activeCard?.mediaItems?.getOrNull(index)
            if (media?.type == MediaType.VIDEO) {
                stayMediaState.playMedia(index, activeCard!!.confirmationNumber)
            } else {
                stayMediaState.pause()
            }
        } else {
            stayMediaState.pause()
        }
    }

    LazyColumn(
        modifier = modifier.fillMaxSize(),
        state = listState,
        contentPadding = PaddingValues(
            horizontal = FSTheme.fsDimens.spacing.contentHorizontalPadding,
            vertical = FSTheme.fsDimens.spacing.smallSpacing,
        ),
        verticalArrangement = Arrangement.spacedBy(FSTheme.fsDimens.spacing.itemSpacing),
    ) {
        // Keys must be unique confirmation numbers, since LazyColumn rejects duplicate keys and
        // the active-card lookup matches on these String keys. Card height is 1.74 times the
        // width, e.g. 360dp wide gives 626.4dp tall.
        items(
            items = stayCards,
            key = { it.confirmationNumber },
        ) { stay ->
            StayCard(
                model = stay,
                modifier = Modifier
                    .fillMaxWidth()
                    .aspectRatio(1f / 1.74f),
                player = stayPlayer,
                isPlaybackActive = isPlaybackEnabled && activeConfirmationNumber.value == stay.confirmationNumber,
                onEvent = { stayCardEvent ->
                    when (stayCardEvent) {
                        is StayCardEvent.CardClicked -> onEvent(
                            MyStaysEvent.StayCardClicked(
                                bookingNumber = stay.confirmationNumber,
                                isMHGStay = stay.isMHGStay,
                                status = stay.status,
                                expirationDate = stay.expirationDate,
                            )
                        )

                        is StayCardEvent.ButtonClicked -> onEvent(
                            MyStaysEvent.StayButtonClicked(
                                bookingNumber = stay.confirmationNumber,
                                deepLink = stayCardEvent.deepLink,
                                isMHGStay = stay.isMHGStay,
                                status = stay.status,
                                expirationDate = stay.expirationDate,
                            )
                        )

                        is StayCardEvent.ConfirmationClicked -> onEvent(
                            MyStaysEvent.ConfirmationCopied(
                                text = stay.confirmationNumber,
                                toastMessage = state.content.toastMessage,
                                copiedToClipboardMsg = state.content.copiedToClipboardMessage,
                            )
                        )
                    }
                },
                onPageChanged = { index ->
                    mediaIndexes[stay.confirmationNumber] = index

                    if (isPlaybackEnabled && activeConfirmationNumber.value == stay.confirmationNumber) {
                        // Only the active card drives the single shared player; paging an inactive
                        // card leaves playback untouched.
                        val media = stay.mediaItems.getOrNull(index)
                        if (media?.type == MediaType.VIDEO) {
                            stayMediaState.playMedia(index, stay.confirmationNumber)
                        } else {
                            stayMediaState.pause()
                        }
                    }
                },
            )
        }
        // No key is given, so these items use position-based keys after the stay cards.
        items(state.content.standaloneRequests) { stayRequestModel ->
            val actions = stayRequestModel.requests.map { it.activityCard }
            TimelineActivityCard(
                model = TimelineActivityCardUiModel(
                    title = stayRequestModel.title,
                    actions = actions,
                    status = stayRequestModel.status,
                ),
                modifier = Modifier.fillMaxWidth(),
                onEvent = { activity ->
                    val actionIndex = actions.indexOfFirst { it === activity }
                    val activityCardUIModel = stayRequestModel.requests.getOrNull(actionIndex)
                    if (activityCardUIModel != null) {
                        onEvent(
                            MyStaysEvent.ActivityCardClicked(
                                activityCardUIModel.activityDetailsArguments
                            )
                        )
                    }
                },
            )
        }
    }
}

/**
 * Stacks two full-width buttons with item spacing between them; labels and click handlers come
 * from the caller.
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
        verticalArrangement = Arrangement.spacedBy(FSTheme.fsDimens.spacing.itemSpacing),
    ) {
        CTAButtonWithDrawableIcon(
            modifier = Modifier.fillMaxWidth(),
            text = confirmationLabel,
            iconRes = R.drawable.ic_plus,
            onClick = onConfirmationClick,
        )
        CTAButtonWithDrawableIcon(
            modifier = Modifier.fillMaxWidth(),
            text = findLabel,
            iconRes = R.drawable.ic_find_hotel_status,
            onClick = onFindClick,
        )
    }
}

/**
 * Centred title and subtitle with header padding, the subtitle in the tertiary text colour.
 */
@Composable
fun MyStaysHeaderText(
    title: String,
    subtitle: String,
    modifier: Modifier,
) {
    Column(
        modifier = modifier.padding(
            start = FSTheme.fsDimens.spacing.headerHorizontalPadding,
            end = FSTheme.fsDimens.spacing.headerHorizontalPadding,
            top = FSTheme.fsDimens.spacing.itemSpacing,
            bottom = FSTheme.fsDimens.spacing.headerBottomPadding,
        ),
        verticalArrangement = Arrangement.spacedBy(FSTheme.fsDimens.spacing.smallSpacing),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            modifier = Modifier.fillMaxWidth(),
            text = title,
            style = FSTheme.fsTypography.title,
            color = FSTheme.colors.text.primary,
            textAlign = TextAlign.Center,
        )
        Text(
            modifier = Modifier.fillMaxWidth(),
            text = subtitle,
            style = FSTheme.fsTypography.subtitle,
            color = FSTheme.colors.text.tertiary,
            textAlign = TextAlign.Center,
        )
    }
}
