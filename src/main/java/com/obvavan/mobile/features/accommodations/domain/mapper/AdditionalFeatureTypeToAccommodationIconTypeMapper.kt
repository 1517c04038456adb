/*
 * Maps feature type strings from accommodation data to the icon types used to draw them, with NONE
 * as the fallback.
 */
package com.obvavan.mobile.features.accommodations.domain.mapper

import com.obvavan.style.paintcode.icons.AccommodationIconType

object AdditionalFeatureTypeToAccommodationIconTypeMapper {
    /**
     * Matching is exact and case-sensitive, so "Pool", " pool" or an empty string all yield NONE.
     */
    fun toAccommodationIconType(accommodationInformationType: String): AccommodationIconType = when (accommodationInformationType) {
        "fitness_facilities" -> AccommodationIconType.FITNESS
        "pool" -> AccommodationIconType.POOL
        "exclusive_amenities" -> AccommodationIconType.EXCLUSIVE_AMENITIES
        "support_staff" -> AccommodationIconType.SUPPORT_STAFF
        "kitchen" -> AccommodationIconType.KITCHEN
        "washer" -> AccommodationIconType.WASHER
        else -> AccommodationIconType.NONE
    }
}
