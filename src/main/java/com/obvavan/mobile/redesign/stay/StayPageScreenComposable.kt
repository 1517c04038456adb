package com.obvavan.mobile.redesign.stay

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ElevatedCard
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LiveData
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.obvavan.core.presentation.ActivityActionCallback
import com.obvavan.mobile.redesign.stay.model.StayUiModel
import com.obvavan.mobile.theme.FSTheme
import com.obvavan.mobile.theme.FullScreenError
import com.obvavan.mobile.theme.LocalSettings
import com.obvavan.mobile.widget.compose.FSAsyncImage
import com.obvavan.mobile.widget.compose.FSLegalTextView
import com.obvavan.mobile.widget.compose.FSLottieLoadingContent
import com.obvavan.mobileapp.R
import java.util.Locale

/**
 * An elevated, full-width card inset by the horizontal margins, holding the trip details.
 */
@Composable
private fun TripCard(
    modifier: Modifier,
    model: StayUiModel,
    callback: ActivityActionCallback,
) {
    // The incoming modifier goes to the card, not to this Box. Alignment passed from the caller
    // therefore places the card within this full-width Box.
    Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.TopStart) {
        ElevatedCard(
            modifier = modifier
                .fillMaxWidth()
                .padding(
                    start = FSTheme.FSDimens.margins.horizontal,
                    end = FSTheme.FSDimens.margins.horizontal,
                ),
            elevation = CardDefaults.cardElevation(defaultElevation = FSTheme.FSDimens.spacing.small),
            colors = CardDefaults.cardColors(containerColor = FSTheme.customColorsPalette.background.card)
        ) {
            TripCardContent(model = model, callback = callback)
        }
    }
}
/**
 * Trip image with the trip card overlapping its bottom edge.
 */
@Composable
fun StayHero(
    tripUiModel: StayUiModel,
    activityActionCallback: ActivityActionCallback
) {
    val configuration = LocalConfiguration.current
    val screenHeightDp = configuration.screenHeightDp
    // The hero box takes 0.4 of the screen height, not half. For example, an 800dp-tall screen
    // gives a 320dp hero.
    val halfScreenHeightDp = screenHeightDp * 0.4f
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(halfScreenHeightDp.dp),
        contentAlignment = Alignment.BottomCenter,
    ) {
        // The bottom padding leaves an empty band under the image. The trip card, aligned to the
        // bottom, sits over that band and the image's lower edge.
        FSAsyncImage(
            modifier = Modifier
                .padding(bottom = FSTheme.FSDimens.spacing.xxLarge)
                .fillMaxWidth(),
            model = tripUiModel.trip.imageUrl,
            contentDescription = "backgroundImage",
            contentScale = ContentScale.FillHeight,
        )
        // This is declared after the image, so it is drawn on top of it.
        TripCard(
            modifier = Modifier.align(Alignment.BottomCenter),
            model = tripUiModel,
            callback = activityActionCallback
        )
    }
}
/**
 * Full-screen centred loader: a pulsing card wrapping a looping Lottie animation.
 */
@Composable
fun StayLoadingIndicator() {
    // The loader animation follows the current theme: the dark asset in dark theme, the light one
    // otherwise.
    val rawRes = if (LocalSettings.current.isDarkTheme) {
        R.raw.fs_loader_dark
    } else {
        R.raw.fs_loader_light
    }
    val composition = rememberLottieComposition(LottieCompositionSpec.RawRes(rawRes))
    // The animation size is the sum of the large and xSmall spacing dimensions.
    val lottieSize = FSTheme.FSDimens.spacing.large + FSTheme.FSDimens.spacing.xSmall
    val infiniteTransition = rememberInfiniteTransition()
    // This pulses between 0.99 and 1.01 over 800ms, then reverses. One full grow-and-shrink cycle
    // takes 1.6s.
    val scale by infiniteTransition.animateFloat(
        initialValue = 0.99f,
        targetValue = 1.01f,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = 800, easing = LinearEasing),
            repeatMode = RepeatMode.Reverse
        )
    )
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        Card(
            modifier = Modifier
                .graphicsLayer {
                    scaleX = scale
                    scaleY = scale
                }
                .shadow(
                    elevation = FSTheme.FSDimens.spacing.xxSmall,
                    shape = FSTheme.FSDimens.shapes.card,
                ),
            shape = FSTheme.FSDimens.shapes.card,
            elevation = CardDefaults.cardElevation(defaultElevation = FSTheme.FSDimens.spacing.xxSmall),
            colors = CardDefaults.cardColors(containerColor = FSTheme.customColorsPalette.background.card)
        ) {
            LottieAnimation(
                composition = composition.value,
                modifier = Modifier.size(lottieSize),
                iterations = LottieConstants.IterateForever,
            )
        }
    }
}

/**
 * Property header: optional header text, property name, then the date in upper case.
 */
@Composable
fun StayPropertyHeader(headerText: String, propertyName: String, date: String) {
    // Padding is applied before the background, so the colour fills only the inset area.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(FSTheme.FSDimens.spacing.medium)
            .background(FSTheme.customColorsPalette.background.primary, RectangleShape),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The header text is not shown for this property.
        if (!propertyName.contains("Beverly Wilshire")) {
            Text(
                text = headerText, modifier = Modifier.padding(
                    bottom = FSTheme.FSDimens.spacing.small
                ),
                style = FSTheme.FSTypography.subheading
            )
        }
        FSLegalTextView(
            text = propertyName,
            style = FSTheme.FSTypography.heading.copy(color = FSTheme.customColorsPalette.text.primary),
        )
        Text(
            text = date.uppercase(Locale.ROOT),
            modifier = Modifier.padding(top = FSTheme.FSDimens.spacing.small),
            color = FSTheme.customColorsPalette.text.secondary,
            style = FSTheme.FSTypography.caption
        )
    }

}

/**
 * Renders the stay page for the current UI state. In the success state, sections fade in once
 * content is loaded, while a loader overlay covers the page until then.
 */
@Composable
fun StayPageContent(
    uiState: StayPageViewModel.UiState,
    visibilityTrigger: LiveData<Boolean>,
    isAdvertisingEnabled: Boolean,
    activityActionCallback: ActivityActionCallback,
    onVisibilityChanged: (Boolean) -> Unit = {}
) {
    when (uiState) {
        is StayPageViewModel.UiState.Success -> {
            val tripModel = uiState.tripModel
            val scrollState = rememberScrollState()
            // The Box stacks the loader overlay over the page column. The overlay is declared
            // last, so it covers the content until loading finishes.
            Box(modifier = Modifier.fillMaxSize()) {
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(FSTheme.customColorsPalette.background.primary, RectangleShape),
                ) {
                    StayPageTopAppBar(
                        isChatAvailable = tripModel.property.isChatAvailable(),
                        isAdvertisingEnabled = isAdvertisingEnabled,
                        onChatClick = { activityActionCallback.onChatClick(isAdvertisingEnabled) },
                        onCallClick = { activityActionCallback.onCallClick(tripModel) },
                        onDirectionsClick = { activityActionCallback.onDirectionsClick(tripModel) },
                        onMenuClick = { activityActionCallback.onMenuClick(tripModel) },
                    )
                    // Padding is applied after verticalScroll, so the bottom gap is inside the
                    // scrolled content and is only reached at the end of the scroll.
                    // animateContentSize smooths the height changes as sections fade in or out.
                    Column(
                        modifier = Modifier
                            .verticalScroll(scrollState)
                            .padding(bottom = FSTheme.FSDimens.spacing.xLarge)
                            .animateContentSize(animationSpec = tween(durationMillis = 300)),
                        verticalArrangement = Arrangement.Top,
                    ) {
                        StayPropertyHeader(
                            headerText = tripModel.trip.headerText,
                            propertyName = tripModel.trip.propertyName,
                            date = tripModel.trip.date
                        )

                        StayHero(
                            tripUiModel = tripModel,
                            activityActionCallback = activityActionCallback
                        )

                        QuickLinksSection(
                            itemsList = tripModel.quickLinkItems,
                            property = tripModel.property,
                            showQuickLink = tripModel.showQuickLinks,
                            buildTodoListUiModel = tripModel.todoListUiModel,
                            quickLinksList = tripModel.quickLinkActions,
                            callBack = activityActionCallback
                        )

                        // The banners appear only once content is loaded and at least one banner
                        // exists. Exit takes 200ms, shorter than the 300ms enter.
                        AnimatedVisibility(
                            visible = tripModel.isContentLoaded && tripModel.banners.isNotEmpty(),
                            enter = fadeIn(animationSpec = tween(durationMillis = 300)) +
                                expandVertically(animationSpec = tween(durationMillis = 300)),
                            exit = fadeOut(animationSpec = tween(durationMillis = 200)) +
                                shrinkVertically(animationSpec = tween(durationMillis = 200)),
                        ) {
                            StayBannersCarousel(model = tripModel, callback = activityActionCallback)
                        }

                        // The section is shown if either items or events are present. Both lists
                        // empty, or content not yet loaded, hides it.
                        AnimatedVisibility(
                            visible = tripModel.isContentLoaded &&
                                (tripModel.stayItems.isNotEmpty() || tripModel.stayEvents.isNotEmpty()),
                            enter = fadeIn(animationSpec = tween(durationMillis = 300)) +
                                expandVertically(animationSpec = tween(durationMillis = 300)),
                            exit = fadeOut(animationSpec = tween(durationMillis = 200)) +
                                shrinkVertically(animationSpec = tween(durationMillis = 200)),
                        ) {
                            StayItemsSection(
                                model = tripModel,
                                visibilityTrigger = visibilityTrigger,
                                callback = activityActionCallback,
                                onVisibilityChanged = onVisibilityChanged
                            )
                        }

                        // Each info page gets its own AnimatedVisibility, all tied to the same
                        // flag, so they appear together. The list position is passed on as the
                        // index.
                        tripModel.infoPages.forEachIndexed { index, page ->
                            AnimatedVisibility(
                                visible = tripModel.isContentLoaded,
                                enter = fadeIn(animationSpec = tween(durationMillis = 300)) +
                                    expandVertically(animationSpec = tween(durationMillis = 300)),
                                exit = fadeOut(animationSpec = tween(durationMillis = 200)) +
                                    shrinkVertically(animationSpec = tween(durationMillis = 200)),
                            ) {
                                StayInfoPageSection(
                                    index = index,
                                    page = page,
                                    callback = activityActionCallback,
                                    model = tripModel
                                )
                            }
                        }

                        // This section has no isContentLoaded check or animation. It shows as soon
                        // as the list is non-empty, even while the loader overlay is still
                        // visible.
                        if (tripModel.perfectYourStayItems.isNotEmpty()) {
                            PerfectYourStaySection(
                                modifier = Modifier.padding(FSTheme.FSDimens.spacing.medium),
                                list = tripModel.perfectYourStayItems,
                                title = tripModel.perfectYourStayTitle,
                                onItemClick = { item, position ->
                                    activityActionCallback.onPerfectYourStayItemClick(item, position)
                                }
                            )
                        }
                    }
                }
                // Loader overlay shown until the stay content has been loaded.
                AnimatedVisibility(
                    visible = !tripModel.isContentLoaded,
                    enter = fadeIn(animationSpec = tween(durationMillis = 300)),
                    exit = fadeOut(animationSpec = tween(durationMillis = 200)),
                ) {
                    StayLoadingIndicator()
                }
            }
        }

        StayPageViewModel.UiState.Error -> {
            FullScreenError {}

        }

        StayPageViewModel.UiState.Loading -> {
            FSLottieLoadingContent(modifier = null)
        }
    }
}
