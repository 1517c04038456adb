/*
 * Data-class click payload pairing a property code with one Restaurant, compared by value.
 */
package com.obvavan.mobile.redesign.stay.model

import com.obvavan.core.presentation.corerecyclerview.ClickAction
import com.obvavan.mobile.datamodule.data.propertyContent.dining.Restaurant

data class RestaurantClickAction(
    val propertyCode: String,
    val restaurant: Restaurant,
) : ClickAction
