/*
 * Draws the label of one text button. Unless the item is the last, a divider in the same color is
 * drawn under the label.
 */
package com.obvavan.mobile.widget.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

internal class FSTextButtonContent(
    private val textStyle: TextStyle,
    private val color: Color,
    private val text: String,
    private val isLastItem: Boolean
) {
    @Composable
    operator fun invoke(scope: RowScope) {
        // Intrinsic max width makes the column as wide as the text, so the divider spans the label
        // and no more.
        Column(modifier = Modifier.width(IntrinsicSize.Max)) {
            // The color replaces any color textStyle carries, so text and divider always match.
            Text(
                text = text,
                modifier = Modifier.padding(horizontal = 2.dp),
                style = textStyle.copy(color = color),
            )
            // Only items before the last get the divider, placed 4 dp below the text.
            if (!isLastItem) Divider(
                modifier = Modifier.padding(top = 4.dp),
                thickness = 1.dp,
                color = color
            )
        }
    }
}
