package com.obvavan.mobile.features.amenitiesRequest.list

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.obvavan.core.presentation.ActivityActionCallback
import com.obvavan.mobile.redesign.home.model.ChatActivityAction
import com.obvavan.mobile.redesign.home.model.NavigateBackActivityAction
import com.obvavan.mobile.theme.FSTheme
import com.obvavan.mobile.widget.compose.FSTopAppBar
import com.obvavan.mobileapp.R

/**
 * The amenity list screen: a back bar, with the chat button while chat is available, over the
 * list. Back, chat and item taps go to [callback].
 */
@Composable
fun AmenityListPage(viewModel: AmenityListViewModel, callback: ActivityActionCallback) {
    val state by viewModel.uiState.collectAsStateWithLifecycle()
    Scaffold(
        topBar = {
            FSTopAppBar(
                actionIcon = if (state.hasNotification) R.drawable.ic_chat_notification else R.drawable.ic_chat_bubble,
                onNavigationClick = { callback.onAction(NavigateBackActivityAction) },
                onActionClick = { callback.onAction(ChatActivityAction) },
                showAction = state.isChatAvailable,
            )
        },
        containerColor = FSTheme.customColorsPalette.colorSurfacePalette.page,
    ) { padding ->
        AmenityList(Modifier.padding(padding), state, callback)
    }
}
