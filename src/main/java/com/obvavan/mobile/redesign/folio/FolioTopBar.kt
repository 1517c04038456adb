package com.obvavan.mobile.redesign.folio

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.material3.pulltorefresh.PullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import com.obvavan.core.presentation.ActivityActionCallback
import com.obvavan.mobile.redesign.home.model.NavigateBackActivityAction
import com.obvavan.mobile.theme.FSTheme
import com.obvavan.mobileapp.R

/**
 * The folio's title bar: back sends NavigateBackActivityAction; the chat icon shows only while
 * onChatClick is given (chat available).
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun FolioTopBar(viewModel: FolioViewModel, callback: ActivityActionCallback, onChatClick: (() -> Unit)?) {
    TopAppBar(
        title = { Text(text = viewModel.title, style = FSTheme.FSTypography.titleMedium) },
        navigationIcon = {
            IconButton(onClick = { callback.onAction(NavigateBackActivityAction) }) {
                Icon(painterResource(R.drawable.ic_back), contentDescription = "Back")
            }
        },
        actions = {
            if (onChatClick != null) {
                IconButton(onClick = onChatClick) {
                    Icon(painterResource(R.drawable.ic_chat_bubble), contentDescription = "Chat")
                }
            }
        },
        colors = TopAppBarDefaults.topAppBarColors(
            containerColor = FSTheme.customColorsPalette.colorSurfacePalette.page,
            titleContentColor = FSTheme.customColorsPalette.colorTextPalette.colorTextHeading,
            navigationIconContentColor = FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary,
            actionIconContentColor = FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary,
        ),
    )
}

/**
 * Pull-to-refresh around the content; the indicator shows while loading.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun LoadingContent(
    loading: Boolean,
    onRefresh: () -> Unit,
    refreshState: PullToRefreshState,
    containerColor: Color,
    content: @Composable BoxScope.() -> Unit,
) {
    Box(Modifier.fillMaxSize()) {
        PullToRefreshBox(
            isRefreshing = loading,
            onRefresh = onRefresh,
            state = refreshState,
            modifier = Modifier.fillMaxSize(),
            content = content,
        )
    }
}
