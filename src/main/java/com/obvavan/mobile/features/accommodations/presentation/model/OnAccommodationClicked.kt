/*
 * Handles a tap on an accommodation by looking up its category name and asking the activity to
 * show the accommodation's details.
 */
package com.obvavan.mobile.features.accommodations.presentation.model

import com.obvavan.core.presentation.Input
import com.obvavan.core.presentation.UiModel
import com.obvavan.core.presentation.pushActivityAction

internal data class OnAccommodationClicked(
    private val accommodationId: String,
    private val accommodationCategoryId: String,
) : Input<AccommodationsUiModel> {
    /**
     * Mutates and returns the same model instance, so its state and any actions already queued are
     * kept.
     */
    fun reduce(uiModel: AccommodationsUiModel): AccommodationsUiModel = uiModel.apply {
        // The first category with a matching id wins, and no match gives an empty name. For
        // example, with a category of id a named Rooms, id a yields Rooms and id b yields an empty
        // name.
        val categoryName = categories.firstOrNull {
            it.id == accommodationCategoryId
        }?.categoryName.orEmpty()

        pushActivityAction(
            ShowAccommodationDetailsAction(
                accommodationId = accommodationId,
                categoryName = categoryName
            )
        )
    }

    override fun reduce(uiModel: UiModel): AccommodationsUiModel = reduce(uiModel as AccommodationsUiModel)
}
