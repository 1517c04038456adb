/*
 * Declares the immutable bundle of twelve color sub-palettes, grouped by role: text, buttons,
 * borders, surfaces, status colors and home background.
 */
package com.obvavan.mobile.theme

import androidx.compose.runtime.Immutable

@Immutable
data class FSCustomColorsPalette(
    val colorTextPalette: ColorTextPalette,
    val colorButtonPrimaryPalette: ButtonPrimaryPalette,
    val colorBorderPalette: BorderColorPalette,
    val colorSurfacePalette: SurfaceColorPalette,
    val colorBackdropPalette: BackdropColorPalette,
    val colorImgOverlayPalette: ImageOverlayColorPalette,
    val colorGradientPalette: GradientColorPalette,
    val colorErrorPalette: ErrorColorPalette,
    val colorWarningPendingPalette: WarningPendingColorPalette,
    val colorSuccessPalette: SuccessColorPalette,
    val colorSecurityPalette: SecurityInformationColorPalette,
    val homeBackgroundPalette: HomeBackgroundPalette,
)
