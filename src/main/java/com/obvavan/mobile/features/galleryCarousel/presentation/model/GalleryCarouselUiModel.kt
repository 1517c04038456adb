/*
 * Holds the carousel screen state and formats its position counter.
 */
package com.obvavan.mobile.features.galleryCarousel.presentation.model

import com.obvavan.core.presentation.UiModel
import com.obvavan.mobile.features.hotel.presentation.model.UiGalleryCarouselItem
import java.util.Stack

/**
 * Every construction, copy included, hands UiModel three new empty Stacks.
 */
data class GalleryCarouselUiModel(
    val isLoading: Boolean = false,
    val itemSelectionText: String = "",
    val galleryUrl: String = "",
    val selectedItemId: String = "",
    val galleryItems: List<UiGalleryCarouselItem> = emptyList()
) : UiModel(Stack(), Stack(), Stack())

/**
 * Turns a zero-based position into one-based text, e.g. position 0 of 5 gives "1 / 5".
 */
fun formatItemPosition(position: Int, size: Int) = "${position + 1} / $size"
