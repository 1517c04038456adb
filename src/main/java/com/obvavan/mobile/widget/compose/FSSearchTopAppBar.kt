package com.obvavan.mobile.widget.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material.icons.filled.Notifications
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.obvavan.mobile.theme.FSTheme

/**
 * The home screens' top bar: a menu button that opens the dashboard (usable while
 * [isBottomSheetEnable]), a search field that opens search, and a notifications button that
 * carries a dot while [notificationCount] or [messageCount] is above 0.
 */
@Composable
fun FSSearchTopAppBar(
    modifier: Modifier = Modifier,
    searchHint: String,
    notificationCount: Int,
    messageCount: Int,
    isBottomSheetEnable: Boolean,
    onClickNotification: () -> Unit,
    onClickDashboard: () -> Unit,
    onClickSearch: () -> Unit,
) {
    val contentColor = FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = FSTheme.dimens.baseScreenHorizontalMargin, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        IconButton(onClick = onClickDashboard, enabled = isBottomSheetEnable) {
            Icon(Icons.Filled.Menu, contentDescription = "Menu", tint = contentColor)
        }
        Row(
            modifier = Modifier
                .weight(1f)
                .background(FSTheme.customColorsPalette.colorSurfacePalette.base, CircleShape)
                .clickable(onClick = onClickSearch)
                .padding(horizontal = 16.dp, vertical = 10.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(Icons.Filled.Search, contentDescription = null, tint = contentColor)
            Text(
                text = searchHint,
                color = contentColor,
                style = FSTheme.typography.bodyMedium,
                modifier = Modifier.padding(start = 8.dp),
            )
        }
        IconButton(onClick = onClickNotification) {
            Box {
                Icon(Icons.Filled.Notifications, contentDescription = "Notifications", tint = contentColor)
                if (notificationCount > 0 || messageCount > 0) {
                    Box(
                        modifier = Modifier
                            .size(8.dp)
                            .align(Alignment.TopEnd)
                            .background(Color.Red, CircleShape)
                    )
                }
            }
        }
    }
}
