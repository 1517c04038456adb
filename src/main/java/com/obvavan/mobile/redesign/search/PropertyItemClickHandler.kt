/*
 * Forwards a property row click to the activity callback as a single property-click action.
 */
package com.obvavan.mobile.redesign.search

import com.obvavan.core.presentation.ActivityActionCallback
import com.obvavan.mobile.redesign.search.model.SearchUiModel

internal class PropertyItemClickHandler(
    private val activityActionCallback: ActivityActionCallback,
    private val property: SearchUiModel.PropertyUiModel,
) :
    (String) -> Unit {
    /**
     * The property code comes from the caller, while the property type is always read from the
     * model given at construction.
     */
    override fun invoke(propertyCode: String) {
        activityActionCallback.onAction(
            SearchViewModel.OnPropertyItemClickActivityAction(
                propertyCode = propertyCode,
                propertyType = property.propertySearchType
            )
        )
    }
}
