package com.obvavan.mobile.redesign.home.model

import com.obvavan.core.presentation.ActivityAction

/**
 * Activity-level navigation action requesting navigation to the "Do Not Sell My Personal Information" destination.
 *
 * Pure navigation signal carrying only the [url] to open.
 */
data class NotSellMyPersonalInfoActivityAction internal constructor(val url: String) : ActivityAction
