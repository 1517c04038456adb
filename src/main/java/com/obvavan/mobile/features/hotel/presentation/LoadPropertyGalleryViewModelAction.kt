/*
 * ViewModelAction carrying a hotel name and a gallery URL, compared by value.
 */
package com.obvavan.mobile.features.hotel.presentation

import com.obvavan.core.presentation.ViewModelAction

data class LoadPropertyGalleryViewModelAction(
    val hotelName: String,
    val galleryUrl: String,
) : ViewModelAction
