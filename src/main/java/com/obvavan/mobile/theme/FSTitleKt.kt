/*
 * Draws a single title through Material Text, always stretched to full width so the default
 * centered alignment centers it across the parent.
 */
package com.obvavan.mobile.theme

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign

/**
 * Full-width title text, centered and in headlineLarge by default.
 */
@Composable
fun FSTitle(
    modifier: Modifier = Modifier,
    text: String,
    style: TextStyle = FSTheme.FSTypography.headlineLarge,
    textAlign: TextAlign = TextAlign.Center
) {
    // fillMaxWidth is chained after the caller's modifier, so a caller's padding applies first and
    // the text fills the remaining width.
    Text(
        text = text,
        modifier = modifier.fillMaxWidth(),
        textAlign = textAlign,
        style = style
    )
}
