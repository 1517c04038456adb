/*
 * Shows featured trips on the landing page, either as a horizontally scrolling row or as a
 * two-column grid. Both use the same fixed-width card. Each section turns a TripEntry into display
 * values: an availability label and dot colour from the nullable flags, where limited availability
 * wins over waitlist, and a date range from formatDateRange. The card holds no state. A click
 * hands the original TripEntry back through onTripClick, so the caller decides what happens next.
 * formatDateRange is plain, non-composable code.
 */
package com.obvavan.mobile.redesign.privatejet.presentation.components.landingpage

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.obvavan.mobile.kmp.features.bff.model.TripEntry
import com.obvavan.mobile.redesign.privatejet.data.AvailabilityLabels
import com.obvavan.mobile.theme.FSTheme
import com.obvavan.mobile.utilities.toAbsoluteUrl
import com.obvavan.mobileapp.R
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale

/**
 * Stacks the image, title, availability row and date row in a 160dp column, and the whole column
 * is clickable. The image URL goes through toAbsoluteUrl before loading, and the title doubles as
 * the image's content description.
 */
@Composable
fun FeaturedTripCard(
    imageUrl: String,
    title: String,
    dateRange: String,
    availability: String,
    color: Color,
    onClick: () -> Unit
) {
    Column(
        modifier = Modifier
            .width(160.dp)
            .clickable { onClick() },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        JourneyImage(
            modifier = Modifier
                .width(160.dp)
                .height(200.dp)
                .clip(RoundedCornerShape(FSTheme.dimens.cornerRadius)),
            imageUrl = imageUrl.toAbsoluteUrl(),
            contentDescription = title
        )
        Spacer(modifier = Modifier.height(FSTheme.FSDimens.padding.medium))
        Text(
            modifier = Modifier.width(155.dp),
            text = title,
            style = FSTheme.FSTypography.titleMedium,
            color = FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary
        )
        Spacer(modifier = Modifier.height(FSTheme.FSDimens.padding.medium))
        // The row is fixed at 18dp and bottom-aligned, so the small dot sits level with the bottom
        // of the caption instead of floating at the top.
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Bottom,
            modifier = Modifier
                .fillMaxWidth()
                .height(18.dp)
        ) {
            // This is a filled circle whose colour is the one chosen by the section for the trip's
            // availability state. Its size reuses the small padding token.
            Box(
                modifier = Modifier
                    .size(FSTheme.FSDimens.padding.small)
                    .background(color = color, shape = CircleShape)

            )
            Spacer(modifier = Modifier.width(FSTheme.FSDimens.padding.small))
            Text(
                modifier = Modifier
                    .fillMaxWidth(),
                text = availability,
                style = FSTheme.FSTypography.captionMedium,
                color = FSTheme.customColorsPalette.colorTextPalette.colorTextSecondary
            )
        }
        Spacer(modifier = Modifier.height(FSTheme.dimens.cornerRadius))
        // The minimum height of 36dp keeps this row's space even when dateRange is the empty
        // string returned for a missing date. This keeps cards in a row or grid the same height.
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier
                .fillMaxWidth()
                .heightIn(min = 36.dp)
        ) {
            Icon(
                painter = painterResource(R.drawable.ic_content_itinerary),
                contentDescription = null,
                modifier = Modifier
                    .size(FSTheme.FSDimens.padding.medium)
                    .align(Alignment.CenterVertically),
                tint = FSTheme.customColorsPalette.colorTextPalette.colorTextPrimary)
            Spacer(modifier = Modifier.width(FSTheme.FSDimens.padding.small))
            // The fixed 119dp width stops long ranges from pushing past the card's 160dp width
            // beside the icon and spacer.
            Text(
                modifier = Modifier.width(119.dp),
                text = dateRange,
                style = FSTheme.FSTypography.captionMedium,
                color = FSTheme.customColorsPalette.colorTextPalette.colorTextSecondary
            )
        }
    }
}

@Composable
fun FeaturedTripsSection(
    trips: List<TripEntry>,
    labels: AvailabilityLabels,
    onTripClick: (TripEntry) -> Unit
) {
    // The row has a fixed 376dp height. The 20dp content padding insets the first and last cards
    // while still letting cards scroll to the screen edge.
    LazyRow(
        modifier = Modifier
            .fillMaxWidth()
            .height(376.dp),
        contentPadding = PaddingValues(horizontal = 20.dp),
        horizontalArrangement = Arrangement.spacedBy(15.dp),
    ) {
        items(trips) { trip ->
            val tripAvailability = when {
                trip.limitedAvailability ?: false -> labels.limitedAvailability
                trip.waitlist ?: false -> labels.waitlist
                else -> labels.available
            }
            // This must follow the same branch order as the label above. Limited availability and
            // the default case share pendingText, so only waitlisted trips get the error colour.
            val tripAvailabilityColor = when {
                trip.limitedAvailability ?: false -> FSTheme.customColorsPalette.colorWarningPendingPalette.pendingText
                trip.waitlist ?: false -> FSTheme.customColorsPalette.colorErrorPalette.colorErrorSecondary
                else -> FSTheme.customColorsPalette.colorWarningPendingPalette.pendingText
            }
            // Missing title or hero fall back to an empty string, as does the range when a date
            // is missing.
            FeaturedTripCard(
                imageUrl = trip.featuredImage?.url ?: "",
                title = trip.title ?: "",
                dateRange = formatDateRange(trip.startDate, trip.endDate),
                color = tripAvailabilityColor,
                availability = tripAvailability,
                onClick = { onTripClick(trip) }
            )
        }
    }
}

@Composable
fun FeaturedTripsSectionGrid(
    trips: List<TripEntry>,
    labels: AvailabilityLabels,
    onTripClick: (TripEntry) -> Unit
) {
    // Two fixed columns split the width equally. As a scrolling lazy grid with no height set, it
    // needs a bounded height from its parent rather than an unbounded vertical scroll container.
    LazyVerticalGrid(
        columns = GridCells.Fixed(2),
        modifier = Modifier.fillMaxWidth(),
        contentPadding = PaddingValues(
            start = FSTheme.dimens.baseScreenHorizontalMargin,
            top = FSTheme.FSDimens.padding.large,
            end = FSTheme.dimens.baseScreenHorizontalMargin,
            bottom = FSTheme.dimens.baseScreenHorizontalMargin
        ),
        verticalArrangement = Arrangement.spacedBy(FSTheme.FSDimens.spacing.stackS),
        horizontalArrangement = Arrangement.spacedBy(FSTheme.FSDimens.padding.medium),
        userScrollEnabled = true,
    ) {
        // The mapping below repeats FeaturedTripsSection's label and colour logic, so a change to
        // either one has to be made in both.
        items(trips) { trip ->
            val tripAvailability = when {
                trip.limitedAvailability ?: false -> labels.limitedAvailability
                trip.waitlist ?: false -> labels.waitlist
                else -> labels.available
            }

            val tripAvailabilityColor = when {
                trip.limitedAvailability ?: false -> FSTheme.customColorsPalette.colorWarningPendingPalette.pendingText
                trip.waitlist ?: false -> FSTheme.customColorsPalette.colorErrorPalette.colorErrorSecondary
                else -> FSTheme.customColorsPalette.colorWarningPendingPalette.pendingText
            }

            // The card is a fixed 160dp wide, so when a grid cell is wider, CenterEnd pushes the
            // card to the cell's right edge and the spare space goes on its left.
            Box(
                modifier = Modifier.fillMaxWidth(),
                contentAlignment = Alignment.CenterEnd
            ) {
                // A missing title or hero becomes an empty string, as does the range when a date
                // is missing.
                FeaturedTripCard(
                    imageUrl = trip.featuredImage?.url ?: "",
                    title = trip.title ?: "",
                    dateRange = formatDateRange(trip.startDate, trip.endDate),
                    color = tripAvailabilityColor,
                    availability = tripAvailability,
                    onClick = { onTripClick(trip) }
                )
            }
        }
    }
}

/**
 * Formats two "yyyy/MM/dd" dates as a range; the start year is shown only
 * when it differs from the end year.
 */
fun formatDateRange(start: String?, end: String?): String {
    // With either date missing there is no range to show.
    if (start == null || end == null) return ""
    // A fixed English locale keeps month abbreviations such as "Mar" the same whatever the device
    // language is.
    val locale = Locale.ENGLISH
    // Both inputs must match this pattern exactly, with slashes and two-digit month and day.
    // Otherwise LocalDate.parse throws DateTimeParseException, which is not caught here.
    val inputFormatter = DateTimeFormatter.ofPattern("yyyy/MM/dd", locale)
    // The single "d" does not zero-pad days, so the 5th shows as "5", not "05".
    val outputFormatterMonthDay = DateTimeFormatter.ofPattern("MMM d", locale)
    val outputFormatterFull = DateTimeFormatter.ofPattern("MMM d, yyyy", locale)

    val startDate = LocalDate.parse(start, inputFormatter)
    val endDate = LocalDate.parse(end, inputFormatter)

    // Only the years are compared, not months. With both dates in year Y, "Y/03/05" and "Y/03/12"
    // give "Mar 5 - Mar 12, Y". With a start in year Y and an end in Y+1, both sides carry their
    // year, as in "Dec 30, Y - Jan 2, Y+1".
    return if (startDate.year == endDate.year) {
        "${startDate.format(outputFormatterMonthDay)} - ${endDate.format(outputFormatterFull)}"
    } else {
        "${startDate.format(outputFormatterFull)} - ${endDate.format(outputFormatterFull)}"
    }
}
