package com.obvavan.mobile.utilities.compose

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.layout.layout

/**
 * INVISIBLE and GONE are separate values, so callers must handle each one.
 */
enum class Visibility { VISIBLE, INVISIBLE, GONE }

/**
 * View-style visibility for composables: INVISIBLE keeps the space but draws nothing, GONE
 * measures the content to nothing (0 x 0) and places nothing.
 */
fun Modifier.visibility(visibility: Visibility): Modifier = when (visibility) {
    Visibility.VISIBLE -> this
    Visibility.INVISIBLE -> this.alpha(0f)
    Visibility.GONE -> this.layout { _, _ -> layout(0, 0) {} }
}
