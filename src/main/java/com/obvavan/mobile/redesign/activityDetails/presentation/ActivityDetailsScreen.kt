package com.obvavan.mobile.redesign.activityDetails.presentation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.obvavan.mobile.R
import com.obvavan.mobile.datamodule.domain.seamlessArrival.SAIconColorType
import com.obvavan.mobile.redesign.activityDetails.model.ActivityDetailsUiState
import com.obvavan.mobile.theme.FSTheme
import com.obvavan.mobile.widget.compose.FSOutlinedButton

@Composable
internal fun ActivityDetailsScreen(
    viewModel: ActivityDetailsViewModel,
    onNavigateBack: () -> Unit,
    onChatToUpdate: () -> Unit,
    onLegacyFallback: (itineraryId: String, propertyCode: String) -> Unit,
) {
    // Collection pauses while the lifecycle is below STARTED, so hidden screens do not recompose
    // on state updates.
    val state by viewModel.uiState.collectAsStateWithLifecycle()
    ActivityDetailsScaffold(
        state = state,
        onNavigateBack = onNavigateBack,
        onChatToUpdate = onChatToUpdate,
        onLegacyFallback = onLegacyFallback,
        onRetry = viewModel::retry,
    )
}

@Composable
private fun ActivityDetailsScaffold(
    state: ActivityDetailsUiState,
    onNavigateBack: () -> Unit,
    onChatToUpdate: () -> Unit,
    onLegacyFallback: (itineraryId: String, propertyCode: String) -> Unit,
    onRetry: () -> Unit,
) {
    // Legacy activities are handed over to the caller once per itinerary/property pair.
    if (state is ActivityDetailsUiState.Legacy) {
        // Rendering this screen again with the same pair does not call the hand-off again, while a
        // new pair cancels the old effect and calls it for the new one. If the state leaves Legacy
        // and later returns, the effect re-enters composition and calls the hand-off again.
        LaunchedEffect(state.itineraryId, state.propertyCode) {
            onLegacyFallback(state.itineraryId, state.propertyCode)
        }
    }

    Scaffold(
        topBar = {
            FSToolbar(
                title = "",
                navigationIcon = ToolbarNavigationIcon.Back(onClick = onNavigateBack),
            )
        },
        content = { padding ->
            when (state) {
                is ActivityDetailsUiState.ComposeData -> {
                    ActivityDetailsContent(
                        content = state.content,
                        modifier = Modifier
                            .padding(padding)
                            .fillMaxSize(),
                        onChatToUpdate = onChatToUpdate,
                    )
                }

                is ActivityDetailsUiState.Error -> {
                    FSScreenError(
                        modifier = Modifier.padding(padding),
                        title = stringResource(R.string.dynamic_ui_screen_error_message),
                        message = state.title,
                        retryButtonText = stringResource(R.string.dynamic_ui_screen_retry_button),
                        onRetry = onRetry,
                    )
                }

                is ActivityDetailsUiState.Loading -> {
                    FSScreenLoading(
                        modifier = Modifier.padding(padding),
                        message = stringResource(R.string.dynamic_ui_screen_loading_description),
                    )
                }

                is ActivityDetailsUiState.Legacy -> {
                    // Nothing is drawn while a Legacy activity is handed to the caller. The
                    // Scaffold padding is still applied so the layout stays consistent with the
                    // other states.
                    Box(modifier = Modifier.padding(padding)) { }
                }
            }
        },
    )
}

@Composable
private fun ActivityDetailsContent(
    content: ActivityDetailsUiState.Content,
    modifier: Modifier,
    onChatToUpdate: () -> Unit,
) {
    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
    ) {
        LazyColumn(
            modifier = Modifier.weight(1f),
        ) {
            items(content.cards) { card -> FSComposeRenderer(item = card) }
            // The disclaimer is always the last list item, after every card, so it scrolls with
            // the cards. It still appears when the card list is empty.
            item {
                HtmlText(
                    html = content.disclaimer,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = FSTheme.FSDimens.spacing.contentPadding,
                            end = FSTheme.FSDimens.spacing.contentPadding,
                            top = FSTheme.FSDimens.spacing.contentTopPadding,
                            bottom = FSTheme.FSDimens.spacing.contentPadding,
                        ),
                    color = FSTheme.customColorsPalette.yellow.primary,
                    textAlign = TextAlign.Center,
                    textStyle = FSTheme.FSTypography.caption,
                )
            }
        }
        // When chat is unavailable, the whole area below the toolbar goes to the list, and the
        // update button is never shown.
        if (content.isChatAvailable) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(
                        color = FSTheme.customColorsPalette.background.tertiary,
                        shape = RectangleShape,
                    ),
                verticalArrangement = Arrangement.Top,
            ) {
                HorizontalDivider(color = FSTheme.customColorsPalette.border.primary)
                FSOutlinedButton(
                    title = content.updateCtaText,
                    onClick = onChatToUpdate,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = FSTheme.FSDimens.spacing.contentPadding,
                            top = FSTheme.FSDimens.spacing.contentTopPadding,
                            end = FSTheme.FSDimens.spacing.contentPadding,
                            bottom = FSTheme.FSDimens.spacing.contentPadding,
                        ),
                    backgroundColor = FSTheme.customColorsPalette.background.tertiary,
                )
            }
        }
    }
}

@Composable
private fun StatusBadge(text: String, type: SAIconColorType, modifier: Modifier) {
    // This `when` covers every SAIconColorType constant with no else branch. Adding a constant
    // stops compilation until it is given a color here.
    val dotColor = when (type) {
        SAIconColorType.GREEN -> FSTheme.customColorsPalette.green.primary
        SAIconColorType.YELLOW -> FSTheme.customColorsPalette.yellow.secondary
        SAIconColorType.RED -> FSTheme.customColorsPalette.red.secondary
    }
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(FSTheme.FSDimens.spacing.itemSpacing),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The fixed size with CircleShape draws a round dot in the status color before the text.
        Box(
            modifier = Modifier
                .size(FSTheme.FSDimens.spacing.indicatorSize)
                .background(
                    color = dotColor,
                    shape = CircleShape,
                ),
        )
        Text(
            text = text,
            color = FSTheme.customColorsPalette.text.primary,
            style = FSTheme.FSTypography.caption,
        )
    }
}
