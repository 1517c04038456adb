/*
 * Bundles an amenity click with the property, residence, confirmation, title and gallery values
 * into one ActivityAction.
 */
package com.obvavan.mobile.redesign.stay.model

import com.obvavan.core.presentation.ActivityAction

data class AmenityActivityAction(
    val clickAction: AmenityClickAction,
    val propertyCode: String,
    val residenceCode: String,
    val confirmationNumber: String,
    val title: String,
    val galleryUrl: String
) : ActivityAction
