/*
 * Shows the trips as a padded, evenly spaced vertical lazy list with one FindYourTripsItemContent
 * per trip, and forwards taps to onTripClick.
 */
package com.obvavan.mobile.redesign.privatejet.presentation.components.journeydetailpage

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.obvavan.mobile.kmp.features.bff.model.TripSectionEntry
import com.obvavan.mobile.redesign.privatejet.data.AvailabilityLabels

@Composable
fun FindYourTripsSection(
    trips: List<TripSectionEntry>,
    labels: AvailabilityLabels,
    onTripClick: (TripSectionEntry) -> Unit,
) {
    LazyColumn(
        contentPadding = PaddingValues(20.dp),
        verticalArrangement = Arrangement.spacedBy(15.dp),
        modifier = Modifier.fillMaxSize(1.0f),
        reverseLayout = false
    ) {
        // The key is null, so items are tracked by position. The content type comes from
        // FindYourTripsItemKey, which returns null for every trip. An empty list gives no items.
        items(
            trips.size,
            null,
            FindYourTripsItemType(trips, FindYourTripsItemKey)
        ) {
            // it is the item index, from 0 up to trips.size - 1.
            FindYourTripsItemContent(trips, labels, onTripClick).invoke(it)
        }
    }
}
