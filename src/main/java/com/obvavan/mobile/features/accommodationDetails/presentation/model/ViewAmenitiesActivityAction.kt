/*
 * Carries the amenities URL when a view-amenities click is reported.
 */
package com.obvavan.mobile.features.accommodationDetails.presentation.model

import com.obvavan.core.presentation.corerecyclerview.ClickAction

data class ViewAmenitiesActivityAction(val amenitiesUrl: String): ClickAction
