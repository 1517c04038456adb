/*
 * Turns the accommodation categories in an AccommodationsResponse into domain
 * AccommodationCategory objects, with null ids and titles replaced by empty strings.
 */
package com.obvavan.mobile.datamodule.data.accommodations.mapper

import com.obvavan.mobile.datamodule.data.accommodations.model.AccommodationCategoriesItem
import com.obvavan.mobile.datamodule.data.accommodations.model.AccommodationsResponse
import com.obvavan.mobile.datamodule.domain.accommodationRepository.model.AccommodationCategory

class AccommodationResponseToCategoriesMapper {

    private fun mapToAccommodationCategory(category: AccommodationCategoriesItem): AccommodationCategory {
        return AccommodationCategory(
            id = category.id ?: "",
            title = category.title ?: ""
        )
    }

    /**
     * ORS categories are used whenever that list is non-null, even if it is empty. The filter
     * binds only to the parenthesized OWS fallback, so it drops OWS categories without an id or
     * title.
     */
    fun map(accommodationsResponse: AccommodationsResponse): List<AccommodationCategory> {
        // ORS results are returned as they are; only the OWS fallback is filtered
        return accommodationsResponse.accommodationsResponseData?.propertyOrsData?.accommodationCategories?.map { mapToAccommodationCategory(it) }
            ?: (accommodationsResponse.accommodationsResponseData?.propertyOwsData?.accommodationCategories?.map { mapToAccommodationCategory(it) }
                ?: emptyList())
                .filter { it.id.isNotEmpty() && it.title.isNotEmpty() }
    }
}
