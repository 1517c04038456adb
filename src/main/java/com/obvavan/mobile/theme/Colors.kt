/*
 * Keeps the fixed named colors in one object as 0xAARRGGBB hex literals, and ColorsKt hands that
 * object out as the default of its composition local.
 */
package com.obvavan.mobile.theme

import androidx.compose.ui.graphics.Color

/**
 * Being an object, it is initialised once on first access, so all readers share these Color
 * values.
 */
object Colors {
    val colorWhite: Color = Color(0xFFFFFFFF)
    val colorBlack: Color = Color(0xFF000000)
    val colorNavy: Color = Color(0xFF2D2D2D)
    val colorSilver: Color = Color(0xFF7D7D7D)
    val colorStone: Color = Color(0xFFD8D8D8)
    val colorCream: Color = Color(0xFFF5F5F5)
    val colorIvory: Color = Color(0xFFDADADA)
    val colorPearl: Color = Color(0xFFF0F0F0)
    val colorSlate: Color = Color(0xFF666666)
    val colorTaupe: Color = Color(0xFF767676)

    init {
        Color(0xFFBABABA)
        Color(0x14FFFFFF)
    }

    val colorMist: Color = Color(0xFFF31A14)
    val colorSand: Color = Color(0xFFE75621)
    val colorForest: Color = Color(0xFF05C02E)
    val colorOlive: Color = Color(0xFF1F1F1E)
    val colorSmoke: Color = Color(0xB22D2D2D)
}
