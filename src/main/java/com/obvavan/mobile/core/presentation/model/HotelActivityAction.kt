/*
 * Activity action carrying a single property code and compared by value as a data class.
 */
package com.obvavan.mobile.core.presentation.model

import com.obvavan.core.presentation.ActivityAction

data class HotelActivityAction(val propertyCode: String): ActivityAction
