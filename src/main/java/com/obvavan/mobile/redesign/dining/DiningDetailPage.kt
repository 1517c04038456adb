/*
 * Renders the dining detail screen. DiningDetailScreen collects the view model's UI state and
 * passes it, along with the Scaffold's inner padding, to DiningDetailPageContent. That content
 * stacks a scrolling list of items above one booking button. Every click, whether back, chat, a
 * list row or the button, goes to the same ActivityActionCallback. Each new state emission
 * recomposes both the top bar and the content.
 */
package com.obvavan.mobile.redesign.dining

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.obvavan.core.presentation.ActivityActionCallback
import com.obvavan.mobile.redesign.home.model.ChatActivityAction
import com.obvavan.mobile.redesign.home.model.NavigateBackActivityAction
import com.obvavan.mobile.widget.compose.FSTopAppBar
import com.obvavan.mobile.theme.section.ChatToBookButton

@Composable
fun DiningDetailScreen(
    viewModel: DiningDetailViewModel,
    callback: ActivityActionCallback
) {
    // Collection is tied to the lifecycle, so state updates are only received while the screen is
    // at least started.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    Scaffold(topBar = {
        // Back always; the chat action only while chat is available, with its dot for unread messages.
        FSTopAppBar(
            onNavigationClick = { callback.onAction(NavigateBackActivityAction) },
            onActionClick = if (uiState.isChatAvailable) {
                { callback.onAction(ChatActivityAction) }
            } else null,
            showAction = uiState.hasNotification
        )
    }, content = { paddingValues ->
        DiningDetailPageContent(
            modifier = Modifier.padding(paddingValues),
            diningDetailLayout = uiState,
            callback = callback
        )
    })
}

@Composable
fun DiningDetailPageContent(
    modifier: Modifier,
    diningDetailLayout: UiDiningDetailPageContent,
    callback: ActivityActionCallback
) {
    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // weight(1f) gives the list all the height left after the button. The button stays pinned
        // at the bottom and the list scrolls above it instead of pushing it off screen.
        LazyColumn(
            modifier = Modifier.weight(1f),
        ) {
            // Rows follow the order of items exactly as the mapper built it.
            items(diningDetailLayout.items) { item ->
                DiningDetailItemView(data = item, callback = callback)
            }
        }
        // Reservation takes precedence over chat, chat over call
        val cta =
            when {
                // With the mapper's output, a non-blank OpenTable id selects bookNowCta. Because
                // the mapper always sets isChatAvailable to false, every other restaurant falls
                // through to callToBookCta.
                diningDetailLayout.canMakeReservation -> diningDetailLayout.bookNowCta
                diningDetailLayout.isChatAvailable -> diningDetailLayout.chatToBookCta
                else -> diningDetailLayout.callToBookCta
            }
        // The button gets the chosen text and the shared callback. Only the text differs between
        // the three cases.
        ChatToBookButton(Modifier, text = cta, callback = callback)
    }
}
