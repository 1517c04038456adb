package com.obvavan.mobile.features.accommodations.presentation.model

import com.obvavan.core.presentation.Input
import com.obvavan.core.presentation.State
import com.obvavan.core.presentation.addActivityAction

internal data class OnAccommodationClicked(
    private val accommodationId: String,
    private val accommodationCategoryId: String,
) : Input<AccommodationsUiModel> {
    /**
     * Mutates and returns the same model, so pending actions and errors survive.
     */
    override fun reduce(uiModel: AccommodationsUiModel): State = uiModel.apply {
        // With no matching id, or no categories loaded yet, the category name falls back to an
        // empty string.
        val categoryName = categories.firstOrNull {
            it.id == accommodationCategoryId
        }?.categoryName.orEmpty()

        addActivityAction(
            ShowAccommodationDetailsAction(
                accommodationId = accommodationId,
                categoryName = categoryName
            )
        )
    }
}
