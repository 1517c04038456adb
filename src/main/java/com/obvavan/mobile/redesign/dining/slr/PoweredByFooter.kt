package com.obvavan.mobile.redesign.dining.slr

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import com.obvavan.mobile.theme.FSTheme

/**
 * The "powered by" line at the foot of the reserve-table pages (the reservation provider's
 * credit). Nothing is drawn for an empty text.
 */
@Composable
fun PoweredByFooter(poweredByText: String, modifier: Modifier = Modifier) {
    if (poweredByText.isEmpty()) return
    Text(
        text = poweredByText,
        style = FSTheme.FSTypography.captionLight,
        color = FSTheme.customColorsPalette.colorTextPalette.colorTextSecondary,
        textAlign = TextAlign.Center,
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = FSTheme.FSDimens.spacing.s16),
    )
}
