/*
 * Wraps the Material 3 outlined button so callers pass only a modifier, text and click handler,
 * with shape, border, colors, padding and text style defaulting to the app theme.
 */
package com.obvavan.mobile.widget.compose

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle

import com.obvavan.mobile.theme.FSTheme

@Composable
fun OutlinedButton(
    modifier: Modifier,
    text: String,
    style: TextStyle = FSTheme.FSTypography.labelLargeBold,
    shape: Shape = FSTheme.FSDimens.roundedShape.small,
    borderStroke: BorderStroke = BorderStroke(FSTheme.FSDimens.spacing.s1, FSTheme.customColorsPalette.colorBorderPalette.borderPrimary),
    colors: ButtonColors = ButtonDefaults.outlinedButtonColors(),
    contentPadding: PaddingValues = ButtonDefaults.ContentPadding,
    onClick: () -> Unit,
) {
    // The fully qualified name selects the Material 3 button instead of this same-named wrapper;
    // the given text, drawn in the given style, is the button's only content.
    androidx.compose.material3.OutlinedButton(
        modifier = modifier,
        shape = shape,
        colors = colors,
        border = borderStroke,
        contentPadding = contentPadding,
        onClick = onClick,
        content = {
            Text(
                text = text,
                style = style,
            )
        },
    )
}
