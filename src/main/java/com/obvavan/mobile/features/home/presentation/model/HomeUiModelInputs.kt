package com.obvavan.mobile.features.home.presentation.model

import com.obvavan.core.presentation.push
import com.obvavan.mobile.datamodule.utilities.BrandCache
import com.obvavan.mobile.features.home.domain.UiBackgroundCard
import com.obvavan.mobile.features.home.domain.UiBooking

/**
 * Bookings get a black background, and cards with no own image use the brand image, or "" when
 * that is null; so does a position with no card (the cards not loaded yet, as when the home first
 * asks for its background).
 */
fun pushCurrentItemBackgroundImageActivityAction(uiModel: HomeUiModel) =
    when (val item = uiModel.adapterCards.getOrNull(uiModel.scrolledCardPosition)) {
        is UiBackgroundCard -> uiModel.push(UiHome.ShowBackgroundImage(item.backgroundImageUrl))
        is UiBooking -> uiModel.push(UiHome.ShowBlackBackground)
        else -> uiModel.push(
            UiHome.ShowBackgroundImage(
                BrandCache.getInstance().brandInfo?.randomGalleryImage ?: ""
            )
        )
    }

/**
 * Turns a zero-based position into one-based text: 0 of 5 gives "1 / 5".
 */
fun createItemSelectionText(
    currentItem: Int,
    maxItems: Int
) = "${currentItem + 1} / $maxItems"
