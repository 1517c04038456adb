/*
 * One carousel card with an image, a title and bullet lines; its icon may be null.
 */
package com.obvavan.mobile.datamodule.domain.lwc.model

import com.obvavan.style.paintcode.icons.ContentIconType

data class BrandCareCarouselCard(
    val imageUrl: String,
    val bullets: List<String>,
    val icon: ContentIconType?,
    val title: String
)
