/*
 * Renders an arrival or departure prompt as one card made of two stacked panels: a top panel with
 * the greeting over the message, and a bottom panel with a full-width outlined button. The button
 * shows the call-to-action text in uppercase and passes clicks to onCtaClick. Both panels use the
 * same surface colour, border colour and width, but their corner shapes are opposites, so together
 * they look like a single rounded card split by a line. When isCheckedOut is true, the outer
 * column's graphics layer draws everything, the button included, at half opacity.
 */
package com.obvavan.mobile.redesign.newItinerary.presentation.ui.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.dp
import com.obvavan.mobile.theme.FSTheme
import com.obvavan.mobile.widget.compose.FSOutlinedButton

/**
 * Arrival/Departure view.
 */
@Composable
fun ArrivalDepartureCard(
    greeting: String,
    message: String,
    ctaText: String,
    modifier: Modifier = Modifier,
    isCheckedOut: Boolean,
    onCtaClick: () -> Unit = {}
) {
    // Fades the whole card while checked out.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .graphicsLayer { alpha = if (isCheckedOut) 0.5f else 1f },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // This is the top panel. It rounds only its top two corners, with radius padding.large.
        // Background and border are given the same shape so the fill and the stroke line up.
        // Padding comes after border in the chain, so the xLarge inset is measured inside the
        // stroke. The bottom edge is square so it meets the bottom panel flush. There, this
        // panel's bottom stroke and the lower panel's top stroke both draw, which forms the
        // dividing line.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    color = FSTheme.customColorsPalette.colorSurfacePalette.secondary,
                    shape = RoundedCornerShape(FSTheme.FSDimens.padding.large, FSTheme.FSDimens.padding.large, 0.dp, 0.dp)
                )
                .border(
                    width = FSTheme.dimens.borderWidth,
                    color = FSTheme.customColorsPalette.colorBorderPalette.borderPrimary,
                    shape = RoundedCornerShape(FSTheme.FSDimens.padding.large, FSTheme.FSDimens.padding.large, 0.dp, 0.dp)
                )
                .padding(FSTheme.FSDimens.padding.xLarge),
            verticalArrangement = Arrangement.spacedBy(FSTheme.FSDimens.padding.large),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            /* Greeting */
            Text(
                text = greeting,
                style = FSTheme.typography.titleMedium,
                color = FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary
            )

            /* Message */
            Text(
                text = message,
                style = FSTheme.typography.bodyMedium,
                color = FSTheme.customColorsPalette.colorTextPalette.colorTextSecondary
            )
        }

        // This is the bottom panel, a mirror of the top one: square top corners and bottom corners
        // of radius padding.large. It has no verticalArrangement because it holds a single child.
        // Kotlin's uppercase() applies invariant-locale rules, so the button label does not change
        // with the device language. The button's content colour and border colour are both the
        // primary button colour.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    color = FSTheme.customColorsPalette.colorSurfacePalette.secondary,
                    shape = RoundedCornerShape(0.dp, 0.dp, FSTheme.FSDimens.padding.large, FSTheme.FSDimens.padding.large)
                )
                .border(
                    width = FSTheme.dimens.borderWidth,
                    color = FSTheme.customColorsPalette.colorBorderPalette.borderPrimary,
                    shape = RoundedCornerShape(0.dp, 0.dp, FSTheme.FSDimens.padding.large, FSTheme.FSDimens.padding.large)
                )
                .padding(FSTheme.FSDimens.padding.xLarge),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            /* Bottom CTA */
            FSOutlinedButton(
                text = ctaText.uppercase(),
                onClick = onCtaClick,
                modifier = Modifier.fillMaxWidth(),
                contentColor = FSTheme.customColorsPalette.colorButtonPrimaryPalette.colorButtonPrimary,
                borderColor = FSTheme.customColorsPalette.colorButtonPrimaryPalette.colorButtonPrimary
            )
        }
    }
}
