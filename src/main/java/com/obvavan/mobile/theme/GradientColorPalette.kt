package com.obvavan.mobile.theme

import androidx.compose.ui.graphics.LinearGradient

// Only the bottom-up gradient is kept as a property.
class GradientColorPalette(
    colorImgOverlayGradientTopDown: LinearGradient,
    val colorImgOverlayGradientBottomUp: LinearGradient
)
