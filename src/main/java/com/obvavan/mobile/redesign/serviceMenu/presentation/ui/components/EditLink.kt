/*
 * Shows text as an underlined, bold, primary-colored link that calls onClick when tapped;
 * clickable is chained after the caller's modifier, so padding in that modifier lies outside the
 * tap area.
 */
package com.obvavan.mobile.redesign.serviceMenu.presentation.ui.components

import androidx.compose.foundation.clickable
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextDecoration

import com.obvavan.mobile.theme.FSTheme

@Composable
internal fun EditLink(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Text(
        text = text,
        modifier = modifier.clickable { onClick() },
        color = FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary,
        textDecoration = TextDecoration.Underline,
        style = FSTheme.FSTypography.labelLargeBold
    )
}
