/*
 * Draws a screen subtitle as full-width text in the theme's medium title style.
 */
package com.obvavan.mobile.redesign.arrivalDocument.emergencyContact

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign

import com.obvavan.mobile.theme.FSTheme

/**
 * The same headingS spacing goes above and below, so the text sits evenly between its neighbours.
 */
@Composable
internal fun SubtitleComposable(
    text: String
) {
    // Centred, with the theme's subtitle padding.
        Text(
            text = text,
            style = FSTheme.FSTypography.titleMedium,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = FSTheme.FSDimens.spacing.headingS, bottom = FSTheme.FSDimens.spacing.headingS),
            textAlign = TextAlign.Center,
        )
}
