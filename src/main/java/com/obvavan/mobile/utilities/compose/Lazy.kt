/*
 * Builds a vertical Arrangement that stacks items from the top with a fixed gap but pins the last
 * item to the end of the available space.
 */
package com.obvavan.mobile.utilities.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import kotlin.math.min

// Like spacedBy, but the last item is always placed at the end of the available space
fun spacedByWithFooter(space: Dp): Arrangement.Vertical {
    return object : Arrangement.Vertical {
        override val spacing: Dp = space

        override fun Density.arrange(
            totalSize: Int,
            sizes: IntArray,
            outPositions: IntArray
        ) {
            if (sizes.isEmpty()) return

            val spacePx = space.roundToPx()
            var currentOffset = 0
            for (index in sizes.indices) {
                if (index == sizes.lastIndex) {
                    // Example: totalSize 500, sizes [100, 100, 50], gap 10 px gives positions 0,
                    // 110 and 450.
                    outPositions[index] = totalSize - sizes[index]
                } else {
                    // Clamping keeps a tall item from running past the end.
                    outPositions[index] = min(currentOffset, totalSize - sizes[index])
                }
                // The gap shrinks near the end, so the next offset never passes totalSize.
                val spaceAfter = min(spacePx, totalSize - outPositions[index] - sizes[index])
                currentOffset = outPositions[index] + sizes[index] + spaceAfter
            }
        }
    }
}
