/*
 * Renders two itinerary strips in Compose. The day strip shows a title followed by optional
 * location and time rows. The port strip shows only the optional location and time rows. Both
 * place their rows in a padded column between a top and a bottom divider on the page background.
 * Each row is drawn by IconTextRow and is skipped when its value is null or empty, with location
 * always placed before time.
 */
package com.obvavan.mobile.features.endlessItinerary.presentation.composable

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.obvavan.mobile.features.endlessItinerary.presentation.model.UiItineraryDayStrip
import com.obvavan.mobile.features.endlessItinerary.presentation.model.UiPortItineraryStrip
import com.obvavan.mobile.theme.FSTheme
import com.obvavan.mobileapp.R

/**
 * Draws a 15 dp icon and a line of text, both tinted with the primary text colour. The
 * width(IntrinsicSize.Max) on the text sizes it to its widest single-line content, within the
 * row's limits.
 */
@Composable
fun IconTextRow(
    @DrawableRes iconRes: Int,
    text: String,
    contentDescription: String,
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            painter = painterResource(iconRes),
            contentDescription = contentDescription,
            modifier = Modifier.size(15.dp),
            tint = FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary,
        )

        // The gap between icon and text comes from the theme's inline-icon spacing, so every row
        // spaces its icon the same way.
        Spacer(Modifier.width(FSTheme.FSDimens.spacing.buttonInlineIcon))

        Text(
            text = text,
            modifier = Modifier.width(IntrinsicSize.Max),
            color = FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary,
            style = FSTheme.typography.bodyMedium,
        )
    }
}

@Composable
fun ItineraryDayStrip(item: UiItineraryDayStrip) {
    Column(
        modifier = Modifier
            .background(color = FSTheme.customColorsPalette.colorSurfacePalette.page, shape = RectangleShape),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The dividers sit outside the padded inner column, so the stackL padding does not inset
        // them.
        Divider(color = FSTheme.customColorsPalette.colorBorderPalette.borderPrimary)

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(FSTheme.FSDimens.spacing.stackL),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Title
            Text(
                text = item.title,
                color = FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary,
                style = FSTheme.typography.titleMedium,
            )

            // isNullOrEmpty().not() does not smart-cast, so the later !! is what gives the
            // non-null String. It cannot throw here because each branch runs only when its local
            // value is non-null and non-empty.
            val time = item.time
            val location = item.location

            if (location.isNullOrEmpty().not()) {
                // This spacer separates the location row from the title above it.
                Spacer(Modifier.height(FSTheme.FSDimens.spacing.stackS))
                IconTextRow(
                    iconRes = if (item.isSeaDay) {
                        R.drawable.ic_at_sea
                    } else {
                        R.drawable.ic_location
                    },
                    text = location!!,
                    contentDescription = "location Icon",
                )
            }

            // When location is absent, the time row follows the title directly, with only this
            // stackS spacer between them.
            if (time.isNullOrEmpty().not()) {
                Spacer(Modifier.height(FSTheme.FSDimens.spacing.stackS))
                IconTextRow(
                    iconRes = R.drawable.ic_time,
                    text = time!!,
                    contentDescription = "Clock Icon",
                )
            }
        }
        Divider(color = FSTheme.customColorsPalette.colorBorderPalette.borderPrimary)
    }
}

/**
 * Uses the same divider, background and padding frame as ItineraryDayStrip, but has no title. If
 * both values are empty, only the two dividers and the padding remain.
 */
@Composable
fun PortItineraryStrip(item: UiPortItineraryStrip) {
    Column(
        modifier = Modifier
            .background(color = FSTheme.customColorsPalette.colorSurfacePalette.page, shape = RectangleShape),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Divider(color = FSTheme.customColorsPalette.colorBorderPalette.borderPrimary)

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(FSTheme.FSDimens.spacing.stackL),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // location row, then time row

            val location = item.location
            val time = item.time

            // Nothing comes before the location row, so it gets no leading spacer.
            if (location.isNullOrEmpty().not()) {
                IconTextRow(
                    iconRes = if (item.isSeaDay) {
                        R.drawable.ic_at_sea
                    } else {
                        R.drawable.ic_location
                    },
                    text = item.location!!,
                    contentDescription = "location Icon",
                )
            }

            if (time.isNullOrEmpty().not()) {
                // This spacer is added even when there is no location row. A strip with only a
                // time therefore starts with a stackS gap on top of the stackL padding.
                Spacer(Modifier.height(FSTheme.FSDimens.spacing.stackS))
                IconTextRow(
                    iconRes = R.drawable.ic_time,
                    text = time!!,
                    contentDescription = "Clock Icon",
                )
            }
        }
        Divider(color = FSTheme.customColorsPalette.colorBorderPalette.borderPrimary)
    }
}
