/*
 * Joins an optional label and category name around the word Information.
 */
package com.obvavan.mobile.features.accommodations.domain.mapper

object AccommodationsToUiAccommodationsMapper {

    fun formatInformationLabel(label: String?, categoryName: String?): String {
        // A null argument prints as the text null, so (null, "Pool") gives "nullInformationPool".
        return "${label}Information$categoryName"
    }
}
