/*
 * Draws one full-width row with a text label that fills the leftover width and a down-arrow icon
 * on its right, both centred vertically. The colours and text are fixed at construction, and mode
 * only chooses the row padding.
 */
package com.obvavan.mobile.redesign.dining.slr

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.obvavan.mobileapp.R
import com.obvavan.mobile.theme.FSTheme

internal class ReserveTableArrowRowLambda(
    private val color: Color,
    private val text: String,
    private val tint: Color,
    private val mode: Int,
) {
    @Composable
    operator fun invoke(scope: ColumnScope) {
        // Mode 0 uses the theme's medium padding. Any other mode value, such as 1 or -1, falls
        // back to a fixed 16.dp.
        val padding =
            when (mode) {
                0 -> {
                    FSTheme.FSDimens.padding.medium
                }

                else -> {
                    16.dp
                }
            }
        Row(
            modifier = Modifier.fillMaxWidth(1.0f).padding(padding)
        ) {
            val style =
                FSTheme.typography.bodyMedium.copy(color = color)

            // A weight of 1 makes the text take all the space the icon does not use, which pushes
            // the arrow to the right edge.
            Text(
                text,
                Modifier.weight(1.0f).align(Alignment.CenterVertically),
                style = style
            )
            Icon(
                painterResource(R.drawable.ic_arrow_down),
                "arrow down",
                Modifier.align(Alignment.CenterVertically),
                tint
            )
        }
    }
}
