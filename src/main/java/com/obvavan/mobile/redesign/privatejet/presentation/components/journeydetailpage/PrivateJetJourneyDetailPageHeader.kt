/*
 * Draws a page title bar: a fixed-height, full-width Box with horizontal card padding, holding a
 * Row whose only child is the title text, centred vertically. The height defaults to 26.dp and can
 * be overridden per call.
 */
package com.obvavan.mobile.redesign.privatejet.presentation.components.journeydetailpage

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.Dp
import com.obvavan.mobile.theme.FSTheme

@Composable
fun PageHeader(title: String, height: Dp = 26.dp) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = FSTheme.FSDimens.spacing.cardPaddingS)
            .height(height),
        contentAlignment = Alignment.CenterStart,
    ) {
        Row(
            modifier = Modifier.fillMaxSize(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // With one child, SpaceBetween places the text at the start. Its fixed 220.dp width
            // makes longer titles wrap, and the Row's fixed height leaves no room for the extra
            // lines.
            Text(
                text = title,
                modifier = Modifier.width(220.dp),
                color = FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary,
                style = FSTheme.typography.titleMedium,
            )
        }
    }
}
