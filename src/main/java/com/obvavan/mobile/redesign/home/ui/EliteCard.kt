/*
 * Renders a clickable outlined card holding one centred text, styled from FSTheme with the page
 * surface colour, the medium shape and a 1dp navy border, and calls onClick when tapped.
 */
package com.obvavan.mobile.redesign.home.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.OutlinedCard
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.obvavan.mobile.theme.FSTheme

@Composable
fun EliteCard(
    modifier: Modifier = Modifier,
    text: String,
    onClick: () -> Unit
) {
    // fillMaxWidth is chained after the caller's modifier, so the card fills whatever width those
    // modifiers leave.
    OutlinedCard(
        modifier = modifier.fillMaxWidth(),
        colors = CardDefaults.outlinedCardColors(
            containerColor = FSTheme.customColorsPalette.colorSurfacePalette.page
        ),
        shape = FSTheme.shapes.mediumShape,
        border = BorderStroke(1.dp, FSTheme.colors.colorNavy),
        onClick = onClick
    ) {
        // The fixed 16dp side and 13dp top and bottom padding set the card's size around the text,
        // and fillMaxWidth lets TextAlign.Center centre it across the card.
        Text(
            text = text,
            style = FSTheme.typography.bodyMedium,
            modifier = Modifier
                .padding(start = 16.dp, end = 16.dp, top = 13.dp, bottom = 13.dp)
                .fillMaxWidth(),
            textAlign = TextAlign.Center,
        )
    }
}
