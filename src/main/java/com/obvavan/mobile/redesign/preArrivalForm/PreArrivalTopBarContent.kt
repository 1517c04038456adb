package com.obvavan.mobile.redesign.preArrivalForm

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.toArgb
import com.obvavan.mobile.theme.FSTheme
import com.obvavan.mobile.theme.ProvideFSThemeWithDarkMode
import com.obvavan.mobile.widget.compose.FSTopAppBarStyle
import com.obvavan.mobile.widget.compose.FSTopBarWithProgress
import com.obvavan.mobile.widget.compose.FSTopBarWithProgressModel

// Top bar with progress, themed, and the container behind it tinted to match
@Composable
fun PreArrivalTopBarContent(activity: PreArrivalFormActivity, model: FSTopBarWithProgressModel?) {
    ProvideFSThemeWithDarkMode {
        Column(
            modifier = Modifier,
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Top
        ) {
            FSTopBarWithProgress(
                null,
                model = model!!,
                onNavigationClick = activity.setupTopBarCallback(),
                style = FSTopAppBarStyle(
                    backgroundColor = FSTheme.customColorsPalette.background.primary,
                    navigationIconColor = FSTheme.customColorsPalette.icon.primary,
                    buttonTintColor = FSTheme.customColorsPalette.icon.primary,
                    titleTextStyle = FSTheme.fsTypography.topBarTitle,
                    showDivider = true
                ),
            )
        }
        // Read inside the theme so the view container behind the top bar gets the same primary
        // background, dark mode included, and is re-tinted whenever this content recomposes.
        activity.binding.topBarContainer.setBackgroundColor(FSTheme.customColorsPalette.background.primary.toArgb())
    }
}
