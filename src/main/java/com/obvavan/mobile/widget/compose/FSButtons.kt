/*
 * Provides a filled and an outlined themed button, both with a 5 dp rounded shape, an optional
 * horizontal outer margin and content padding from theme dimensions. Callers pass a label and a
 * click handler, and the label is drawn as Text in the given content color. The filled button is
 * fixed at the theme button height. The outlined one only takes that height as a minimum and adds
 * a 1 dp border.
 */
package com.obvavan.mobile.widget.compose

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.obvavan.mobile.theme.FSTheme

@Composable
@JvmName("FSButton")
fun FSButton(
    text: String,
    onClick: () -> Unit,
    padding: Dp = 0.dp,
    modifier: Modifier = Modifier,
    containerColor: Color = FSTheme.customColorsPalette.colorButtonPrimaryPalette.colorButtonPrimaryInverse,
    contentColor: Color = FSTheme.customColorsPalette.colorButtonPrimaryPalette.colorButtonPrimaryInverse
) {
    val shape = RoundedCornerShape(5.dp)
    Button(
        onClick = onClick,
        modifier = modifier
            .padding(horizontal = padding, vertical = 0.dp)
            .height(FSTheme.dimens.buttonHeight),
        shape = shape,
        contentPadding = PaddingValues(
            start = FSTheme.FSDimens.spacing.buttonPaddingX,
            top = FSTheme.FSDimens.padding.small,
            end = FSTheme.FSDimens.spacing.buttonPaddingX,
            bottom = FSTheme.FSDimens.padding.small
        )
    ) {
        // The color is set on the Text itself, so it wins over the content color the Button
        // supplies.
        Text(text = text, color = contentColor)
    }
}

@Composable
@JvmName("FSOutlinedButton")
fun FSOutlinedButton(
    text: String,
    onClick: () -> Unit,
    padding: Dp = 0.dp,
    modifier: Modifier = Modifier,
    containerColor: Color = FSTheme.customColorsPalette.colorButtonPrimaryPalette.colorButtonPrimaryInverse,
    contentColor: Color = FSTheme.customColorsPalette.colorButtonPrimaryPalette.colorButtonPrimary,
    borderColor: Color = FSTheme.customColorsPalette.colorButtonPrimaryPalette.colorButtonPrimary
) {
    val shape = RoundedCornerShape(5.dp)
    // The border width is fixed at 1 dp and only its color can be changed.
    val stroke = BorderStroke(1.dp, borderColor)
    // At least the theme height: a label of two lines makes the button taller rather than cut.
    OutlinedButton(
        onClick = onClick,
        modifier = modifier
            .padding(horizontal = padding, vertical = 0.dp)
            .heightIn(min = FSTheme.dimens.buttonHeight),
        shape = shape,
        colors = ButtonDefaults.outlinedButtonColors(containerColor = containerColor),
        border = stroke,
        contentPadding = PaddingValues(
            start = FSTheme.FSDimens.spacing.buttonPaddingX,
            top = FSTheme.FSDimens.padding.small,
            end = FSTheme.FSDimens.spacing.buttonPaddingX,
            bottom = FSTheme.FSDimens.padding.small
        )
    ) {
        Text(text = text, color = contentColor)
    }
}
