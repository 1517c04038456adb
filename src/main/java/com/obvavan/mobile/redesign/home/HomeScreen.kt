/*
 * Builds the home screen in Compose by stacking a blurred background image, a search top bar, a
 * horizontal pager of promo cards, a pull-to-refresh indicator, an onboarding overlay and an
 * optional modal bottom sheet in one Box. User gestures are not handled here; each one becomes an
 * action object sent to an ActivityActionCallback. PromoCardPager owns the media Player reference.
 * It takes the player from VideoState on every ON_START, pauses it on ON_STOP, and hands that one
 * player to each promo page, though only the current page shows video. A page is either an
 * IntroCard or a PromoCardSection that lays header, title and up to two buttons over the card's
 * media.
 */
package com.obvavan.mobile.redesign.home

import androidx.compose.ui.graphics.Color

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import androidx.lifecycle.Lifecycle
import androidx.media3.common.Player
import com.obvavan.core.presentation.ActivityActionCallback
import com.obvavan.mobile.datamodule.domain.textRepository.TextRepository
import com.obvavan.mobile.kmp.features.mcm.model.data.homeCard.HomeConfigurableCard
import com.obvavan.mobile.kmp.features.mcm.model.data.homeCard.HomeConfigurableCardAction
import com.obvavan.mobile.kmp.features.mcm.model.data.homeCard.IntroCardState
import com.obvavan.mobile.redesign.exoPlayer.VideoState
import com.obvavan.mobile.redesign.home.model.HomeUiModel
import com.obvavan.mobile.redesign.home.model.ChatActivityAction
import com.obvavan.mobile.redesign.home.model.PromoCardActivityAction
import com.obvavan.mobile.redesign.home.model.PullToRefreshActivityAction
import com.obvavan.mobile.redesign.home.model.SearchScreenActivityAction
import com.obvavan.mobile.redesign.home.model.ShowBottomSheetActivityAction
import com.obvavan.mobile.redesign.introCard.IntroCard
import com.obvavan.mobile.redesign.home.ui.VideoCard
import com.obvavan.mobile.redesign.onboarding.OnBoardingComposable
import com.obvavan.mobile.theme.FSTheme
import com.obvavan.mobile.theme.darkGradientPalette
import com.obvavan.mobile.theme.lightPalette
import com.obvavan.mobile.widget.compose.ComposableLifecycle
import com.obvavan.mobile.widget.compose.asyncImage
import com.obvavan.mobile.widget.compose.FilledButton
import com.obvavan.mobile.widget.compose.FSOutlinedButton
import com.obvavan.mobile.widget.compose.FSSearchTopAppBar
import com.obvavan.mobileapp.R
import kotlinx.coroutines.launch

/**
 * Holds no state or logic. It forwards every argument to SuccessScreenContent, with introCardState
 * moved ahead of videoState and the two callbacks arriving there as
 * homeIntroCardScreenshotProvider and mainActivityActionCallback.
 */
@Composable
fun HomeScreen(uiModel: HomeUiModel,
               videoState: VideoState,
               introCardState: IntroCardState?,
               isRefreshing: Boolean,
               isBottomSheetEnable: Boolean,
               shouldShowOnboarding: Boolean,
               trackingNotificationPermissionStatus: Boolean,
               isDarkMode: Boolean,
               introCardActionCallback: ActivityActionCallback,
               activityActionCallback: ActivityActionCallback,
               shouldShowLoader: Boolean,
               textProvider: TextRepository) {



    SuccessScreenContent(
        uiModel,
        introCardState,
        videoState,
        isRefreshing,
        isBottomSheetEnable,
        shouldShowOnboarding,
        trackingNotificationPermissionStatus,
        isDarkMode,
        introCardActionCallback,
        activityActionCallback,
        shouldShowLoader,
        textProvider
    )


}

/**
 * Children of the Box are drawn in declaration order, so later ones cover earlier ones:
 * background, top bar, pager, refresh indicator, onboarding, then the sheet. The top bar's zIndex
 * of 1f lifts it above its later siblings.
 */
@OptIn(ExperimentalMaterialApi::class, ExperimentalMaterial3Api::class)
@Composable
fun SuccessScreenContent(
    content: HomeUiModel,
    introCardState: IntroCardState?,
    videoState: VideoState,
    isRefreshing: Boolean,
    isBottomSheetEnable: Boolean,
    shouldShowOnboarding: Boolean,
    trackingNotificationPermissionStatus: Boolean,
    isDarkMode: Boolean,
    homeIntroCardScreenshotProvider: ActivityActionCallback,
    mainActivityActionCallback: ActivityActionCallback,
    shouldShowLoader: Boolean,
    textProvider: TextRepository
) {
    // The state only reports the pull gesture. The spinner follows isRefreshing from the caller,
    // so it stays visible until the caller passes false after handling
    // PullToRefreshActivityAction.
    val pullState = rememberPullRefreshState(
        refreshing = isRefreshing,
        onRefresh = { mainActivityActionCallback.onAction(PullToRefreshActivityAction) })

    // skipPartiallyExpanded = true makes the sheet open straight to full height, with no
    // half-height stop.
    val bottomSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // Bottom sheet state calls such as hide() are suspend functions, so HomeBottomSheetContent
    // receives this composition-bound scope along with the sheet state.
    val scope = rememberCoroutineScope()

    // pullRefresh sits on the outer Box, so a downward drag over any child, including the pager,
    // feeds pullState.
    Box(modifier = Modifier
        .fillMaxSize()
        .pullRefresh(pullState)) {
        // isDarkMode alone selects between the dark and light URL. The 50.dp blur and the theme
        // colour filter apply to whichever image loads, and the drawable is supplied as the
        // fallback.
        asyncImage(
            modifier = Modifier
                .fillMaxSize()
                .background(color = FSTheme.customColorsPalette.colorSurfacePalette.page, shape = RectangleShape)
                .blur(50.dp),
            imageUrl = if (isDarkMode) content.backgroundImage.darkImageUrl
            else content.backgroundImage.lightImageUrl,
            contentScale = ContentScale.Crop,
            fallbackRes = R.drawable.home_screen_background,
            colorFilter = FSTheme.customColorsPalette.homeBackgroundPalette.imageColorFilter
        )
        // A missing "searchDestination" key gives an empty hint. The bar fills no space itself;
        // the three click handlers only send their actions to the main callback.
        FSSearchTopAppBar(
            modifier = Modifier
                .align(Alignment.TopCenter)
                .zIndex(1f),
            searchHint = content.texts["searchDestination"] ?: "",
            0,
            0,
            isBottomSheetEnable = isBottomSheetEnable,
            onClickSearch = { mainActivityActionCallback.onAction(SearchScreenActivityAction) },
            onClickNotification = { mainActivityActionCallback.onAction(ChatActivityAction) },
            onClickDashboard = { mainActivityActionCallback.onAction(ShowBottomSheetActivityAction) }
        )
        // Swiping is switched off while onboarding shows. The intro-card flag is true only when
        // introCardState is non-null. The intro card's actions go to
        // homeIntroCardScreenshotProvider, and all others go to mainActivityActionCallback.
        PromoCardPager(
            modifier = Modifier
                .align(Alignment.TopCenter)
                .fillMaxSize()
                .padding(horizontal = FSTheme.dimens.baseScreenHorizontalMargin),
            videoState = videoState,
            isScrollEnabled = !shouldShowOnboarding,
            isHomeIntroCardScreenshotProvider = introCardState != null,
            introCardState = introCardState,
            introCardActionCallback = homeIntroCardScreenshotProvider,
            activityAction = mainActivityActionCallback,
            shouldShowLoader = shouldShowLoader,
            headerText = content.eliteCardMessage,
            textProvider = textProvider,
            isUserSignedIn = content.isUserSignedIn
        )
        // Declared after the pager so the spinner draws over the cards, offset by stackL from the
        // top.
        PullRefreshIndicator(
            refreshing = isRefreshing,
            state = pullState,
            modifier = Modifier
                .align(alignment = Alignment.TopCenter)
                .padding(top = FSTheme.FSDimens.spacing.stackL)
        )
        // Always composed; isVisible decides whether anything shows. Missing text keys fall back
        // to empty strings.
        OnBoardingComposable(
            Modifier,
            isVisible = shouldShowOnboarding,
            title = content.texts["androidPromptTitle"] ?: "",
            closeButtonText = content.texts["close"] ?: "",
            onCloseClick = { mainActivityActionCallback.onAction(HomeViewModel.HideOnboardingCardActivityAction) },
            onOnboardingTracking = { mainActivityActionCallback.onAction(HomeViewModel.TrackOnboardingActivityAction) }
        )
        // The sheet exists only while trackingNotificationPermissionStatus is true. Dismissing it
        // just sends ProfilePreferencesClosedAction, so it leaves composition only once the caller
        // passes false.
        if (trackingNotificationPermissionStatus) {
            // A transparent containerColor leaves the sheet's visible background entirely to
            // HomeBottomSheetContent.
            ModalBottomSheet(
                onDismissRequest = { mainActivityActionCallback.onAction(HomeViewModel.ProfilePreferencesClosedAction) },
                sheetState = bottomSheetState,
                containerColor = Color.Transparent,
            ) {
                HomeBottomSheetContent(
                    coroutineScope = scope,
                    sheetState = bottomSheetState,
                    activityCallback = mainActivityActionCallback
                )
            }
        }
    }
}


/**
 * Registers the lifecycle observer before the empty check. That way the player is still prepared
 * and paused even while there are no items to page through.
 */
@Composable
fun PromoCardPager(
    modifier: Modifier,
    videoState: VideoState,
    isScrollEnabled: Boolean,
    isHomeIntroCardScreenshotProvider: Boolean,
    introCardState: IntroCardState?,
    introCardActionCallback: ActivityActionCallback,
    activityAction: ActivityActionCallback,
    shouldShowLoader: Boolean,
    headerText: String?,
    textProvider: TextRepository,
    isUserSignedIn: Boolean
) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // pageCount is a lambda, so the pager reads videoState.items.size on each access and follows
    // list size changes without a new PagerState.
    val pagerState: PagerState = rememberPagerState(
        pageCount = { videoState.items.size }
    )
    // Kept in state so pages recompose when the player arrives. It is null until the first
    // ON_START coroutine has run, and PromoCardSection receives that null until then.
    val player = remember { mutableStateOf<Player?>(null) }
    // a page takes 90% of the space left after the spacing on both sides
    val pageSize = remember(videoState) {
        // Worked example: with 1000 px available and the pager's default 0 spacing, a page is 900
        // px wide. With 20 px spacing it is (1000 − 40) × 0.9 = 864. The object is rebuilt only
        // when videoState changes.
        object : PageSize {
            override fun Density.calculateMainAxisPageSize(availableSpace: Int, pageSpacing: Int) =
                (((availableSpace - (2 * pageSpacing)).toFloat()) * 0.9f).toInt()
        }
    }

    ComposableLifecycle { _, event ->
        when (event) {
            // The safe call makes a stop before any player was obtained a no-op.
            Lifecycle.Event.ON_STOP -> player.value?.pause()
            // Order matters here: videoState.player is read only after initPlayer(context) has
            // run, then stored so pages pick it up.
            Lifecycle.Event.ON_START -> scope.launch {
                videoState.initPlayer(context)
                player.value = videoState.player
            }
            else -> Unit
        }
    }

    // Returns after the remember calls and observer registration, so an empty list draws nothing
    // while the lifecycle handling stays in place.
    if(videoState.items.isEmpty()){
        return
    }

    // Every item, including index 0 when the intro card replaces it, is cast to
    // HomeConfigurableCard before the branch, so any other item type throws ClassCastException.
    // shouldPlay is true only for pagerState.currentPage, and isFromMcm is always true here.
    HorizontalPager(
        state = pagerState,
        modifier = modifier,
        contentPadding = PaddingValues(top = FSTheme.FSDimens.spacing.sectionMargin),
        pageSize = pageSize,
        verticalAlignment = Alignment.CenterVertically,
        userScrollEnabled = isScrollEnabled,
        pageContent = { index: Int ->
            val promoCard = videoState.items[index] as HomeConfigurableCard
            if (isHomeIntroCardScreenshotProvider && index == 0) {
                // When called from SuccessScreenContent, this branch runs only if introCardState
                // is non-null. shouldShowLoader is passed on as displayMaintenance, and
                // isResidencesPage is fixed to false.
                IntroCard(
                    activity = introCardState,
                    isResidencesPage = false,
                    introCardActionCallback = introCardActionCallback,
                    secondaryCardActionCallback = activityAction,
                    displayMaintenance = shouldShowLoader,
                    textProvider = textProvider
                )
            } else PromoCardSection(
                Modifier,
                player.value,
                promoCard = promoCard,
                shouldPlay = pagerState.currentPage == index,
                true,
                activityAction,
                isUserSignedIn
            )
        }
    )
}

/**
 * Centres the media in a full-width Box with cardPaddingS of bottom padding. isUserSignedIn
 * defaults to false for callers that omit it.
 */
@Composable
fun PromoCardSection(
    modifier: Modifier,
    player: Player?,
    promoCard: HomeConfigurableCard,
    shouldPlay: Boolean,
    isFromMcm: Boolean,
    activityAction: ActivityActionCallback,
    isUserSignedIn: Boolean = false
) {
    Box(
        modifier = modifier
            .padding(bottom = FSTheme.FSDimens.spacing.cardPaddingS)
            .fillMaxWidth(),
        contentAlignment = Alignment.Center
    ) {
        // Media goes first so the text and buttons declared after it draw on top.
        PromoCardMedia(player, promoCard, shouldPlay)
        PromoCardContent(Modifier.align(Alignment.BottomCenter), promoCard, isFromMcm, activityAction, isUserSignedIn)
    }
}



/**
 * Each button click packs the card's action, its matching content and isUserSignedIn into a
 * PromoCardActivityAction for the callback. isFromMcm is accepted but not read in this body.
 */
@Composable
fun PromoCardContent(modifier: Modifier, promoCard: HomeConfigurableCard, isFromMcm: Boolean, activityAction: ActivityActionCallback, isUserSignedIn: Boolean){
    Column(modifier = modifier
        .padding(FSTheme.FSDimens.spacing.cardPaddingS),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Header and title are uppercased at display time. Their colour comes from lightPalette
        // directly rather than FSTheme.customColorsPalette.
        Text(
            text = promoCard.header.uppercase(),
            color = lightPalette.colorTextPalette.colorTextInversePrimary,
            style = FSTheme.typography.subtitleMedium,
            textAlign = TextAlign.Start
        )
        Text(modifier = Modifier.padding(bottom = FSTheme.FSDimens.spacing.stackL),
            text = promoCard.title.uppercase(),
            color = lightPalette.colorTextPalette.colorTextInversePrimary,
            style = FSTheme.typography.titleMedium,
            textAlign = TextAlign.Start
        )
        // Each button appears only when its action is not HomeConfigurableCardAction.Unknown. A
        // card with both actions Unknown shows only its header and title.
        if (promoCard.primaryCtaAction != HomeConfigurableCardAction.Unknown) {
            FSOutlinedButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = FSTheme.FSDimens.spacing.stackL),
                text = promoCard.primaryCtaText,
                onClick = {
                    activityAction.onAction(
                        PromoCardActivityAction(
                            promoCardAction = promoCard.primaryCtaAction,
                            content = promoCard.primaryCtaContent,
                            isUserSignedIn = isUserSignedIn
                        )
                    )
                }
            )
        }
        // The secondary button swaps the usual colours: its container uses the theme's
        // inverse-primary text colour and its label uses colorTextHeading.
        if (promoCard.secondaryCtaAction != HomeConfigurableCardAction.Unknown) {
            FilledButton(
                modifier = Modifier
                    .fillMaxWidth(),
                text = promoCard.secondaryCtaText,
                onClick = {
                    activityAction.onAction(
                        PromoCardActivityAction(
                            promoCardAction = promoCard.secondaryCtaAction,
                            content = promoCard.secondaryCtaContent,
                            isUserSignedIn = isUserSignedIn
                        )
                    )
                },
                textStyle = FSTheme.typography.bodyMedium.copy(color = FSTheme.customColorsPalette.colorTextPalette.colorTextHeading),
                shape = FSTheme.shapes.smallShape,
                colors = ButtonDefaults.buttonColors(
                    containerColor = FSTheme.customColorsPalette.colorTextPalette.colorTextInversePrimary,
                ),
            )
        }
    }
}

/**
 * Example: with the pager on page 2, a video card on page 2 goes to VideoCard with the shared
 * player. A video card on page 3 is shown through BackgroundStatic. A non-video card always goes
 * to BackgroundStatic.
 */
@Composable
fun PromoCardMedia(player: Player?, promoCard: HomeConfigurableCard, shouldPlay: Boolean) {
    // A video card that is not on the current page shows its asset URL through the static image path.
    if(promoCard.isVideo && shouldPlay){
        VideoCard(
            player = player,
            video = promoCard.backgroundAssetUrl
        )
    }else {
        BackgroundStatic(
            imageUrl = promoCard.backgroundAssetUrl,
        )
    }
}

/**
 * Layers two boxes of the same size under the same clip shape, which defaults to mediumLargeShape.
 * The gradient box is declared second so it covers the image.
 */
@Composable
fun BackgroundStatic(imageUrl: String, shape: Shape = FSTheme.shapes.mediumLargeShape) {
    Box {
        // ContentScale.Crop fills the clipped area completely, trimming whatever overflows the
        // shape.
        asyncImage(
            modifier = Modifier
                .fillMaxHeight()
                .fillMaxWidth()
                .clip(shape),
            imageUrl = imageUrl,
            contentScale = ContentScale.Crop
        )
        // gradient laid over the image
        Box(
            modifier = Modifier
                .fillMaxHeight()
                .fillMaxWidth()
                .clip(shape)
                .background(darkGradientPalette.colorImgOverlayGradientBottomUp)
        )
    }
}
