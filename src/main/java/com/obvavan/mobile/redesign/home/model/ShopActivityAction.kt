package com.obvavan.mobile.redesign.home.model

import com.obvavan.core.presentation.ActivityAction

/**
 * Activity-level navigation action requesting the shop at the given address.
 */
data class ShopActivityAction(val url: String) : ActivityAction
