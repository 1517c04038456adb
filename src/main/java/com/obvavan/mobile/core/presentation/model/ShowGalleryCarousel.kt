/*
 * Data class ActivityAction holding a galleryUrl and an itemId string, both compared for equality.
 */
package com.obvavan.mobile.core.presentation.model

import com.obvavan.core.presentation.ActivityAction

data class ShowGalleryCarousel(
    val galleryUrl: String,
    val itemId: String,
) : ActivityAction
