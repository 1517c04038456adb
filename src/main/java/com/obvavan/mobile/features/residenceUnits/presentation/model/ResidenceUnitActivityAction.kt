/*
 * Defines the action payloads the residence-unit screen pushes as ActivityAction values, from
 * opening the web portal or hotel info to changing the background image and item spacing.
 */
package com.obvavan.mobile.features.residenceUnits.presentation.model

import com.obvavan.core.presentation.ActivityAction

/**
 * Serves only as a namespace for the nested actions and holds no state.
 */
class ResidenceUnitActivityAction {

    data class OpenResidenceWebPortal(
        val propertyOwnedId: String,
        val customerType: String,
        val unitUsageType: String,
        val propertyCode: String,
        val goldenId: String,
        val propertyId: String,
        val unitId: String
    ) : ActivityAction

    data class OpenAboutHotel(
        val customerType: String,
        val unitUsageType: String
    ) : ActivityAction

    data class ShowBackgroundImage(
        val imageUrl: String
    ) : ActivityAction

    data class UpdateItemDecoration(
        val singleUnit: Boolean
    ) : ActivityAction
}
