package com.obvavan.mobile.widget.compose

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.obvavan.mobile.theme.FSTheme
import com.obvavan.mobileapp.R

/**
 * The screens' top bar: a navigation icon (the back arrow when [navigationIcon] is 0) that reads as
 * what it does (Menu, Close or Back), the title centred, and an action icon while [showAction] is
 * set and [actionIcon] names one.
 */
@Composable
@JvmName("FSTopAppBar")
fun FSTopAppBar(
    modifier: Modifier = Modifier,
    title: String? = null,
    @DrawableRes navigationIcon: Int = 0,
    @DrawableRes actionIcon: Int = 0,
    onNavigationClick: () -> Unit = {},
    onActionClick: (() -> Unit)? = null,
    showAction: Boolean = false,
    style: FSTopAppBarStyle = FSTopAppBarStyle.create(),
    paddingStart: Dp = 0.dp,
    paddingTop: Dp = 0.dp,
    paddingEnd: Dp = 0.dp,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(style.containerColor)
            .padding(start = paddingStart, top = paddingTop, end = paddingEnd)
            .height(FSTheme.dimens.topBarHeight),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        IconButton(onClick = onNavigationClick) {
            Icon(
                painter = painterResource(if (navigationIcon != 0) navigationIcon else R.drawable.ic_back),
                contentDescription = when (navigationIcon) {
                    R.drawable.ic_redesign_hamburger -> "Menu"
                    R.drawable.ic_close, R.drawable.ic_close_black -> "Close"
                    else -> "Back"
                },
                tint = style.navigationIconColor,
            )
        }
        Text(
            text = title.orEmpty().let { if (style.isTitleUpperCase) it.uppercase() else it },
            style = style.titleStyle,
            textAlign = TextAlign.Center,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            modifier = Modifier.weight(1f),
        )
        if (showAction && actionIcon != 0 && onActionClick != null) {
            IconButton(onClick = onActionClick) {
                Icon(
                    painter = painterResource(actionIcon),
                    contentDescription = if (actionIcon == R.drawable.ic_chat_bubble || actionIcon == R.drawable.ic_chat_notification) "Chat" else null,
                    tint = style.navigationIconColor,
                )
            }
        } else {
            // Keeps the title centred against the navigation icon.
            Spacer(modifier = Modifier.size(48.dp))
        }
    }
}
