/*
 * Draws a Material 3 button that holds a tinted drawable followed by its label, in one vertically
 * centred row. Unlike the plain filled button, callers must pass the modifier and colors
 * themselves. The icon tint arrives as a Long and is turned into a Compose color when drawn.
 */
package com.obvavan.mobile.widget.compose

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import com.obvavan.mobile.theme.FSTheme

@Composable
fun FilledIconButton(
    modifier: Modifier,
    text: String,
    @DrawableRes iconRes: Int,
    iconTint: Long,
    textStyle: TextStyle = FSTheme.typography.labelLargeInverse,
    allCaps: Boolean = true,
    enabled: Boolean = true,
    shape: Shape = FSTheme.shapes.smallShape,
    colors: ButtonColors,
    onClick: () -> Unit
) {
    Button(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        shape = shape,
        colors = colors
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Color(Long) reads the value as ARGB, so 0xFF000000 tints opaque black. With a null
            // contentDescription, accessibility services read only the label, and the 8dp end
            // padding keeps the icon off the text.
            Image(
                painter = painterResource(iconRes),
                contentDescription = null,
                colorFilter = ColorFilter.tint(Color(iconTint)),
                modifier = Modifier.padding(end = 8.dp)
            )

            // Kotlin's uppercase() does not depend on the device locale, so "Save" becomes "SAVE"
            // on every device while allCaps is true.
            Text(
                text = if (allCaps) text.uppercase() else text,
                style = textStyle
            )
        }
    }
}
