/*
 * Declares the composition local that carries FSTypography and the base text style that every
 * FSTypography style copies.
 */
package com.obvavan.mobile.theme

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.LineHeightStyle

/**
 * The default throws IllegalStateException, so reading this local outside a theme provider fails
 * instead of returning a fallback.
 */
val LocalFSTypography: ProvidableCompositionLocal<FSTypography> =
    staticCompositionLocalOf { error("No FSTypography provided") }

/** Base [TextStyle] with font padding included and [LineHeightStyle.Alignment.Center] alignment without trimming. */
val defaultLineHeightStyle: TextStyle = TextStyle.Default.copy(
    platformStyle = PlatformTextStyle(includeFontPadding = true),
    lineHeightStyle = LineHeightStyle(
        LineHeightStyle.Alignment.Center,
        LineHeightStyle.Trim.None,
    ),
)
