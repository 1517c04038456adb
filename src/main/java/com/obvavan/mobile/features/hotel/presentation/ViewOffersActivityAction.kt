/*
 * ActivityAction carrying only a hotel name, compared by value as a data class.
 */
package com.obvavan.mobile.features.hotel.presentation

import com.obvavan.core.presentation.ActivityAction

data class ViewOffersActivityAction(
    val hotelName: String
) : ActivityAction
