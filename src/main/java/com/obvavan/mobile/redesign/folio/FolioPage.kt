/*
 * Renders a folio screen that shows one of three views: a full-screen loader, an error panel with
 * a button, or a scrollable list of a summary card followed by per-day activity groups. FolioPage
 * collects the view model's uiState and chatState flows with lifecycle awareness and reports
 * screen tracking when content or an error appears. It passes uiState down to FolioStateContent,
 * which picks the branch. User actions reach the host through the ActivityActionCallback rather
 * than the view model: a refresh pull, the error button and the top-bar chat action. The list body
 * is a remembered FolioPageContentContent function object, reused until the model or callback
 * changes.
 */
package com.obvavan.mobile.redesign.folio

import com.obvavan.mobile.core.presentation.model.ChatActivityAction
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Divider
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.obvavan.core.presentation.ActivityActionCallback
import com.obvavan.mobile.theme.FSTheme
import com.obvavan.mobile.theme.FullScreenLoading
import com.obvavan.mobile.theme.Shapes
import com.obvavan.mobile.widget.compose.OutlinedButton
import com.obvavan.mobileapp.R

/**
 * The opt-in covers the experimental Material 3 pull-to-refresh state API used below.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun FolioPage(viewModel: FolioViewModel, callback: ActivityActionCallback) {
    // uiState is unwrapped by delegation, while chatState is kept as the State holder itself,
    // which is what CardClickAction receives; only its current value is read here to decide
    // availability.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    val chatState = viewModel.chatState.collectAsStateWithLifecycle()
    val refreshState = rememberPullToRefreshState()

    // isLoading is true only for LoadingState; SuccessState and ErrorState both give false to
    // LoadingContent.
    val isLoading = uiState is UiState.LoadingState
    val isChatAvailable = chatState.value.isChatAvailable
    // The chat action is only offered while chat is available
    val onClick = if (isChatAvailable) {
        // Remembering against callback and the chatState holder lets recompositions caused by
        // other state reuse one action instance; once chat becomes unavailable, FolioTopBar
        // receives null instead.
        remember(callback, chatState) { CardClickAction(callback, chatState, 0) }
    } else {
        null
    }

    // Tracks the screen once content or an error is shown
    LaunchedEffect(uiState) {
        // The effect is keyed on uiState, so each change to a different state value restarts it. A
        // refresh going Loading then Success therefore sends "yacht:folio" again, while
        // LoadingState sends nothing.
        when (uiState) {
            is UiState.SuccessState -> {
                viewModel.trackScreen("yacht:folio")
            }
            is UiState.ErrorState -> {
                viewModel.trackScreen("yacht:folio:error")
            }
            UiState.LoadingState -> Unit
        }
    }

    // The refresh gesture does not call the view model; it emits RetryAction through the callback,
    // leaving the host to decide how to reload.
    Scaffold(
        topBar = { FolioTopBar(viewModel, callback, onClick) },
        content = { _ ->
            LoadingContent(
                loading = isLoading,
                onRefresh = { callback.onAction(RetryAction) },
                refreshState = refreshState,
                containerColor = FSTheme.customColorsPalette.colorSurfacePalette.page,
            ) {
                // The full-size box gives whichever state view is chosen the whole area inside the
                // refresh container.
                Box(Modifier.fillMaxSize()) {
                    FolioStateContent(
                        uiState = uiState,
                        callback = callback
                    )
                }
            }
        }
    )
}

// STATE-CONTENT RENDERING
@Composable
fun FolioStateContent(uiState: UiState, callback: ActivityActionCallback) {
    // The error and success branches read their payload through the smart cast from the matched
    // variant.
    when (uiState) {
        is UiState.LoadingState -> FullScreenLoading(
            backgroundColor = FSTheme.customColorsPalette.colorSurfacePalette.page,
            indicatorColor = FSTheme.customColorsPalette.colorButtonPrimaryPalette.colorButtonPrimary
        )
        is UiState.ErrorState -> ErrorContent(errorData = uiState.errorData, callback = callback)
        is UiState.SuccessState ->  FolioPageContent(
            uiModel = uiState.uiModel,
            callback = callback
        )
    }
}

/**
 * Lays out a centred column of alert icon, title, description and button; the button label is the
 * error's buttonText upper-cased, so "retry" shows as "RETRY".
 */
@Composable
fun ErrorContent(modifier: Modifier = Modifier, errorData: ErrorData, callback: ActivityActionCallback) {
    Column(
        modifier = modifier
            .padding(
                start = FSTheme.dimens.baseScreenHorizontalMargin,
                top = FSTheme.FSDimens.padding.large,
                end = FSTheme.dimens.baseScreenHorizontalMargin,
            ),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Padding comes before size, so the bottom padding adds space below the icon and the
        // drawn icon keeps the full 30dp box.
        Icon(
            painter = painterResource(R.drawable.ic_alert),
            contentDescription = "refresh",
            modifier = Modifier
                .padding(bottom = FSTheme.FSDimens.padding.large)
                .size(30.dp),
            tint = FSTheme.customColorsPalette.colorErrorPalette.colorErrorSecondary,
        )

        // The title gets section-margin spacing below it and the description the larger padding,
        // which separates the text block from the button.
        Text(
            text = errorData.title,
            modifier = Modifier.padding(bottom = FSTheme.FSDimens.spacing.sectionMargin),
            style = FSTheme.FSTypography.titleMedium,
        )

        Text(
            text = errorData.description,
            modifier = Modifier.padding(bottom = FSTheme.FSDimens.padding.large),
            style = FSTheme.FSTypography.bodyMediumRegular,
            textAlign = TextAlign.Center,
        )

        // The navigation action is remembered per callback, so the button's lambda keeps calling
        // one instance across recompositions.
        val onClickAction = remember(callback) { FolioNavigationAction(callback, 0) }
        OutlinedButton(
            modifier = Modifier.padding(bottom = FSTheme.FSDimens.padding.large),
            text = errorData.buttonText.uppercase(),
            borderStroke = BorderStroke(FSTheme.dimens.borderWidth, FSTheme.customColorsPalette.colorBorderPalette.borderPrimary),
            onClick = { onClickAction() },
        )
    }
}

// FOLIO PAGE CONTENT
@Composable
fun FolioPageContent(
    modifier: Modifier = Modifier,
    uiModel: UiFolioPageContent,
    callback: ActivityActionCallback,
) {
    // The background is chained onto the caller's modifier, so anything passed in is kept and the
    // page colour is drawn behind the whole list.
    val backgroundModifier = modifier.background(FSTheme.customColorsPalette.colorSurfacePalette.page, RectangleShape)
    // Keying on uiModel and callback hands LazyColumn the same content instance until either
    // changes; a new model builds a fresh item list.
    val content = remember(uiModel, callback) {
        FolioPageContentContent(
            uiModel = uiModel,
            callback = callback,
        )
    }
    LazyColumn(
        modifier = Modifier
            .then(backgroundModifier),
        content = content,
    )
}

/**
 * Function1<LazyListScope, Unit> is the same type as the LazyListScope.() -> Unit that LazyColumn
 * accepts as content, so an instance is passed in directly.
 */
class FolioPageContentContent(
    private val uiModel: UiFolioPageContent,
    private val callback: ActivityActionCallback,
) : Function1<LazyListScope, Unit> {
    override fun invoke(lazyListScope: LazyListScope) {
        // The summary card is always the first list item, even when activityItems is empty.
        lazyListScope.item {
            FolioCard(
                modifier = FolioCardModifier(),
                content = uiModel,
                callback = callback
            )
        }

        // Each day entry becomes one lazy item, in list order. With no key given, items are
        // identified by position, so three days yield four items: the card, then three day groups.
        lazyListScope.items(uiModel.activityItems) { day ->
            DayActivities(Modifier, day)
        }
    }
}

/**
 * This is composable only because it reads theme dimensions; it fills the width and insets the
 * card by the screen margin horizontally and large padding vertically.
 */
@Composable
fun FolioCardModifier(): Modifier = Modifier
    .fillMaxWidth()
    .padding(
        horizontal = FSTheme.dimens.baseScreenHorizontalMargin,
        vertical = FSTheme.FSDimens.padding.large,
    )

/**
 * The card body is delegated to FolioContentLambda, which receives the card's ColumnScope as this.
 */
@Composable
fun FolioCard(
    modifier: Modifier = Modifier,
    content: UiFolioPageContent,
    callback: ActivityActionCallback,
) = Card(
    modifier = modifier,
    shape = Shapes.mediumLargeShape,
    colors = CardDefaults.cardColors(
        containerColor = FSTheme.customColorsPalette.colorSurfacePalette.base
    ),
    elevation = CardDefaults.cardElevation(defaultElevation = 8.dp),
    border = BorderStroke(1.dp, FSTheme.customColorsPalette.colorBorderPalette.borderSecondary),
    content = {
        FolioContentLambda(content, callback).invokeCard(this)
    }
)

@Composable
fun DayActivities(modifier: Modifier, uiDayActivity: UiFolioActivityPerDay) {
    Column(modifier = modifier) {
        Text(
            text = uiDayActivity.label,
            modifier = Modifier.padding(
                vertical = FSTheme.FSDimens.spacing.sectionMargin,
                horizontal = FSTheme.dimens.baseScreenHorizontalMargin
            ),
            style = FSTheme.FSTypography.labelLargeBold
        )

        // A divider is drawn before each row, so a day with two items renders label, divider, row,
        // divider, row, with nothing after the last; an empty list shows only the label.
        uiDayActivity.items.forEach { uiItem ->
            Divider(
                modifier = Modifier.padding(
                    horizontal = FSTheme.dimens.baseScreenHorizontalMargin
                ),
                color = FSTheme.customColorsPalette.colorBorderPalette.borderSecondary
            )
            Row(
                modifier = Modifier.padding(
                    horizontal = FSTheme.dimens.baseScreenHorizontalMargin,
                    vertical = FSTheme.FSDimens.spacing.sectionMargin
                ),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // weight(1f) gives the venue all the width left after the amount is measured,
                // keeping the amount at its natural size on the right edge.
                Text(
                    modifier = Modifier.weight(1f),
                    text = uiItem.venue,
                    style = FSTheme.FSTypography.titleMedium
                )
                Text(
                    text = uiItem.amount,
                    style = FSTheme.FSTypography.labelLargeBold
                )
            }
        }
    }
}
