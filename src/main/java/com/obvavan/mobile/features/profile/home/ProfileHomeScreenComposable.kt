package com.obvavan.mobile.features.profile.home

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.obvavan.mobile.theme.FSTheme
import com.obvavan.mobile.theme.SurfacePrimary
import com.obvavan.mobile.theme.TextPrimary
import com.obvavan.mobile.widget.compose.FSTopAppBar
import com.obvavan.mobile.widget.compose.FSTopAppBarStyle
import com.obvavan.mobileapp.R

@Composable
fun ProfileHomeScreenComposable(
    title: String,
    showChat: Boolean,
    modifier: Modifier,
    residences: List<UiProfileResidenceItem>,
    navigationHandler: ProfileHomeNavigationHandler,
    itemClickHandler: ProfileResidenceClickHandler,
) {
    Column(modifier = modifier.fillMaxSize()) {
        // The title text and both icons use TextPrimary on a SurfacePrimary bar.
        val topBarStyle = FSTopAppBarStyle(
            SurfacePrimary,
            TextPrimary,
            TextPrimary,
            FSTheme.typography.title.copy(color = TextPrimary),
            false,
        )
        // The chat icon shows only when showChat is true; both bar clicks are routed to
        // navigationHandler.
        FSTopAppBar(
            title = title,
            navigationIcon = R.drawable.ic_redesign_hamburger,
            actionIcon = R.drawable.ic_chat_bubble,
            onNavigationClick = { navigationHandler.onMenuClick() },
            onActionClick = { navigationHandler.onChatClick() },
            showAction = showChat,
            style = topBarStyle,
        )
        // Bottom padding keeps the last residence clear of the bottom navigation
        LazyColumn(
            contentPadding = PaddingValues(bottom = 72.dp),
            userScrollEnabled = true,
            content = remember(residences, itemClickHandler) {
                // Keyed on residences and the click handler, the content lambda is reused across
                // recompositions and rebuilt only when either one changes.
                ProfileResidenceListBuilder(residences, itemClickHandler)
            },
        )
    }
}
