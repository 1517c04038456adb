package com.obvavan.mobile.widget.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import com.obvavan.mobile.theme.FSTheme

/**
 * The label of FilledButton: the text, centred across the button when fullWidth; an outlined
 * button draws it in the dark text colour.
 */
@Composable
fun FSChip(text: String, outlined: Boolean, textStyle: TextStyle, fullWidth: Boolean) {
    Text(
        text = text,
        style = if (outlined) textStyle.copy(color = FSTheme.colors.colorBlack) else textStyle,
        textAlign = TextAlign.Center,
        modifier = if (fullWidth) Modifier.fillMaxWidth() else Modifier,
    )
}
