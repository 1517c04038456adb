/*
 * Renders a stay card: a swipeable background of property images and videos, with a confirmation
 * header, property name, dates, page dots and action buttons drawn over it. StayCard owns the
 * pager state and reports page changes through onMediaIndexChanged. It rebuilds the ui model with
 * the pager's current page and passes it to StayCardContent, which draws the overlay and adds
 * PagerIndicator when there is more than one media item. Taps leave through one onEvent callback
 * as StayCardEvent values: the whole card, the confirmation header (through StayCardCard), or a
 * button carrying its action type.
 */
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
import com.obvavan.mobile.redesign.home.v2.model.MediaType
import com.obvavan.mobile.redesign.home.v2.model.StayCardEvent
import androidx.compose.ui.layout.ContentScale
import com.obvavan.mobile.widget.compose.asyncImage
import com.obvavan.mobile.redesign.home.v2.model.StayCardButtonStyle
import com.obvavan.mobile.redesign.home.v2.model.StayCardUiModel
import com.obvavan.mobile.theme.FSTheme
import com.obvavan.mobile.widget.compose.FilledButton
import com.obvavan.mobile.widget.compose.OutlinedButton

/**
 * Overlay only, with no background of its own, so the pager behind it stays visible. It fills its
 * parent so the confirmation card can sit at the top and the text and button column at the bottom.
 * It reads currentMediaIndex just to light an indicator dot and never changes pages itself.
 */
@Composable
@VisibleForTesting
fun StayCardContent(
    model: StayCardUiModel,
    onEvent: (StayCardEvent) -> Unit,
) {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopCenter
    ) {
        // Tapping the header sends ConfirmationClicked with the confirmation number, the same
        // value shown as the subtitle.
        StayCardCard(
            modifier = Modifier.align(Alignment.TopCenter).padding(FSTheme.FSDimens.padding.large),
            title = model.confirmationLabel,
            subtitle = model.confirmationNumber,
            onClick = {
                onEvent(StayCardEvent.ConfirmationClicked(model.confirmationNumber))
            }
        )
        Column(
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth()
                .padding(FSTheme.FSDimens.spacing.stack3xl),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Page indicator
            if (model.propertyMedia.size > 1) {
                // For two media items with the first one showing, pageCount 2 and currentPage 0
                // light the left dot and dim the right one.
                PagerIndicator(
                    pageCount = model.propertyMedia.size,
                    currentPage = model.currentMediaIndex
                )
            }

            // The property name stops at two lines and ends in an ellipsis; the date range below
            // has no line limit.
            Text(
                modifier = Modifier.fillMaxWidth(),
                text = model.propertyName,
                style = FSTheme.typography.bodyLarge,
                color = FSTheme.customColorsPalette.colorTextPalette.colorTextSecondary,
                maxLines = 2,
                overflow = TextOverflow.Ellipsis
            )
            Spacer(modifier = Modifier.height(FSTheme.FSDimens.padding.xSmall))
            Text(
                modifier = Modifier.fillMaxWidth(),
                text = model.dateRange,
                style = FSTheme.typography.captionMedium,
                color = FSTheme.customColorsPalette.colorTextPalette.colorTextSecondary,
            )
            Spacer(modifier = Modifier.height(FSTheme.FSDimens.spacing.s2))
            // With an empty button list the whole button column is skipped, though the s2 spacer
            // above it is still drawn.
            if (model.buttons.isNotEmpty()) {
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.spacedBy(FSTheme.FSDimens.padding.small),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // Both styles send the button's action. Only the look differs.
                    model.buttons.forEach { buttonModel ->
                        when (buttonModel.style) {
                            StayCardButtonStyle.FILLED -> {
                                // The filled style uses the primary text color as its fill and the
                                // inverse primary color for its label, so it looks inverted next
                                // to the outlined style.
                                FilledButton(
                                    modifier = Modifier.fillMaxWidth(),
                                    text = buttonModel.text,
                                    textStyle = FSTheme.typography.buttonLabel.copy(
                                        color = FSTheme.customColorsPalette.colorTextPalette.colorTextInversePrimary
                                    ),
                                    shape = FSTheme.shapes.smallShape,
                                    colors = ButtonDefaults.buttonColors(
                                        containerColor = FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary
                                    ),
                                    onClick = {
                                        onEvent(StayCardEvent.ButtonClicked(buttonModel.actionType))
                                    }
                                )
                            }

                            StayCardButtonStyle.OUTLINED -> {
                                OutlinedButton(
                                    modifier = Modifier.fillMaxWidth(),
                                    text = buttonModel.text,
                                    style = FSTheme.typography.buttonLabel.copy(color = FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary),
                                    shape = FSTheme.shapes.smallShape,
                                    onClick = {
                                        onEvent(StayCardEvent.ButtonClicked(buttonModel.actionType))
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

/**
 * Header row of the card. The container is transparent so the media behind it shows through, and
 * onClick defaults to doing nothing. Both texts take weight 1f, so each gets half the row whatever
 * its length. Each wraps to at most two lines and then ends in an ellipsis.
 */
@Composable
@VisibleForTesting
fun StayCardCard(
    title: String,
    subtitle: String,
    onClick: () -> Unit = {},
    modifier: Modifier = Modifier,
) {
    Card(
        shape = FSTheme.shapes.smallShape,
        colors = CardDefaults.cardColors(
            containerColor = Color.Transparent,
        ),
        onClick = onClick,
        modifier = modifier
    ) {
        Row {
            Text(
                text = title,
                style = FSTheme.typography.labelMedium,
                color = FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary,
                textAlign = TextAlign.Start,
                maxLines = 2,
                overflow = TextOverflow.Ellipsis,
                modifier = Modifier.weight(1f)
            )
            // The subtitle is end aligned, so title and value sit against opposite edges of the
            // row.
            Text(
                text = subtitle,
                style = FSTheme.typography.titleMedium.copy(textAlign = TextAlign.End),
                color = FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary,
                maxLines = 2,
                overflow = TextOverflow.Ellipsis,
                modifier = Modifier.weight(1f)
            )
        }
    }
}

/**
 * Draws one round dot per page, each of size s4. The function returns before drawing anything when
 * pageCount is 1 or less. If currentPage matches no index, for example -1, every dot is drawn dim.
 */
@Composable
fun PagerIndicator(
    pageCount: Int,
    currentPage: Int,
    modifier: Modifier = Modifier
) {
    if (pageCount <= 1) return
    Row(
        modifier = modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Center
    ) {
        // For three pages the row is dot, gap, dot, gap, dot. There is no gap after the last dot,
        // so the centered row stays balanced.
        repeat(pageCount) { index ->
            val isActive = index == currentPage
            // Both dot colors are white; the active one has a higher alpha, so it looks brighter.
            Box(
                modifier = Modifier
                    .size(FSTheme.FSDimens.spacing.s4)
                    .clip(CircleShape)
                    .background(
                        if (isActive) Color(0xABFFFFFF)
                        else Color(0x61FFFFFF)
                    )
            )
            if (index < pageCount - 1) {
                Spacer(modifier = Modifier.width(FSTheme.FSDimens.spacing.s4))
            }
        }
    }
}

/**
 * The full card. The pager starts on uiModel.currentMediaIndex. Because rememberPagerState keeps
 * its state across recompositions, that initial page only matters when the state is first created.
 * After that the pager, not the model, decides which page is shown.
 */
@Composable
@VisibleForTesting
fun StayCard(
    uiModel: StayCardUiModel,
    modifier: Modifier = Modifier,
    player: Player? = null,
    isVisible: Boolean,
    onEvent: (StayCardEvent) -> Unit,
    onMediaIndexChanged: (Int) -> Unit = {}
) {
    val pagerState = rememberPagerState(
        initialPage = uiModel.currentMediaIndex,
        pageCount = { uiModel.propertyMedia.size }
    )

    // Keyed on pagerState, so one collector runs for the life of that state. snapshotFlow emits
    // the starting page first and then each distinct change. Starting on page 0 and swiping to
    // page 1 calls onMediaIndexChanged with 0 and then with 1.
    LaunchedEffect(pagerState) {
        snapshotFlow { pagerState.currentPage }.collect { index ->
            onMediaIndexChanged(index)
        }
    }

    // Clipping before `clickable` keeps the ripple inside the card shape. The confirmation card
    // and buttons handle their own clicks, so a tap on them does not also send `CardClicked`.
    Box(
        modifier = modifier.clip(FSTheme.shapes.mediumShape).clickable { onEvent(StayCardEvent.CardClicked) },
        contentAlignment = Alignment.Center
    ) {
        // With no media the pager is left out and only the overlay is drawn inside the clickable
        // box.
        if (uiModel.propertyMedia.isNotEmpty()) {
            HorizontalPager(
                state = pagerState,
                modifier = Modifier.fillMaxSize(),
                key = { page -> page }
            ) { page ->
                key(page) {
                    // Indexes propertyMedia directly, so page must be below the list's current
                    // size.
                    val media = uiModel.propertyMedia[page]
                    when (media.type) {
                        // A video page hands VideoCard thumbnailUrl, or url when the thumbnail is
                        // null, along with the player when the conditions in the next comment
                        // allow.
                        MediaType.VIDEO -> {
                            // Only the current page gets the player, and only while the card is
                            // visible; other video pages show their thumbnail.
                            VideoCard(
                                player = if (isVisible && pagerState.currentPage == page) player else null,
                                video = media.thumbnailUrl ?: media.url,
                            )
                        }
                        // Images are cropped to fill the whole page while keeping their aspect
                        // ratio.
                        MediaType.IMAGE -> {
                            asyncImage(
                                modifier = Modifier.fillMaxSize(),
                                imageUrl = media.url,
                                contentScale = ContentScale.Crop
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
