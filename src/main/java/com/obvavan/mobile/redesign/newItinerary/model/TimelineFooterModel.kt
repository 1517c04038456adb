/*
 * Footer text plus a continue label whose icon defaults to an arrow drawable but may be null.
 */
package com.obvavan.mobile.redesign.newItinerary.model

import com.obvavan.mobileapp.R

data class TimelineFooterModel(
    val footerText: String,
    val continueText: String,
    val continueIconResId: Int? = R.drawable.ic_arrow_right_black,
    val continueIconContentDescription: String? = null
)
