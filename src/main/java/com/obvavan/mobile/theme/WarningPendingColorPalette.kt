/*
 * Groups the seven colors for warning and pending states into one value type, with one instance
 * for light mode and one for dark mode.
 */
package com.obvavan.mobile.theme

import androidx.compose.ui.graphics.Color

data class WarningPendingColorPalette(
    val warningText: Color,
    val warningBackground: Color,
    val warningBorder: Color,
    val warningIcon: Color,
    val pendingText: Color,
    val pendingBorder: Color,
    val pendingBackground: Color
)

/**
 * In this palette the pending border and background reuse the warning values. They are separate
 * fields, so they can be changed independently.
 */
val lightWarningPendingPalette = WarningPendingColorPalette(
    warningText = Color(0xFF2C1B02),
    warningBackground = Color(0xFFFEF3E1),
    warningBorder = Color(0xFFC57907),
    warningIcon = Color(0xFFF8AD3D),
    pendingText = Color(0xFF855205),
    pendingBorder = Color(0xFFC57907),
    pendingBackground = Color(0xFFFEF3E1),
)

/**
 * The warning text and background values are the light palette's pair with the roles swapped.
 */
val darkWarningPendingPalette = WarningPendingColorPalette(
    warningText = Color(0xFFFEF3E1),
    warningBackground = Color(0xFF2C1B02),
    warningBorder = Color(0xFFF69B13),
    warningIcon = Color(0xFFE28B08),
    pendingText = Color(0xFFF9BC61),
    pendingBorder = Color(0xFFF69B13),
    pendingBackground = Color(0xFF452A02),
)
