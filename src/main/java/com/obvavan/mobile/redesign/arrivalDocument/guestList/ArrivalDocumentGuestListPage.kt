/*
 * Renders the guest list of one arrival checklist step. The page gets its content from the view
 * model, reports the screen once, and shows a top bar above either the list or a loading screen.
 * The content draws a subtitle above a lazy list of cards. Each card sends OnGuestSelected,
 * carrying the guest's id and done flag, to the activity callback. A card can be disabled, and it
 * then shows an extra line of text when that text is not empty.
 */
package com.obvavan.mobile.redesign.arrivalDocument.guestList

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.obvavan.core.presentation.ActivityActionCallback
import com.obvavan.mobile.redesign.arrivalDocument.ScreenTopBarContent
import com.obvavan.mobile.theme.FullScreenLoading
import com.obvavan.mobile.kmp.features.bff.model.yacht.ArrivalChecklistStepType
import com.obvavan.mobile.theme.FSTheme

@Composable
fun ArrivalDocumentGuestListPage(
    viewModel: ArrivalDocumentGuestListViewModel,
    step: ArrivalChecklistStepType,
    callback: ActivityActionCallback
)  {
    // Keyed on Unit, the effect runs once each time the page enters composition and is not
    // repeated on recomposition.
    LaunchedEffect(Unit) {
        viewModel.trackScreen(step.value)
    }

    // Content is nullable, so the title falls back to an empty string until the first value
    // arrives. By default, collection pauses while the lifecycle is below STARTED.
    val state by viewModel.content.collectAsStateWithLifecycle()

    // The Scaffold's padding values go to both the content and the loading screen, so neither is
    // drawn under the top bar.
    Scaffold(
        topBar = {
            ScreenTopBarContent(toolbarTitle = state?.title.orEmpty(), onActionCallback = callback)
        },
        // Until the first checklist arrives there is no content, and the page shows loading.
        content = { paddingValues ->
            state?.let { ArrivalDocumentGuestListPageContent(Modifier.padding(paddingValues), it, callback) }
                ?: FullScreenLoading(Modifier.padding(paddingValues))
        },
    )
}

/**
 * Base layout used in ArrivalDocumentGuestListPage.
 *
 * - Subtitle text at the top.
 * - A list of [GuestItemCard] items below.
 */
@Composable
fun ArrivalDocumentGuestListPageContent(
    modifier: Modifier,
    content: UiArrivalDocumentGuestListContent,
    callback: ActivityActionCallback
) {
    // The Column does not scroll itself. Only the LazyColumn below it scrolls, so the subtitle
    // stays fixed above the list.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                horizontal = FSTheme.FSDimens.padding.large,
                vertical = FSTheme.FSDimens.padding.medium
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The mapper fills the subtitle from the same text key it uses for description, so this
        // line shows the list's description.
        Text(
            modifier = Modifier.padding(vertical = FSTheme.FSDimens.padding.small),
            text = content.subtitle,
            style = FSTheme.FSTypography.titleMedium,
            textAlign = TextAlign.Center
        )

        LazyColumn(
            verticalArrangement = Arrangement.spacedBy(FSTheme.FSDimens.padding.xSmall)
        ) {
            // No key is given, so rows are tracked by position. The click lambda captures this
            // item's id and done flag, and the handler receives the completion state the row
            // currently shows.
            items(content.items) { item ->
                GuestItemCard(
                    modifier = Modifier,
                    label = item.label,
                    name = item.name,
                    done = item.done,
                    enabled = item.enabled,
                    disabledText = item.disabledText.orEmpty(),
                    onClick = {
                        callback.onAction(
                            OnGuestSelected(
                                item.id, item.done
                            )
                        )
                    },
                )
            }
        }
    }
}

/**
 * Draws one guest as a full-width card that is clickable only when enabled. It shows the label and
 * name, plus the disabled text when the card is disabled.
 */
@Composable
fun GuestItemCard(
    modifier: Modifier,
    label: String,
    name: String,
    done: Boolean,
    enabled: Boolean,
    disabledText: String,
    onClick: () -> Unit,
) {
    // When enabled is false, the card ignores onClick and switches to the page surface colour. The
    // border stays the same in both states.
    Card(
        onClick = onClick,
        modifier = modifier.fillMaxWidth(),
        enabled = enabled,
        shape = FSTheme.shapes.mediumLargeShape,
        colors = CardDefaults.cardColors(
            containerColor = FSTheme.customColorsPalette.colorSurfacePalette.base,
            disabledContainerColor = FSTheme.customColorsPalette.colorSurfacePalette.page,
        ),
        border = BorderStroke(
            width = 1.dp,
            color = FSTheme.customColorsPalette.colorBorderPalette.borderPrimary
        )

    ) {
        // The label's colour follows done, not enabled. Whether the content looks completed is
        // therefore separate from whether the card can be clicked.
        Column(modifier = Modifier.padding(FSTheme.FSDimens.padding.medium)) {
            Text(
                text = label,
                style = FSTheme.FSTypography.labelLargeBold,
                color = if (done) FSTheme.customColorsPalette.colorTextPalette.colorTextSecondary
                else FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary,
            )
            // The name keeps the default colour whether or not the guest is done.
            Text(text = name, style = FSTheme.FSTypography.bodyMediumRegular)
            // The page passes disabledText.orEmpty(), so a null text shows nothing. The mapper
            // sets enabled to true and disabledText to null for every row, so rows built by it
            // never show this line.
            if (!enabled && disabledText.isNotEmpty()) {
                Text(
                    text = disabledText,
                    style = FSTheme.FSTypography.bodyMediumRegular,
                    color = FSTheme.customColorsPalette.colorTextPalette.colorTextSecondary,
                )
            }
        }
    }
}
