package com.obvavan.mobile.redesign.stay

import androidx.compose.foundation.background
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import com.obvavan.mobile.theme.FSTheme
import com.obvavan.mobileapp.R

/**
 * The white tint assumes a dark bar behind the icon. Callers should pass their own
 * contentDescription for accessibility.
 */
@Composable
fun TopAppBarIcon(
    modifier: Modifier = Modifier,
    iconRes: Int,
    contentDescription: String = "Top Bar Icon",
    onClick: () -> Unit
) {
    IconButton(
        onClick = onClick,
        modifier = modifier
    ) {
        Icon(
            painter = painterResource(id = iconRes),
            tint = Color.White,
            contentDescription = contentDescription
        )
    }
}

/**
 * Same white tint as TopAppBarIcon, but always the chat drawable.
 */
@Composable
 fun ChatBubbleIcon(onClick: () -> Unit) {
    IconButton(
        onClick = onClick
    ) {
        Icon(
            painter = painterResource(id = R.drawable.ic_chat_bubble),
            tint = Color.White,
            contentDescription = "Chat"
        )
    }
}
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun FSTopAppBar(
    modifier: Modifier = Modifier,
    hasNavigationIcon: Boolean,
    hasActionIcon: Boolean = false,
    onNavigationClick: () -> Unit,
    onItineraryClick: () -> Unit,
    onShareClick: () -> Unit,
    onFavoriteClick: () -> Unit
) {
    // The container uses the top-bar colour at 98% alpha. The arrow icon shows only when
    // hasNavigationIcon is true.
    TopAppBar(
        modifier = modifier,
        title = { },
        navigationIcon = {
            if (hasNavigationIcon) {
                TopAppBarIcon(
                    iconRes = R.drawable.ic_arrow_right,
                    onClick = onNavigationClick
                )
            }
        },
        actions = {

        },
        colors = TopAppBarDefaults.topAppBarColors(
            containerColor = FSTheme.customColorsPalette.colorSurfacePalette.base.copy(alpha = 0.98f)
        )
    )
}

/**
 * The bar over the stay and voyage pages: back on the left; on the right chat when it is
 * available, then call and email when their handlers are given.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun StayPageTopAppBar(
    isChatAvailable: Boolean,
    onBack: () -> Unit,
    onChat: () -> Unit,
    onCall: (() -> Unit)? = null,
    onEmail: (() -> Unit)? = null,
) {
    TopAppBar(
        title = { },
        navigationIcon = {
            TopAppBarIcon(iconRes = R.drawable.ic_back, contentDescription = "Back", onClick = onBack)
        },
        actions = {
            if (isChatAvailable) ChatBubbleIcon(onChat)
            onCall?.let { TopAppBarIcon(iconRes = R.drawable.ic_call, contentDescription = "Call", onClick = it) }
            onEmail?.let { TopAppBarIcon(iconRes = R.drawable.ic_email, contentDescription = "Email", onClick = it) }
        },
        colors = TopAppBarDefaults.topAppBarColors(
            containerColor = FSTheme.customColorsPalette.colorSurfacePalette.bold
        )
    )
}

/**
 * The email icon of the stay bar on an accent circle, shown instead of the plain email icon when
 * the bar highlights it.
 */
@Composable
fun TopAppBarHighlightedButton(onClick: () -> Unit) {
    TopAppBarIcon(
        modifier = Modifier.background(FSTheme.customColorsPalette.colorSurfacePalette.accent, CircleShape),
        iconRes = R.drawable.ic_email,
        contentDescription = "Email",
        onClick = onClick
    )
}
