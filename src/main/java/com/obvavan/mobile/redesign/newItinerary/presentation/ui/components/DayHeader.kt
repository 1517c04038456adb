/*
 * Shows one day's title in the secondary text color and medium title style, with large padding
 * above and heading spacing below, added after the caller's modifier.
 */
package com.obvavan.mobile.redesign.newItinerary.presentation.ui.components

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.obvavan.mobile.theme.FSTheme

@Composable
fun DayHeader(
    dayText: String,
    modifier: Modifier = Modifier,
) {
    Text(
        modifier = modifier
            .padding(
                top = FSTheme.FSDimens.padding.large,
                bottom = FSTheme.FSDimens.spacing.headingS
            ),
        text = dayText,
        style = FSTheme.FSTypography.titleMedium,
        color = FSTheme.customColorsPalette.colorTextPalette.colorTextSecondary
    )
}
