/*
 * Renders a themed Material 3 button whose label is drawn by FSChip. By default the container is
 * black, turns taupe when disabled, and uses the theme's small shape and inverse label style.
 * Callers can override each of these defaults, while onClick and enabled go straight to Button.
 */
package com.obvavan.mobile.widget.compose

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import com.obvavan.mobile.theme.FSTheme

@Composable
fun FilledButton(
    modifier: Modifier = Modifier,
    text: String,
    textStyle: TextStyle = FSTheme.typography.labelLargeInverse,
    fullWidth: Boolean = true,
    outlined: Boolean = false,
    enabled: Boolean = true,
    shape: Shape = FSTheme.shapes.smallShape,
    colors: ButtonColors = ButtonDefaults.buttonColors(
        containerColor = FSTheme.colors.colorBlack,
        disabledContainerColor = FSTheme.colors.colorTaupe
    ),
    padding: PaddingValues = ButtonDefaults.ContentPadding,
    onClick: () -> Unit
) {
    Button(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        shape = shape,
        colors = colors,
        contentPadding = padding,
    ) {
        // The label text, outline flag, style and full-width flag are passed to FSChip unchanged,
        // inside the Button's content slot.
        FSChip(text, outlined, textStyle, fullWidth)
    }
}
