/*
 * Groups a code, display name and image URL for one carousel section.
 */
package com.obvavan.inroomdining.domain

data class IrdCarouselSection(
    val code: String,
    val name: String,
    val imageUrl: String
)
