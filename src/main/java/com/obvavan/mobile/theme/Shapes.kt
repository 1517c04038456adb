/*
 * Singleton of five rounded-corner shapes with radii 0, 4, 8, 10 and 12 dp, built once on first
 * access.
 */
package com.obvavan.mobile.theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

object Shapes {
    val zeroShape = RoundedCornerShape(0.dp)
    val smallShape = RoundedCornerShape(4.dp)
    val mediumShape = RoundedCornerShape(8.dp)
    val mediumLargeShape = RoundedCornerShape(10.dp)
    val largeShape = RoundedCornerShape(12.dp)
}
