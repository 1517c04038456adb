package com.obvavan.mobile.widget.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import com.obvavan.mobile.theme.FSTheme

/**
 * Colors and title style of a top app bar. isTitleUpperCase makes the bar show its title in upper
 * case.
 */
data class FSTopAppBarStyle(
    val containerColor: Color,
    val titleColor: Color,
    val navigationIconColor: Color,
    val titleStyle: TextStyle,
    val isTitleUpperCase: Boolean,
) {
    companion object {
        /**
         * A style whose null parts come from the theme: a page-colored bar with a heading-colored
         * title; the navigation icon takes the title color, and the title is not upper-cased.
         */
        @Composable
        fun create(
            containerColor: Color? = null,
            titleColor: Color? = null,
            navigationIconColor: Color? = null,
            titleStyle: TextStyle? = null,
        ): FSTopAppBarStyle {
            val palette = FSTheme.customColorsPalette
            val title = titleColor ?: palette.colorTextPalette.colorTextHeading
            return FSTopAppBarStyle(
                containerColor = containerColor ?: palette.colorSurfacePalette.page,
                titleColor = title,
                navigationIconColor = navigationIconColor ?: title,
                titleStyle = (titleStyle ?: FSTheme.FSTypography.titleMedium).copy(color = title),
                isTitleUpperCase = false,
            )
        }
    }
}
