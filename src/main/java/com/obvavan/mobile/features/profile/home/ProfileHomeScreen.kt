/*
 * Builds the profile home screen inside the FS theme with dark mode. While isLoading is true it
 * shows a full-screen loader. Otherwise it shows a Surface holding ProfileHomeScreenComposable,
 * which gets the title, chat flag, items, activity callback and click listener. ProfileHomeScreen
 * always passes the default Modifier.
 */
package com.obvavan.mobile.features.profile.home

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.corerecyclerview.StringIdRecyclerItem
import com.obvavan.mobile.theme.FullScreenLoading
import com.obvavan.mobile.theme.ProvideFSThemeWithDarkMode

/**
 * The profile home in the FS theme: a full-screen loader while loading, the list after.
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
        // A full-screen loader while loading, the profile content after.
        if (isLoading) FullScreenLoading() else ProfileHomeScreenContent(title, showChat, Modifier, items, activityActionCallback, clickListener)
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
    Surface() {
        // The argument order here differs from this function's own parameters: the modifier comes
        // first, and the callback comes before showChat.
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
