/*
 * Describes what the activity details screen shows: a loading state, display-ready content, a
 * hand-off to the legacy itinerary page, or an error. Content holds final strings, image URLs, an
 * activity card and expandable things-to-know items, and isStandaloneRequest separates standalone
 * requests from itinerary activities.
 */
package com.obvavan.mobile.redesign.activityDetails.model

import com.obvavan.mobile.redesign.dining.ExpandableDetailItem
import com.obvavan.mobile.datamodule.domain.seamlessArrival.SAIconColorType
import com.obvavan.mobile.widget.compose.activitycard.ActivityCardUiModel

sealed interface ActivityDetailsUiState {
    data object Loading : ActivityDetailsUiState

    data class Content(
        val isStandaloneRequest: Boolean,
        val images: List<String>,
        val description: String,
        val availabilityText: String?,
        val availabilityColor: SAIconColorType?,
        val readMoreText: String,
        val readLessText: String,
        val activityCard: ActivityCardUiModel.Content,
        val thingsToKnowTitle: String,
        val thingsToKnow: List<ExpandableDetailItem>,
        val updateCtaText: String,
        val isChatAvailable: Boolean,
    ) : ActivityDetailsUiState

    /**
     * Mirrors ActivityDetailsResolution.Legacy, keeping only the identifiers needed to open the
     * legacy itinerary page.
     */
    data class Legacy(
        val itineraryId: String,
        val propertyCode: String,
    ) : ActivityDetailsUiState

    data object Error : ActivityDetailsUiState
}
