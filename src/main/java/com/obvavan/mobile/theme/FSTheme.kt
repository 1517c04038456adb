/*
 * Gathers theme values in one object; each getter returns its CompositionLocal's current value,
 * meaning whatever the nearest provider above supplies, so it can only be read from composable
 * code.
 */
package com.obvavan.mobile.theme

import androidx.compose.runtime.Composable

object FSTheme {
    val colors: Colors
        @Composable
        get() = LocalColors.current

    val typography: Typography
        @Composable
        get() = LocalTypography.current

    val shapes: Shapes
        @Composable
        get() = LocalShapes.current

    val dimens: Dimens
        @Composable
        get() = LocalDimens.current

    val customColorsPalette: FSCustomColorsPalette
        @Composable
        get() = LocalFSCustomColorsPalette.current

    val FSTypography: FSTypography
        @Composable
        get() = LocalFSTypography.current

    val FSDimens: FSDimens
        @Composable
        get() = LocalFSDimens.current
}
