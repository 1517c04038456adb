/*
 * Four rounded-corner shapes with default radii 0, 4, 10 and 20 dp, unlike the 8, 10 and 12 dp in
 * Shapes.
 */
package com.obvavan.mobile.theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

data class RoundedShape(
    val zero: RoundedCornerShape = RoundedCornerShape(0.dp),
    val small: RoundedCornerShape = RoundedCornerShape(4.dp),
    val medium: RoundedCornerShape = RoundedCornerShape(10.dp),
    val large: RoundedCornerShape = RoundedCornerShape(20.dp)
)
