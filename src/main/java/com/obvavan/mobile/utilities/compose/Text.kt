/*
 * Returns a copy of a text style with a black shadow added, offset 4 by 4 with blur radius 10.
 */
package com.obvavan.mobile.utilities.compose

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.text.TextStyle

fun TextStyle.showShadow(): TextStyle {
    val textShadow = Shadow(
        color = Color.Black,
        offset = Offset(4f, 4f),
        blurRadius = 10f,
    )
    return copy(shadow = textShadow)
}
