package com.obvavan.mobile.theme

import androidx.compose.ui.graphics.Color

data class SuccessColorPalette(
    val environmentExcellent: Color,
    val environmentRemarkable: Color,
    val statusAvailable: Color,
    val statusConfirmed: Color
)
