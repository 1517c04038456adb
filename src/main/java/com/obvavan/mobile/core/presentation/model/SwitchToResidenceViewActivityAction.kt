/*
 * Activity action with the same four string identifiers, in the same order, as
 * SwitchToResidenceViewAction.
 */
package com.obvavan.mobile.core.presentation.model

import com.obvavan.core.presentation.ActivityAction

data class SwitchToResidenceViewActivityAction(
    val ownedPropertyId: String,
    val propertyId: String,
    val propertyCode: String,
    val goldenId: String,
) : ActivityAction
