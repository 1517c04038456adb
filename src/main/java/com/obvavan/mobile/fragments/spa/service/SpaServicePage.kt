/*
 * Builds the Compose screen for a spa service from a UiSpaServiceModel held by
 * SpaServiceViewModel. SpaServicePage collects that state and passes it down to
 * SpaServicePageContent, which lays out a lazy list of renderer items around one card per
 * treatment. No tap is handled locally: back, chat and treatment taps become action objects sent
 * to the ActivityActionCallback, a treatment tap carrying its id. showHeaderImage and
 * showDescription are separate composables for a fixed-height image with an overlaid title and for
 * centred body text.
 */
package com.obvavan.mobile.fragments.spa.service

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Card
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import coil.compose.AsyncImage
import com.obvavan.core.presentation.ActivityActionCallback
import com.obvavan.mobile.redesign.home.model.ChatActivityAction
import com.obvavan.mobile.redesign.home.model.NavigateBackActivityAction
import com.obvavan.mobile.theme.FSTheme
import com.obvavan.mobileapp.R

/**
 * Renders the spa service screen from the view model state: a top bar with back and (when the
 * property has chat) chat, then the header image, the treatment cards and the footer note.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun SpaServicePage(viewModel: SpaServiceViewModel, callback: ActivityActionCallback) {
    // Collection runs only while the lifecycle is at least STARTED, so updates pause in the
    // background. Each new model recomposes the page, including whether the chat action is
    // present.
    val uiState: UiSpaServiceModel by viewModel.uiState.collectAsStateWithLifecycle()

    // Scaffold hands innerPadding to content, and SpaServicePageContent must apply it, or the
    // first list item would be drawn under the top bar.
    Scaffold(
        topBar = {
            TopAppBar(
                title = {},
                navigationIcon = {
                    IconButton(onClick = { callback.onAction(NavigateBackActivityAction) }) {
                        // This close icon sends NavigateBackActivityAction. The page leaves the
                        // actual navigation to the callback.
                        Icon(painterResource(R.drawable.ic_close_black), contentDescription = stringResource(R.string.close))
                    }
                },
                actions = {
                    if (uiState.isChatAvailable) {
                        // When isChatAvailable is false, the actions slot is left empty rather
                        // than showing a disabled button.
                        IconButton(onClick = { callback.onAction(ChatActivityAction) }) {
                            Icon(painterResource(R.drawable.ic_chat_bubble), contentDescription = stringResource(R.string.check_in_chat))
                        }
                    }
                },
                colors = TopAppBarDefaults.topAppBarColors(
                    containerColor = FSTheme.customColorsPalette.colorSurfacePalette.page
                ),
            )
        },
        containerColor = FSTheme.customColorsPalette.colorSurfacePalette.page,
        content = { innerPadding ->
            SpaServicePageContent(
                modifier = Modifier.padding(innerPadding),
                model = uiState,
                callback = callback,
            )
        }
    )
}

@Composable
internal fun showHeaderImage(modifier: Modifier, imageUrl: String, title: String) {
    // The fixed height of 246.dp sets the scale for the 112.dp gradient below, so about the bottom
    // 45% of the image fades into the page colour.
    Box(
        modifier
            .fillMaxWidth()
            .height(246.dp)
    ) {
        // LocalInspectionMode is true when the composable is drawn in a tooling preview. In that
        // case a grey box with a caption is drawn and no image URL is requested.
        if (LocalInspectionMode.current) {
            Box(
                modifier = Modifier.fillMaxSize().background(Color.Gray, shape = RectangleShape),
                contentAlignment = Alignment.Center
            ) {
                Text(text = "Image Preview", color = Color.White, style = FSTheme.FSTypography.captionMedium)
            }
        } else {
            // Coil loads imageUrl asynchronously. The same grey ColorPainter is used while loading
            // and on error, so a failed or empty URL leaves a flat grey area of the same size.
            // contentDescription is null, so accessibility services skip the image and the title
            // text carries its meaning.
            AsyncImage(
                model = imageUrl,
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                placeholder = ColorPainter(colorResource(R.color.fs2_grey)),
                error = ColorPainter(colorResource(R.color.fs2_grey)),
            )
        }
        // Fades the bottom of the image into the page background behind the title
        Box(
            Modifier
                .fillMaxWidth()
                .height(112.dp)
                .align(Alignment.BottomCenter)
                .background(
                    brush = Brush.verticalGradient(
                        listOf(Color.Transparent, FSTheme.customColorsPalette.colorSurfacePalette.page)
                    )
                )
        )
        // The title is declared last in the Box, so it is drawn above both the image and the
        // gradient. It is pinned to the bottom centre over the faded part.
        Text(
            text = title,
            style = FSTheme.FSTypography.headlineMedium,
            color = FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary,
            textAlign = TextAlign.Center,
            modifier = Modifier.align(Alignment.BottomCenter)
        )
    }
}

@Composable
internal fun showDescription(text: String) {
    // The two padding modifiers stack. The first adds headingS above and below, and the second
    // adds 16.dp on each side.
    Text(
        text = text,
        style = FSTheme.FSTypography.bodyMediumRegular,
        textAlign = TextAlign.Center,
        modifier = Modifier
            .padding(top = FSTheme.FSDimens.spacing.headingS, bottom = FSTheme.FSDimens.spacing.headingS)
            .padding(horizontal = 16.dp)
    )
}

@Composable
internal fun SpaServicePageContent(modifier: Modifier, model: UiSpaServiceModel, callback: ActivityActionCallback) {
    // Item order is fixed: the renderer with index 0, then every treatment card, then the renderer
    // with index 1. The items have no keys, so they are identified by position.
    LazyColumn(
        modifier = modifier,
        content = {
            item(content = SpaServiceItemRenderer(model, 0).content)
            itemsIndexed(items = model.items) { index, item ->
                showTreatmentCard(
                    item,
                    Modifier.padding(
                        top = if (index > 0) {
                            // Spacing above a card depends on its list index. Index 0 gets the
                            // larger stackL, which separates the cards from the leading item.
                            // Indices 1 and above get stackS between cards.
                            FSTheme.FSDimens.spacing.stackS
                        } else {
                            FSTheme.FSDimens.spacing.stackL
                        }
                    ),
                    callback
                )
            }
            item(content = SpaServiceItemRenderer(model, 1).content)
        }
    )
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun showTreatmentCard(uiModel: UiSpaTreatmentModel, modifier: Modifier, callback: ActivityActionCallback) {
    // Tapping anywhere on the card opens that treatment.
    Card(
        onClick = { callback.onAction(SpaTreatmentAction(uiModel.id)) },
        modifier = modifier
            .fillMaxWidth()
            .padding(FSTheme.FSDimens.spacing.cardPaddingS),
        shape = FSTheme.shapes.mediumLargeShape,
        colors = CardDefaults.cardColors(
            containerColor = FSTheme.customColorsPalette.colorSurfacePalette.base,
        ),
        elevation = CardDefaults.cardElevation(
            defaultElevation = 8.dp,
        ),
        border = BorderStroke(
            width = 1.dp,
            color = FSTheme.customColorsPalette.colorBorderPalette.borderPrimary
        ),
    ) {
        // The modifier passed in pads the card by cardPaddingS on the outside. This Column adds
        // cardPaddingM inside the card's border.
        Column(modifier = Modifier.padding(FSTheme.FSDimens.spacing.cardPaddingM)) {
            Text(text = uiModel.title, style = FSTheme.FSTypography.titleMedium)
            // An empty description is skipped entirely, so no stackXs gap is left under the title.
            if (uiModel.description.isNotEmpty()) {
                Text(
                    text = uiModel.description,
                    style = FSTheme.FSTypography.bodyMediumRegular,
                    modifier = Modifier.padding(top = FSTheme.FSDimens.spacing.stackXs),
                )
            }
            // Duration and price share one line, e.g. "60 min · From USD 200".
            val details = listOf(uiModel.duration, uiModel.price).filter { it.isNotEmpty() }.joinToString(" · ")
            // Empty parts are dropped before joining. A duration of "60 min" with an empty price
            // gives just "60 min", and if both are empty the details row is not drawn.
            if (details.isNotEmpty()) {
                Text(
                    text = details,
                    style = FSTheme.FSTypography.bodyMediumBold,
                    modifier = Modifier.padding(top = FSTheme.FSDimens.spacing.stackXs),
                )
            }
        }
    }
}
