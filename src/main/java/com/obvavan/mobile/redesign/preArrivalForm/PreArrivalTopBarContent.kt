/*
 * Draws the pre-arrival top bar inside the dark-mode-aware app theme, with its container, title
 * color and type taken from the theme palette. It also paints the activity's surrounding top bar
 * container view with the same page surface color, so the area around the Compose view matches the
 * bar.
 */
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
                topBarUIModel = model!!,
                callback = activity.setupTopBarCallback(),
                style = FSTopAppBarStyle.create(
                    containerColor = FSTheme.customColorsPalette.colorSurfacePalette.page,
                    titleColor = FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary,
                    titleStyle = FSTheme.FSTypography.titleMedium,
                ),
            )
        }
        // This runs during composition, so the container is recolored on every compose. toArgb
        // turns the Compose Color into the Android color int that setBackgroundColor expects.
        activity.binding.topBarContainer.setBackgroundColor(FSTheme.customColorsPalette.colorSurfacePalette.page.toArgb())
    }
}
