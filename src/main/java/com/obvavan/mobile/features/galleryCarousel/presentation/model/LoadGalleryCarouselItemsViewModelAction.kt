/*
 * Marker action asking the view model to load the carousel items.
 */
package com.obvavan.mobile.features.galleryCarousel.presentation.model

import com.obvavan.core.presentation.DataViewModelAction

object LoadGalleryCarouselItemsViewModelAction : DataViewModelAction
