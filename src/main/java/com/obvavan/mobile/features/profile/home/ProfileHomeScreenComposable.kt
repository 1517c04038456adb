/*
 * Draws the profile home screen as a themed top bar above a lazily built list of profile items.
 * Taps on the bar are not handled here; they go to the activity callback as bottom-sheet or chat
 * actions. Item taps reach the given listener through the content built for each item. The chat
 * icon appears only when showChat is true.
 */
package com.obvavan.mobile.features.profile.home

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import com.obvavan.core.presentation.ActivityActionCallback
import com.obvavan.core.presentation.corerecyclerview.OnItemActionListener
import com.obvavan.core.presentation.corerecyclerview.StringIdRecyclerItem
import com.obvavan.mobile.redesign.home.model.ChatActivityAction
import com.obvavan.mobile.redesign.home.model.ShowBottomSheetActivityAction
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.obvavan.mobile.theme.FSTheme
import com.obvavan.mobile.widget.compose.FSTopAppBar
import com.obvavan.mobile.widget.compose.FSTopAppBarStyle
import com.obvavan.mobileapp.R

@Composable
fun ProfileHomeScreenComposable(
    modifier: Modifier,
    title: String,
    activityActionCallback: ActivityActionCallback,
    showChat: Boolean,
    listItems: List<StringIdRecyclerItem>,
    clickListener: OnItemActionListener,
) {
    // Page surface and primary text colors are read from the theme palette, so the bar follows the
    // active theme.
    val surfacePrimary = FSTheme.customColorsPalette.colorSurfacePalette.page
    val textPrimary = FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary
    Column(modifier = modifier.fillMaxSize()) {
        // The primary text color fills both color slots after the surface and is copied into the
        // title typography, so the title uses that color whatever the base style holds.
        val topBarStyle = FSTopAppBarStyle(
            surfacePrimary,
            textPrimary,
            textPrimary,
            FSTheme.typography.titleMedium.copy(color = textPrimary),
            false,
        )
        // The hamburger icon asks for a bottom sheet and the chat bubble asks for chat, both
        // through the activity callback rather than local state.
        FSTopAppBar(
            title = title,
            navigationIcon = R.drawable.ic_redesign_hamburger,
            actionIcon = R.drawable.ic_chat_bubble,
            onNavigationClick = { activityActionCallback.onAction(ShowBottomSheetActivityAction) },
            onActionClick = { activityActionCallback.onAction(ChatActivityAction) },
            showAction = showChat,
            style = topBarStyle,
        )
        // Bottom padding keeps the last residence clear of the bottom navigation
        LazyColumn(
            contentPadding = PaddingValues(bottom = 72.dp),
            userScrollEnabled = true,
            content = {
                // One row per list item, drawn by its type.
                items(listItems.size) { index -> ProfileHomeItemContent(listItems, clickListener)(this, index) }
            },
        )
    }
}
