/*
 * Renders one trip as a FeaturedTripCard, choosing its availability label and status color from
 * the trip's flags. FindYourTripsSection builds one for each list item and calls invoke with that
 * item's index.
 */
package com.obvavan.mobile.redesign.privatejet.presentation.components.journeydetailpage

import androidx.compose.runtime.Composable

import com.obvavan.mobile.kmp.features.bff.model.TripSectionEntry
import com.obvavan.mobile.redesign.privatejet.data.AvailabilityLabels
import com.obvavan.mobile.redesign.privatejet.presentation.components.landingpage.FeaturedTripCard
import com.obvavan.mobile.redesign.privatejet.presentation.components.landingpage.formatDateRange
import com.obvavan.mobile.theme.FSTheme

class FindYourTripsItemContent(
    private val items: List<TripSectionEntry>,
    private val labels: AvailabilityLabels,
    private val onTripClick: (TripSectionEntry) -> Unit,
) {

    @Composable
    fun invoke(index: Int) {
        // Throws if index is outside items, but the lazy list only passes 0 until items.size.
        val trip = items[index]
        // Limited availability is checked before waitlist, so a trip with both flags true shows
        // the limited label. A null flag counts as false.
        val availabilityText = when {
            trip.limitedAvailability == true -> labels.limitedAvailability
            trip.waitlist == true -> labels.waitlist
            else -> labels.available
        }
        // Only the waitlist case gets the error color. Limited and plain availability share
        // statusAvailable.
        val statusColor = when {
            trip.limitedAvailability == true -> FSTheme.customColorsPalette.colorSuccessPalette.statusAvailable
            trip.waitlist == true -> FSTheme.customColorsPalette.colorErrorPalette.colorErrorSecondary
            else -> FSTheme.customColorsPalette.colorSuccessPalette.statusAvailable
        }
        // A null image URL or title becomes an empty string.
        FeaturedTripCard(
            imageUrl = trip.featuredImage?.url?.toString() ?: "",
            title = trip.title?.toString() ?: "",
            dateRange = formatDateRange(trip.startDate, trip.endDate),
            availability = availabilityText,
            color = statusColor,
            onClick = { onTripClick(trip) }
        )

    }

}
