package com.obvavan.mobile.features.profile.home

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.corerecyclerview.StringIdRecyclerItem
import com.obvavan.mobile.theme.ProvideFSThemeWithDarkMode

/**
 * Arguments to ProfileHomeScreenBody are positional, so their order must match its parameter
 * order, which puts isLoading first.
 */
@Composable
fun ProfileHomeScreen(
    title: String,
    showChat: Boolean,
    items: List<StringIdRecyclerItem>,
    isLoading: Boolean,
    activityActionCallback: ProfileHomeActivityActionCallback,
    clickListener: OnItemActionListener
) {
    ProvideFSThemeWithDarkMode {
        ProfileHomeScreenBody(isLoading, title, showChat, items, activityActionCallback, clickListener)
    }
}

@Composable
fun ProfileHomeScreenContent(
    title: String,
    showChat: Boolean,
    modifier: Modifier = Modifier,
    listItems: List<StringIdRecyclerItem>,
    activityActionCallback: ProfileHomeActivityActionCallback,
    clickListener: OnItemActionListener
) {
    // No theme is provided here, so colours come from whatever theme the caller wraps this in.
    Surface() {
        ProfileHomeScreenComposable(
            modifier,
            title,
            activityActionCallback,
            showChat,
            listItems,
            clickListener
        )
    }
}
