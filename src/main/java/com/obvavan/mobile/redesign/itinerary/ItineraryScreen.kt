package com.obvavan.mobile.redesign.itinerary

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.obvavan.core.presentation.ActivityActionCallback
import com.obvavan.mobile.R
import com.obvavan.mobile.redesign.home.model.ChatActivityAction
import com.obvavan.mobile.redesign.home.model.ShowBottomSheetActivityAction
import com.obvavan.mobile.widget.compose.FSTopAppBar

/**
 * The itinerary without a stay: the menu, the title and the chat (marked while messages are
 * unread) above the add-reservation, message and book-now content.
 */
@Composable
fun ItineraryScreen(
    topBarTitle: String,
    buttonExistingReservation: String,
    buttonMessage: String,
    buttonBookNow: String,
    showUnreadMessagesIndicator: Boolean,
    activityActionCallback: ActivityActionCallback,
) {
    Scaffold(
        topBar = {
            FSTopAppBar(
                title = topBarTitle,
                navigationIcon = R.drawable.ic_redesign_hamburger,
                actionIcon = if (showUnreadMessagesIndicator) R.drawable.ic_chat_notification else R.drawable.ic_chat_bubble,
                onNavigationClick = { activityActionCallback.onAction(ShowBottomSheetActivityAction) },
                onActionClick = { activityActionCallback.onAction(ChatActivityAction) },
                showAction = true,
            )
        }
    ) { paddingValues ->
        ItineraryContent(
            modifier = Modifier.fillMaxSize(),
            addReservationCTA = buttonExistingReservation,
            message = buttonMessage,
            bookNowText = buttonBookNow,
            paddingValues = paddingValues,
            activityActionCallback = activityActionCallback,
        )
    }
}
