package com.obvavan.mobile.features.accommodations.domain

import com.obvavan.mobile.datamodule.domain.accommodationRepository.model.AccommodationCategory
import com.obvavan.mobile.features.accommodations.presentation.recycleview.UiAccommodation
import com.obvavan.mobile.features.accommodations.presentation.recycleview.UiAccommodations

/**
 * mode selects the mapping: 0 wraps a mapped accommodation list as UiAccommodations keyed by category id;
 * any other value pairs the category with UiAccommodations.
 */
class CategoryPairFunction(
    private val category: AccommodationCategory,
    private val mode: Int,
) : Function1<Any?, Any?> {

    override fun invoke(p: Any?): Any? {
        when (this.mode) {
            0 -> { // Function1<List<UiAccommodation>, UiAccommodations>
                return UiAccommodations(
                    category.id,
                    p as List<UiAccommodation>
                )
            }

            else -> {
                return Pair(category, p as UiAccommodations)
            }
        }

    }
}
