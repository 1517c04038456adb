package com.obvavan.mobile.redesign.arrivalDocument

import androidx.compose.runtime.Composable
import com.obvavan.core.presentation.ActivityActionCallback
import com.obvavan.mobile.redesign.home.model.NavigateBackActivityAction
import com.obvavan.mobile.widget.compose.FSTopAppBar

/**
 * Top bar of the arrival document screens: the screen title and a back button that sends
 * NavigateBackActivityAction to the callback.
 */
@Composable
fun ScreenTopBarContent(toolbarTitle: String, onActionCallback: ActivityActionCallback) {
    FSTopAppBar(
        title = toolbarTitle,
        onNavigationClick = { onActionCallback.onAction(NavigateBackActivityAction) },
    )
}
