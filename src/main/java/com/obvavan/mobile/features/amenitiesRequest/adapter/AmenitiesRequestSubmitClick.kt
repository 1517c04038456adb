/*
 * Click action sent when the price row's submit button is tapped.
 */
package com.obvavan.mobile.features.amenitiesRequest.adapter

import com.obvavan.core.presentation.corerecyclerview.ClickAction

object AmenitiesRequestSubmitClick : ClickAction
