package com.obvavan.mobile.features.endlessItinerary.details

import androidx.compose.foundation.layout.Column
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
import com.obvavan.mobile.features.amenitiesRequest.details.DetailsPageContent
import com.obvavan.mobile.features.amenitiesRequest.details.TopAppBarContent
import com.obvavan.mobile.theme.FSTheme

@Composable
fun ItineraryYachtDetailsField(modifier: Modifier, field: UiItineraryDetailsField) {
    Column(modifier) {
        // The label is always shown in upper case, whatever case the source title uses.
        Text(
            text = field.title.uppercase(),
            modifier = Modifier.padding(bottom = FSTheme.getFSDimens().spacing.labelGap),
            style = FSTheme.getFSTypography().label
        )
        val linkColor = FSTheme.getCustomColorsPalette().foreground.link
        // Keyed on the HTML and the link colour, so the HTML is parsed again only when one of them
        // changes, for example when the theme's link colour changes.
        val text = remember(field.value, linkColor) {
            // Links in the HTML get the theme link colour and an underline; other markup keeps
            // whatever styling fromHtml gives it.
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
            style = FSTheme.getFSTypography().body
        )
    }

}

@Composable
fun ItineraryYachtDetailsPage(viewModel: ItineraryDetailsViewModel, callback: ActivityActionCallback) {
    val state by viewModel.detailsStateFlow.collectAsStateWithLifecycle()
    // The top bar and the content both read the same collected state, so they update together.
    Scaffold(
        topBar = { TopAppBarContent(callback, state) },
        content = { DetailsPageContent(callback, state) }
    )
}

@Composable
fun ItineraryYachtDetailsPageContent(
    modifier: Modifier,
    model: ItineraryDetailsUiModel,
    callback: ActivityActionCallback
) {
    LazyColumn(modifier.padding(horizontal = FSTheme.getFSDimens().spacing.pagePadding)) {
        // The model title always comes first as a headline, even when there are no fields.
        item {
            Text(
                text = model.title,
                modifier = Modifier.padding(bottom = FSTheme.getFSDimens().spacing.sectionGap),
                style = FSTheme.getFSTypography().headline
            )
        }
        // Items of any other type still take a list slot but draw nothing.
        items(model.fields) { item ->
            when(item) {
                is UiItineraryDetailsTitle -> {
                    Text(
                        text = item.title,
                        style = FSTheme.getFSTypography().title
                    )
                    // The divider sits a section gap below the section title, which separates it
                    // from the fields that follow.
                    HorizontalDivider(
                        color = FSTheme.getCustomColorsPalette().border.divider,
                        modifier = Modifier.padding(top = FSTheme.getFSDimens().spacing.sectionGap)
                    )
                }
                is UiItineraryDetailsField -> {
                    // Each field gets a section gap above it and a label gap below it.
                    ItineraryYachtDetailsField(
                        modifier = Modifier.padding(top = FSTheme.getFSDimens().spacing.sectionGap, bottom = FSTheme.getFSDimens().spacing.labelGap),
                        field = item
                    )
                }
                else -> {}
            }
        }
    }
}
