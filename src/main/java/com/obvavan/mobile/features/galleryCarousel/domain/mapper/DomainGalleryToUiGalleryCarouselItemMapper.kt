package com.obvavan.mobile.features.galleryCarousel.domain.mapper

/**
 * baseImageUrl is this mapper's only state; it declares no members.
 */
class DomainGalleryToUiGalleryCarouselItemMapper(private val baseImageUrl: String) {

}
