/*
 * Renders an itinerary action card from an ItineraryActionCardUiModel as two full-width panels
 * with the same surface colour, border and corner radius, stacked so they read as one card divided
 * by a seam. The upper panel shows the model's title and description. The lower panel holds an
 * outlined button that passes taps straight to the caller's onCtaClick. All styling comes from
 * FSTheme, and the card keeps no state of its own.
 */
package com.obvavan.mobile.redesign.newItinerary.presentation.ui.components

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
import androidx.compose.ui.unit.sp
import com.obvavan.mobile.redesign.newItinerary.model.ItineraryActionCardUiModel
import com.obvavan.mobile.theme.FSTheme
import com.obvavan.mobile.widget.compose.FSOutlinedButton
import androidx.compose.foundation.BorderStroke

/**
 * Two stacked bordered panels: the title and description on top, the call-to-action button below.
 */
@Composable
fun ItineraryActionCard(
    model: ItineraryActionCardUiModel,
    modifier: Modifier = Modifier,
    onCtaClick: () -> Unit,
) {
    // The corners left unset in RoundedCornerShape default to zero, so this panel is square along
    // its bottom edge, where the button panel meets it.
    val topShape = RoundedCornerShape(
        topStart = FSTheme.dimens.cornerRadius,
        topEnd = FSTheme.dimens.cornerRadius,
    )
    // Only the bottom corners are rounded so this panel joins the one above it.
    val buttonWrapShape = RoundedCornerShape(
        bottomStart = FSTheme.dimens.cornerRadius,
        bottomEnd = FSTheme.dimens.cornerRadius,
    )

    // The outer column adds no spacing, so the two panels touch and their borders sit edge to
    // edge, giving a seam twice the border width.
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Padding comes after background and border, so both are drawn over the panel's full
        // bounds and only the text is inset. The corner radius is reused as the gap between title
        // and description.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(FSTheme.customColorsPalette.colorSurfacePalette.base, topShape)
                .border(FSTheme.dimens.borderWidth, FSTheme.customColorsPalette.colorBorderPalette.borderPrimary, topShape)

                .padding(FSTheme.FSDimens.spacing.cardPaddingS),
            verticalArrangement = Arrangement.spacedBy(FSTheme.dimens.cornerRadius),
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = model.title,
                color = FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary,
                style = FSTheme.FSTypography.titleMedium,
            )
            // copy() keeps the theme's body font and size and changes only the letter spacing, to
            // 0.72sp.
            Text(
                text = model.description,
                color = FSTheme.customColorsPalette.colorTextPalette.colorTextSecondary,
                style = FSTheme.FSTypography.bodyMediumRegular.copy(letterSpacing = 0.72.sp),
            )
        }
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(FSTheme.customColorsPalette.colorSurfacePalette.base, buttonWrapShape)
                .border(FSTheme.dimens.borderWidth, FSTheme.customColorsPalette.colorBorderPalette.borderPrimary, buttonWrapShape)
                .padding(FSTheme.FSDimens.spacing.cardPaddingS),
            horizontalAlignment = Alignment.Start,
        ) {
            // The button's fill is the panel's own base surface, so it blends into the panel, with
            // the accent colour used for its text and outline.
            FSOutlinedButton(
                modifier = Modifier.fillMaxWidth(),
                text = model.ctaText,
                onClick = onCtaClick,
                containerColor = FSTheme.customColorsPalette.colorSurfacePalette.base,
                contentColor = FSTheme.customColorsPalette.colorSurfacePalette.accent,
                borderColor = FSTheme.customColorsPalette.colorSurfacePalette.accent,
            )
        }
    }
}
