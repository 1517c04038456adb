/*
 * Renders a full-width Material 3 button that shows the given text in the theme's black on a white
 * container, with a 1 dp black border and the theme's zeroShape unless the caller overrides them.
 */
package com.obvavan.mobile.widget.compose

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

import com.obvavan.mobile.theme.FSTheme

@Composable
fun BlackOutlinedButton(
    modifier: Modifier = Modifier,
    text: String,
    shape: Shape = FSTheme.shapes.zeroShape,
    stroke: BorderStroke = BorderStroke(1.dp, FSTheme.colors.colorBlack),
    onClick: () -> Unit
) {
    // fillMaxWidth is chained after the caller's modifier, so a width the caller set earlier still
    // bounds the button; otherwise the button spans its parent.
    Button(
        onClick = onClick,
        modifier = modifier
            .fillMaxWidth(),
        shape = shape,
        colors = ButtonDefaults.buttonColors(containerColor = FSTheme.colors.colorWhite, contentColor = FSTheme.colors.colorBlack),
        border = stroke
    ) {
        Text(text = text)
    }
}
