/*
 * Renders one journey as a full-width tappable row with an uppercase title and, when there are
 * regions, a smaller comma-separated region line below it. Tapping anywhere in the row passes the
 * same journey object back through onJourneyClick.
 */
package com.obvavan.mobile.redesign.privatejet.presentation.components.searchpage

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.obvavan.mobile.kmp.features.bff.model.Journey
import com.obvavan.mobile.theme.FSTheme
import java.util.Locale

@Composable
fun JourneyItem(journey: Journey, onJourneyClick: (Journey) -> Unit) {
    // A null region list is treated as empty, so the region line below is skipped rather than
    // failing.
    val regions = journey.regions ?: emptyList()
    // The clickable comes before the padding, so the padded margin around the text also responds
    // to taps.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onJourneyClick(journey) }
            .padding(
                horizontal = FSTheme.FSDimens.padding.large,
                vertical = FSTheme.FSDimens.padding.medium
            ),
    ) {
        // A null title becomes an empty label. Locale.ROOT keeps the uppercasing the same on every
        // device locale.
        Text(
            text = "${journey.title ?: ""}".uppercase(Locale.ROOT),
            color = FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary,
            style = FSTheme.FSTypography.labelLargeBold,
        )

        // For example, regions ["Alps", "Provence"] produce "ALPS, PROVENCE". An empty list emits
        // neither the spacer nor the text.
        if (regions.isNotEmpty()) {
            Spacer(modifier = Modifier.height(FSTheme.FSDimens.padding.small))
            Text(
                text = regions.joinToString(", ").uppercase(Locale.ROOT),
                color = FSTheme.customColorsPalette.colorTextPalette.colorTextSecondary,
                style = FSTheme.FSTypography.labelSmallBold,
            )
        }
    }
}
