/*
 * Activity action with a hotel name and gallery URL, compared by value.
 */
package com.obvavan.mobile.core.presentation.model

import com.obvavan.core.presentation.ActivityAction

data class ViewAllGalleryItemsActivityAction(
    val hotelName: String,
    val galleryUrl: String
) : ActivityAction
