/*
 * Renders an empty-state block: a header in title style above a description in body style, stacked
 * and centred inside the space the caller's modifier gives it.
 */
package com.obvavan.mobile.features.residence.myfinance.presentation.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.TextUnit

import com.obvavan.mobile.theme.FSTheme

/**
 * The modifier has no default, so every caller must pass one, and its size sets the room the
 * centred arrangement works in.
 */
@Composable
internal fun NoRecentActivityContent(
    modifier: Modifier,
    headerText: String,
    descriptionText: String,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = headerText,
            color = FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary,
            style = FSTheme.typography.titleMedium
        )

        // Both texts use the primary text color, so only their styles and this extra-small gap set
        // the header apart from the description.
        Spacer(Modifier.height(FSTheme.FSDimens.spacing.stackXs))
        // This letterSpacing argument is left unspecified, so the letter spacing set in the body
        // style applies.
        Text(
            text = descriptionText,
            color = FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary,
            style = FSTheme.typography.bodyMedium,
            letterSpacing = TextUnit.Unspecified
        )
    }
}
