/*
 * Activity action carrying the list index the carousel should scroll to.
 */
package com.obvavan.mobile.features.galleryCarousel.presentation.model

import com.obvavan.core.presentation.ActivityAction

data class SelectItemActivityAction(
    val indexOfItemToSelect: Int
) : ActivityAction
