/*
 * Renders the activity details screen from a view model's UI state. The entry composable collects
 * the state flow and passes it, with callbacks, to a stateless scaffold that picks a body for each
 * state variant. Content shows a fixed number of list sections above an optional chat button.
 * Error shows a retry view wired to the view model's retry, and Loading shows a loading view.
 * Legacy renders an empty box while an effect hands the itinerary and property codes back to the
 * caller, and a separate badge composable pairs text with a colored dot chosen by type.
 */
package com.obvavan.mobile.redesign.activityDetails.presentation

import com.obvavan.mobile.theme.FullScreenError
import com.obvavan.mobile.theme.FullScreenLoading
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.ui.res.painterResource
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

import com.obvavan.mobileapp.R
import com.obvavan.mobile.datamodule.domain.seamlessArrival.SAIconColorType
import com.obvavan.mobile.redesign.activityDetails.model.ActivityDetailsUiState
import com.obvavan.mobile.theme.FSTheme
import com.obvavan.mobile.widget.compose.FSOutlinedButton

/**
 * Only this function touches the view model; everything below receives plain state and lambdas, so
 * the caller's callbacks pass through unchanged.
 */
@Composable
internal fun ActivityDetailsScreen(
    viewModel: ActivityDetailsViewModel,
    onNavigateBack: () -> Unit,
    onChatToUpdate: () -> Unit,
    onLegacyFallback: (itineraryId: String, propertyCode: String) -> Unit,
) {
    // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED, so the
    // screen keeps showing the last state it received until it is started again.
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
        // The effect sits inside the if, so it leaves composition when the state stops being
        // Legacy; a later return to Legacy, even with the same pair, runs it and calls the
        // fallback again.
        LaunchedEffect(state.itineraryId, state.propertyCode) {
            onLegacyFallback(state.itineraryId, state.propertyCode)
        }
    }

    Scaffold(
        topBar = {
            ActivityDetailsTopBar(onNavigateBack = onNavigateBack)
        },
        content = { padding ->
            when (state) {
                is ActivityDetailsUiState.Content -> {
                    // Only this branch adds fillMaxSize here; the error and loading views get just
                    // the scaffold padding and size themselves.
                    ActivityDetailsContent(
                        content = state,
                        modifier = Modifier
                            .padding(padding)
                            .fillMaxSize(),
                        onChatToUpdate = onChatToUpdate,
                    )
                }

                is ActivityDetailsUiState.Error -> {
                    // onRetry is the view model's retry reference passed down from the entry
                    // composable.
                    FullScreenError(
                        modifier = Modifier.padding(padding),
                        onRetry = onRetry,
                    )
                }

                is ActivityDetailsUiState.Loading -> {
                    FullScreenLoading(
                        modifier = Modifier.padding(padding),
                    )
                }

                is ActivityDetailsUiState.Legacy -> {
                    // Nothing is drawn for Legacy; the empty box only fills the content slot while
                    // the fallback effect above hands control to the caller.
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
        // weight(1f) gives the list whatever height the chat button column leaves, so the button
        // stays at the bottom and only the list scrolls; with no button the list takes the full
        // height.
        LazyColumn(
            modifier = Modifier.weight(1f),
        ) {
            // One item for each section of the screen; ActivityDetailsItem picks it by index.
            items(ACTIVITY_DETAILS_SECTIONS) { index -> ActivityDetailsItem(index, content) }
        }
        // The button area, divider included, is left out entirely when chat is unavailable.
        if (content.isChatAvailable) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(
                        color = FSTheme.customColorsPalette.colorSurfacePalette.secondary,
                        shape = RectangleShape,
                    ),
                verticalArrangement = Arrangement.Top,
            ) {
                HorizontalDivider(color = FSTheme.customColorsPalette.colorBorderPalette.borderPrimary)
                // The label comes from the state's updateCtaText, and a click calls onChatToUpdate
                // with no arguments.
                FSOutlinedButton(
                    text = content.updateCtaText,
                    onClick = onChatToUpdate,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = FSTheme.FSDimens.spacing.cardPaddingS,
                            top = FSTheme.FSDimens.padding.large,
                            end = FSTheme.FSDimens.spacing.cardPaddingS,
                            bottom = FSTheme.FSDimens.spacing.cardPaddingS,
                        ),
                    containerColor = FSTheme.customColorsPalette.colorSurfacePalette.secondary,
                )
            }
        }
    }
}

@Composable
internal fun StatusBadge(text: String, type: SAIconColorType, modifier: Modifier) {
    // The when is an expression with no else branch, so adding a value to SAIconColorType stops
    // this from compiling until a color is chosen for it.
    val dotColor = when (type) {
        SAIconColorType.GREEN -> FSTheme.customColorsPalette.colorSuccessPalette.statusAvailable
        SAIconColorType.YELLOW -> FSTheme.customColorsPalette.colorWarningPendingPalette.warningBackground
        SAIconColorType.RED -> FSTheme.customColorsPalette.colorErrorPalette.colorErrorSecondary
    }
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(FSTheme.FSDimens.spacing.stackS),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The dot is a sized box whose background is drawn in a circle shape in the chosen color.
        Box(
            modifier = Modifier
                .size(FSTheme.dimens.progressSize)
                .background(
                    color = dotColor,
                    shape = CircleShape,
                ),
        )
        Text(
            text = text,
            color = FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary,
            style = FSTheme.FSTypography.captionMedium,
        )
    }
}

/** The details screen shows its sections as this many list items. */
private const val ACTIVITY_DETAILS_SECTIONS = 5

/**
 * A bar with only the back button; the screen has no title.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun ActivityDetailsTopBar(onNavigateBack: () -> Unit) {
    // The empty title lambda leaves the bar with only the back button.
    TopAppBar(
        title = { },
        navigationIcon = {
            IconButton(onClick = onNavigateBack) {
                // The content description lets screen readers announce the back button, since the
                // icon has no visible text.
                Icon(painterResource(R.drawable.ic_back), contentDescription = stringResource(R.string.accessibility_navigate_back))
            }
        },
        colors = TopAppBarDefaults.topAppBarColors(containerColor = FSTheme.customColorsPalette.colorSurfacePalette.page),
    )
}
