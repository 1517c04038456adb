/*
 * Result of the accommodation loading chain: the category list, which can be reassigned, and the
 * per-category accommodation groups, both mutable.
 */
package com.obvavan.mobile.features.accommodations.domain

import com.obvavan.mobile.features.accommodations.presentation.model.UiCategory
import com.obvavan.mobile.features.accommodations.presentation.recycleview.UiAccommodations

data class AccommodationData (
    var categories: MutableList<UiCategory>,
    val accommodations: MutableList<UiAccommodations>
)
