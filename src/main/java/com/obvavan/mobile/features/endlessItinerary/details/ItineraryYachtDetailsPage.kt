/*
 * Draws the yacht itinerary details screen in Compose from the view model's details state.
 * ItineraryYachtDetailsPage collects that state with the lifecycle, puts back and chat buttons in
 * the top bar, and passes the same model to the content list. The list stacks a spacer, the title
 * headline, one row per entry in fields, the chat button when chat is available, and a closing
 * spacer. Each row is chosen by its runtime type: section titles get a divider, fields show an
 * uppercase label over HTML-rendered text, and any other entry draws nothing. Every click becomes
 * an ActivityAction for the callback.
 */
package com.obvavan.mobile.features.endlessItinerary.details

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.fromHtml
import androidx.compose.ui.text.style.TextDecoration
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.obvavan.core.presentation.ActivityActionCallback
import com.obvavan.mobile.redesign.home.model.ChatActivityAction
import com.obvavan.mobile.redesign.home.model.NavigateBackActivityAction
import com.obvavan.mobile.widget.compose.FSTopAppBar
import com.obvavan.mobileapp.R
import com.obvavan.mobile.theme.FSTheme
import com.obvavan.mobile.theme.section.ChatToBookButton

/**
 * Shows a field's title in uppercase above its value. The value is parsed as HTML, so links in it
 * are drawn underlined in the theme's primary text color.
 */
@Composable
fun ItineraryYachtDetailsField(modifier: Modifier, field: UiItineraryDetailsField) {
    Column(modifier) {
        Text(
            text = field.title.uppercase(),
            modifier = Modifier.padding(bottom = FSTheme.FSDimens.spacing.stackXs),
            style = FSTheme.FSTypography.labelLargeBold
        )
        val linkColor = FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary
        // The parse is cached and redone only when the value or the link color changes, so
        // recomposing with the same field skips the HTML parse.
        val text = remember(field.value, linkColor) {
            AnnotatedString.fromHtml(
                field.value,
                linkStyles = TextLinkStyles(
                    SpanStyle(
                        color = linkColor,
                        textDecoration = TextDecoration.Underline
                    )
                )
            )
        }
        Text(
            text = text,
            style = FSTheme.FSTypography.bodyMediumRegular
        )
    }

}

@Composable
fun ItineraryYachtDetailsPage(viewModel: ItineraryDetailsViewModel, callback: ActivityActionCallback) {
    // collectAsStateWithLifecycle collects only while the lifecycle is at least started, so the
    // page keeps its last state until then.
    val state by viewModel.detailsState.collectAsStateWithLifecycle()
    // The top bar and the content both read the same collected state, so they update together:
    // back, the page title, and chat while the property offers it.
    Scaffold(
        topBar = {
            FSTopAppBar(
                title = state.pageTitle,
                navigationIcon = R.drawable.ic_back,
                actionIcon = R.drawable.ic_chat_bubble,
                onNavigationClick = { callback.onAction(NavigateBackActivityAction) },
                onActionClick = { callback.onAction(ChatActivityAction) },
                showAction = state.isChatAvailable,
            )
        },
        content = { padding -> ItineraryYachtDetailsPageContent(Modifier.padding(padding), state, callback) }
    )
}

@Composable
fun ItineraryYachtDetailsPageContent(
    modifier: Modifier,
    model: ItineraryDetailsUiModel,
    callback: ActivityActionCallback
) {
    // The horizontal margin applies to every row, on top of the scaffold padding passed in.
    LazyColumn(modifier.padding(horizontal = FSTheme.dimens.baseScreenHorizontalMargin)) {
        item { ItineraryYachtDetailsHeader() }
        item { ItineraryYachtDetailsSummary(model) }
        // Rows have no keys, so they are identified by position; an order of one title and then
        // its fields forms a section.
        items(model.fields) { item -> ItineraryYachtDetailItem(item) }
        // The chat button shows only while the property offers chat.
        if (model.isChatAvailable) {
            item { ItineraryYachtDetailsAction(model, callback) }
        }
        item { ItineraryYachtDetailsFooter() }
    }
}

/** Space between the top bar and the headline. */
@Composable
fun ItineraryYachtDetailsHeader() {
    Spacer(Modifier.height(FSTheme.FSDimens.spacing.stackXs))
}

/** The model title as the page headline. */
@Composable
fun ItineraryYachtDetailsSummary(model: ItineraryDetailsUiModel) {
    Text(
        text = model.title,
        modifier = Modifier.padding(bottom = FSTheme.FSDimens.spacing.sectionMargin),
        style = FSTheme.FSTypography.headlineMedium
    )
}

/** One detail row: a section title or a field. */
@Composable
fun ItineraryYachtDetailItem(item: Any) {
    // Entries of any other type fall to the empty branch and emit nothing, so they take no space.
    when(item) {
        is UiItineraryDetailsTitle -> {
            Text(
                text = item.title,
                style = FSTheme.FSTypography.titleMedium
            )
            // The divider sits one section margin below the title text.
            HorizontalDivider(
                color = FSTheme.customColorsPalette.colorBorderPalette.borderSecondary,
                modifier = Modifier.padding(top = FSTheme.FSDimens.spacing.sectionMargin)
            )
        }
        is UiItineraryDetailsField -> {
            // The bottom stackXs adds to the next field's top section margin, so the gap between
            // two fields is the sum of both.
            ItineraryYachtDetailsField(
                modifier = Modifier.padding(top = FSTheme.FSDimens.spacing.sectionMargin, bottom = FSTheme.FSDimens.spacing.stackXs),
                field = item
            )
        }
        else -> {}
    }
}

/** The chat call to action (the model's cta text); a click sends ChatActivityAction to the callback. */
@Composable
fun ItineraryYachtDetailsAction(model: ItineraryDetailsUiModel, callback: ActivityActionCallback) {
    ChatToBookButton(Modifier.padding(top = FSTheme.FSDimens.spacing.sectionMargin), text = model.ctaButtonText, callback = callback)
}

/** Space below the last row. */
@Composable
fun ItineraryYachtDetailsFooter() {
    Spacer(Modifier.height(FSTheme.FSDimens.spacing.sectionMargin))
}
