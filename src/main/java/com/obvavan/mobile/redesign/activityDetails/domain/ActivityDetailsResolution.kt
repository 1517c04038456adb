/*
 * Models the outcomes of ResolveActivityDetailsUseCase.resolve: Rich when the itinerary item and a
 * matching catalog product are both found, Legacy with only identifiers when either is missing,
 * and Error when a lookup throws.
 */
package com.obvavan.mobile.redesign.activityDetails.domain

import com.obvavan.mobile.datamodule.domain.itinerary.model.DomainItineraryItem
import com.obvavan.mobile.datamodule.domain.seamlessArrival.SACategoryProduct

sealed interface ActivityDetailsResolution {
    /**
     * The chat flag comes from the property, which is fetched only in this case.
     */
    data class Rich(
        val itineraryItem: DomainItineraryItem,
        val product: SACategoryProduct,
        val propertyCode: String,
        val isChatAvailable: Boolean,
    ) : ActivityDetailsResolution

    data class Legacy(
        val itineraryId: String,
        val propertyCode: String,
    ) : ActivityDetailsResolution

    data object Error : ActivityDetailsResolution
}
