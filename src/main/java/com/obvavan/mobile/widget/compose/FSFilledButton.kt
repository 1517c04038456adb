package com.obvavan.mobile.widget.compose

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import com.obvavan.mobile.theme.FSTheme

/**
 * Filled call-to-action button of the redesign screens: [text] in [textStyle] (or [style]) on
 * [colors]; while [isLoading] it shows a spinner instead of the text and ignores taps.
 */
@Composable
fun FSFilledButton(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    isLoading: Boolean = false,
    textStyle: TextStyle? = null,
    style: TextStyle? = null,
    colors: ButtonColors? = null,
    buttonColors: ButtonColors? = null,
    shape: Shape = FSTheme.shapes.smallShape,
    contentPadding: PaddingValues = ButtonDefaults.ContentPadding,
) {
    Button(
        onClick = { if (!isLoading) onClick() },
        modifier = modifier,
        enabled = enabled,
        shape = shape,
        colors = colors ?: buttonColors ?: ButtonDefaults.buttonColors(
            containerColor = FSTheme.customColorsPalette.colorButtonPrimaryPalette.colorButtonPrimary,
            contentColor = FSTheme.customColorsPalette.colorTextPalette.colorTextInverseHeading,
        ),
        contentPadding = contentPadding,
    ) {
        if (isLoading) {
            CircularProgressIndicator(modifier = Modifier.size(20.dp), strokeWidth = 2.dp)
        } else {
            // With no style given, the label takes the button's content color.
            Text(text = text, style = textStyle ?: style ?: FSTheme.FSTypography.labelLargeBold.copy(color = Color.Unspecified))
        }
    }
}
