/*
 * Builds the theme's color palettes and exposes the active one to composables through a
 * composition local. The light and dark palettes are each assembled from named sub-palettes. Each
 * one is then mapped into a Material 3 ColorScheme, so stock Material components draw a few of the
 * same colors. Custom slots are read from LocalFSCustomColorsPalette, which must be provided above
 * the reader, while Material components read the scheme.
 */
package com.obvavan.mobile.theme

import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ColorMatrix
import androidx.compose.ui.graphics.LinearGradient

/**
 * A static local does not track its readers, so providing a different palette, such as switching
 * light to dark, recomposes the whole provided subtree. That is acceptable because the value
 * rarely changes.
 */
val LocalFSCustomColorsPalette = staticCompositionLocalOf<FSCustomColorsPalette> {
    // Reading the local with no CompositionLocalProvider above the caller throws
    // IllegalStateException instead of falling back to defaultPalette.
    error("No FSCustomColorsPalette provided")
}

// Fallback palette in which every slot uses the same color
val defaultPalette = FSCustomColorsPalette(
    colorTextPalette = ColorTextPalette(
        Color.Unspecified, Color.Unspecified, Color.Unspecified, Color.Unspecified, Color.Unspecified, Color.Unspecified,
        Color.Unspecified, Color.Unspecified, Color.Unspecified, Color.Unspecified, Color.Unspecified, Color.Unspecified
    ),
    colorButtonPrimaryPalette = ButtonPrimaryPalette(
        Color.Unspecified, Color.Unspecified, Color.Unspecified, Color.Unspecified, Color.Unspecified, Color.Unspecified, Color.Unspecified, Color.Unspecified, Color.Unspecified, Color.Unspecified,
        Color.Unspecified, Color.Unspecified, Color.Unspecified, Color.Unspecified, Color.Unspecified, Color.Unspecified, Color.Unspecified, Color.Unspecified, Color.Unspecified, Color.Unspecified
    ),
    colorBorderPalette = BorderColorPalette(Color.Unspecified, Color.Unspecified, Color.Unspecified, Color.Unspecified),
    colorSurfacePalette = SurfaceColorPalette(
        Color.Unspecified, Color.Unspecified, Color.Unspecified, Color.Unspecified, Color.Unspecified, Color.Unspecified, Color.Unspecified, Color.Unspecified, Color.Unspecified, Color.Unspecified
    ),
    colorBackdropPalette = BackdropColorPalette(Color.Unspecified),
    colorImgOverlayPalette = ImageOverlayColorPalette(Color.Unspecified),
    colorGradientPalette = GradientColorPalette(
        Brush.verticalGradient(listOf(Color.Unspecified, Color.Unspecified)) as LinearGradient,
        Brush.verticalGradient(listOf(Color.Unspecified, Color.Unspecified)) as LinearGradient
    ),
    colorErrorPalette = ErrorColorPalette(Color.Unspecified, Color.Unspecified, Color.Unspecified, Color.Unspecified, Color.Unspecified, Color.Unspecified, Color.Unspecified),
    colorWarningPendingPalette = WarningPendingColorPalette(
        Color.Unspecified, Color.Unspecified, Color.Unspecified, Color.Unspecified, Color.Unspecified, Color.Unspecified, Color.Unspecified
    ),
    colorSuccessPalette = SuccessColorPalette(Color.Unspecified, Color.Unspecified, Color.Unspecified, Color.Unspecified),
    colorSecurityPalette = SecurityInformationColorPalette(Color.Unspecified, Color.Unspecified, Color.Unspecified),
    homeBackgroundPalette = HomeBackgroundPalette(
        // Identity color matrix, leaves colors unchanged
        ColorFilter.colorMatrix(
            ColorMatrix(
                floatArrayOf(
                    1f, 0f, 0f, 0f, 0f,
                    0f, 1f, 0f, 0f, 0f,
                    0f, 0f, 1f, 0f, 0f,
                    0f, 0f, 0f, 1f, 0f
                )
            )
        ),
        Color.Transparent
    )
)

/**
 * Top-level properties are initialized in textual order, so this must stay above lightColorScheme,
 * which reads its fields during initialization. Moving it below would hand lightColorScheme a null
 * palette and crash at class load.
 */
val lightPalette = FSCustomColorsPalette(
    colorTextPalette = textPalette,
    colorButtonPrimaryPalette = lightButtonPrimary,
    colorBorderPalette = lightBorders,
    colorSurfacePalette = surfacePalette,
    colorBackdropPalette = lightBackdrop,
    colorImgOverlayPalette = defaultOverlayPalette,
    colorGradientPalette = whiteGradientPalette,
    colorErrorPalette = lightErrorColors,
    colorWarningPendingPalette = lightWarningPendingPalette,
    colorSuccessPalette = successPalette,
    colorSecurityPalette = primarySecurityPalette,
    homeBackgroundPalette = brightBackgroundPalette
)

/**
 * This mirrors lightPalette slot for slot, but uses the inverse, dark and alternate variants. It
 * must likewise stay above darkColorScheme.
 */
val darkPalette = FSCustomColorsPalette(
    colorTextPalette = textPaletteInverse,
    colorButtonPrimaryPalette = darkButtonPrimary,
    colorBorderPalette = darkBorders,
    colorSurfacePalette = surfaceInversePalette,
    colorBackdropPalette = darkBackdrop,
    colorImgOverlayPalette = alternateOverlayPalette,
    colorGradientPalette = darkGradientPalette,
    colorErrorPalette = darkErrorColors,
    colorWarningPendingPalette = darkWarningPendingPalette,
    colorSuccessPalette = successPaletteAlt,
    colorSecurityPalette = secondarySecurityPalette,
    homeBackgroundPalette = dimmedBackgroundPalette
)

/**
 * Only seven Material roles are overridden, and every other role keeps the library's light
 * defaults. Background, surface and surfaceVariant all take the page surface color, so cards and
 * sheets blend into the page. The primary role takes the primary text color.
 */
val lightColorScheme = lightColorScheme(
    primary = lightPalette.colorTextPalette.colorTextPrimary,

    onPrimary = lightPalette.colorTextPalette.colorTextInversePrimary,

    background = lightPalette.colorSurfacePalette.page,

    surface = lightPalette.colorSurfacePalette.page,

    onSurface = lightPalette.colorTextPalette.colorTextPrimary,

    surfaceVariant = lightPalette.colorSurfacePalette.page,

    outlineVariant = lightPalette.colorBorderPalette.borderPrimary
)

/**
 * This is the dark counterpart of lightColorScheme and copies the same seven slots from
 * darkPalette. Any role added to one scheme should be added to the other so that the two themes
 * stay consistent.
 */
val darkColorScheme = darkColorScheme(
    primary = darkPalette.colorTextPalette.colorTextPrimary,
    onPrimary = darkPalette.colorTextPalette.colorTextInversePrimary,
    background = darkPalette.colorSurfacePalette.page,
    surface = darkPalette.colorSurfacePalette.page,
    onSurface = darkPalette.colorTextPalette.colorTextPrimary,
    surfaceVariant = darkPalette.colorSurfacePalette.page,
    outlineVariant = darkPalette.colorBorderPalette.borderPrimary
)
