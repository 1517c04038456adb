/*
 * Click action naming the tapped image and the carousel's full URL list, in which entries may be
 * null.
 */
package com.obvavan.mobile.features.accommodationDetails.presentation.model

import com.obvavan.core.presentation.corerecyclerview.ClickAction

data class ViewAccommodationCarouselActivityAction(
  val selectedImageUrl: String,
  val imageUrlList: List<String?>
) : ClickAction
