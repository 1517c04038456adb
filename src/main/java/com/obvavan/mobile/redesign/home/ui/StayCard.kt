package com.obvavan.mobile.redesign.home.ui

import androidx.annotation.VisibleForTesting
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.key
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.media3.common.Player
import com.obvavan.mobile.redesign.home.v2.model.PropertyMedia
import com.obvavan.mobile.redesign.home.v2.model.StayCardButtonStyle
import com.obvavan.mobile.redesign.home.v2.model.StayCardUiModel
import com.obvavan.mobile.theme.FSTheme
import com.obvavan.mobile.widget.compose.FilledButton
import com.obvavan.mobile.widget.compose.outlinedButton

/**
 * Draws the overlay only. The indicator follows `currentMediaIndex`, which `StayCard` overrides
 * with the live pager page.
 */
@Composable
@VisibleForTesting
fun StayCardContent(
    model: StayCardUiModel,
    onEvent: (HomeScreenEvents) -> Unit,
) {
    // The confirmation card is pinned to the top, and the name, dates and buttons are pinned to
    // the bottom. Both are drawn over the media.
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopCenter
    ) {
        StayCardCard(
            modifier = Modifier.align(Alignment.TopCenter).padding(FSTheme.dimens.inset.l),
            title = model.confirmationLabel,
            subtitle = model.confirmationNumber,
            onClick = {
                onEvent(
                    HomeScreenEvents.OnStayCardConfirmationClick(
                        propertyCode = model.propertyCode,
                        reservationNumber = model.confirmationNumber
                    )
                )
            }
        )
        Column(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth()
                .padding(FSTheme.dimens.inset.xxxl),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Page indicator
            if (model.propertyMedia.size > 1) {
                PagerIndicator(
                    pageCount = model.propertyMedia.size,
                    currentPage = model.currentMediaIndex
                )
            }

            Text(
                modifier = Modifier.fillMaxWidth(),
                text = model.propertyName,
                style = FSTheme.typography.bodyLarge,
                color = FSTheme.colors.text.secondary,
                maxLines = 2,
                overflow = TextOverflow.Ellipsis
            )
            Spacer(modifier = Modifier.height(FSTheme.dimens.inset.xs))
            Text(
                modifier = Modifier.fillMaxWidth(),
                text = model.dateRange,
                style = FSTheme.typography.micro,
                color = FSTheme.colors.text.secondary,
            )
            Spacer(modifier = Modifier.height(FSTheme.dimens.inset.xxxs))
            // With no buttons the inner column is skipped, so no `spacedBy` gap is added.
            if (model.buttons.isNotEmpty()) {
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.spacedBy(FSTheme.dimens.inset.s),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // Both styles send the same `eventMock()` event. Only the look differs.
                    model.buttons.forEach { buttonModel ->
                        when (buttonModel.style) {
                            StayCardButtonStyle.PRIMARY -> {
                                FilledButton(
                                    modifier = Modifier.fillMaxWidth(),
                                    text = buttonModel.text,
                                    textStyle = FSTheme.typography.buttonMedium.copy(
                                        color = FSTheme.colors.foreground.inverse
                                    ),
                                    shape = FSTheme.dimens.component.button.shape,
                                    colors = ButtonDefaults.buttonColors(
                                        containerColor = FSTheme.colors.foreground.primary
                                    ),
                                    onClick = {
                                        onEvent(
                                            buttonModel.eventMock()
                                        )
                                    }
                                )
                            }

                            StayCardButtonStyle.SECONDARY -> {
                                outlinedButton(
                                    modifier = Modifier.fillMaxWidth(),
                                    text = buttonModel.text,
                                    textStyle = FSTheme.typography.buttonMedium.copy(color = FSTheme.colors.foreground.primary),
                                    shape = FSTheme.dimens.component.button.shape,
                                    onClick = {
                                        onEvent(
                                            buttonModel.eventMock()
                                        )
                                    }
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}

@Composable
@VisibleForTesting
fun StayCardCard(
    title: String,
    subtitle: String,
    onClick: () -> Unit = {},
    modifier: Modifier = Modifier,
) {
    // The transparent container lets the pager media show through behind the confirmation text.
    Card(
        shape = FSTheme.dimens.component.button.shape,
        colors = CardDefaults.cardColors(
            containerColor = FSTheme.colors.misc.transparent,
        ),
        onClick = onClick,
        modifier = modifier
    ) {
        // Both texts take `weight(1f)`, so each always gets half the row whatever its length.
        // Overflow wraps to two lines and then ellipsizes.
        Row {
            Text(
                text = title,
                style = FSTheme.typography.label,
                color = FSTheme.colors.foreground.primary,
                textAlign = TextAlign.Start,
                maxLines = 2,
                overflow = TextOverflow.Ellipsis,
                modifier = Modifier.weight(1f)
            )
            Text(
                text = subtitle,
                style = FSTheme.typography.title.copy(textAlign = TextAlign.End),
                color = FSTheme.colors.foreground.primary,
                maxLines = 2,
                overflow = TextOverflow.Ellipsis,
                modifier = Modifier.weight(1f)
            )
        }
    }
}

@Composable
fun PagerIndicator(
    pageCount: Int,
    currentPage: Int,
    modifier: Modifier = Modifier
) {
    // With zero or one page there is nothing to indicate, so no row is laid out at all.
    if (pageCount <= 1) return
    Row(
        modifier = modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Center
    ) {
        // The dot whose index equals `currentPage` is drawn brighter. An out-of-range
        // `currentPage` leaves every dot dim.
        repeat(pageCount) { index ->
            val isActive = index == currentPage
            Box(
                modifier = Modifier
                    .size(FSTheme.dimens.inset.xxs)
                    .clip(CircleShape)
                    .background(
                        if (isActive) Color(0xABFFFFFF)
                        else Color(0x61FFFFFF)
                    )
            )
            // Spacers go only between dots, so three pages give three dots and two gaps, and the
            // row stays centred.
            if (index < pageCount - 1) {
                Spacer(modifier = Modifier.width(FSTheme.dimens.inset.xxs))
            }
        }
    }
}

@Composable
@VisibleForTesting
fun StayCard(
    uiModel: StayCardUiModel,
    modifier: Modifier = Modifier,
    player: Player? = null,
    isVisible: Boolean,
    onEvent: (HomeScreenEvents) -> Unit,
    onMediaIndexChanged: (Int) -> Unit = {}
) {
    // The initial page comes from the model, so a restored `currentMediaIndex` reopens on the same
    // media. The page count is a lambda, so a changed media list is picked up without rebuilding
    // the state.
    val pagerState = rememberPagerState(
        initialPage = uiModel.currentMediaIndex,
        pageCount = { uiModel.propertyMedia.size }
    )

    // `snapshotFlow` emits the current page once at start and again on every change. The caller
    // therefore always receives the index the pager settled on, and can store it back into the
    // model.
    LaunchedEffect(pagerState) {
        snapshotFlow { pagerState.currentPage }.collect { index ->
            onMediaIndexChanged(index)
        }
    }

    // Clipping before `clickable` keeps the ripple inside the card shape. The confirmation card
    // and buttons handle their own clicks, so a tap on them does not also send `OnStayCardClick`.
    Box(
        modifier = modifier.clip(FSTheme.dimens.component.card.container).clickable { onEvent(HomeScreenEvents.OnStayCardClick) },
        contentAlignment = Alignment.Center
    ) {
        if (uiModel.propertyMedia.isNotEmpty()) {
            // Pages are keyed by their index, not by media identity. If the media list is
            // reordered, the composition at position N is reused for whatever item now sits at N.
            HorizontalPager(
                state = pagerState,
                modifier = Modifier.fillMaxSize(),
                key = { page -> page }
            ) { page ->
                key(page) {
                    // `page` is always below `propertyMedia.size` because the pager's count comes
                    // from the same list.
                    when (val media = uiModel.propertyMedia[page]) {
                        is PropertyMedia.Video -> {
                            // Without a player, a video page composes nothing and shows as an
                            // empty page.
                            if (player != null) {
                                // Only the current page plays, and only while the card is visible.
                                // Swiping away or scrolling off stops playback.
                                StayCardVideo(
                                    media = media,
                                    player = player,
                                    isPlaying = isVisible && pagerState.currentPage == page,
                                    modifier = Modifier.fillMaxSize(),
                                    getPropertyImage = { id, index -> uiModel.getResizedImage(id, index, isForVideo = true) }
                                )
                            }
                        }
                        is PropertyMedia.Image -> {
                            StayCardImage(
                                mediaId = media.id,
                                getPropertyImage = { id -> uiModel.getResizedImage(id, 0, isForVideo = false) },
                                modifier = Modifier.fillMaxSize()
                            )
                        }
                    }
                }
            }
        }

        // The content shows the pager's current page in its indicator
        StayCardContent(
            model = StayCardUiModel(
                propertyName = uiModel.propertyName,
                dateRange = uiModel.dateRange,
                confirmationNumber = uiModel.confirmationNumber,
                confirmationLabel = uiModel.confirmationLabel,
                propertyCode = uiModel.propertyCode,
                irisPropertyCode = uiModel.irisPropertyCode,
                reservationType = uiModel.reservationType,
                propertyMedia = uiModel.propertyMedia,
                currentMediaIndex = pagerState.currentPage,
                buttons = uiModel.buttons,
                isUserSignedIn = uiModel.isUserSignedIn
            ),
            onEvent = onEvent
        )
    }
}
