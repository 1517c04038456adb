/*
 * Immutable bio screen state; the use case has already joined the base URL onto imageUrl.
 */
package com.obvavan.mobile.features.fitness.bio.domain

data class UiFitnessBio(
    val title: String,
    val description: String,
    val imageUrl: String,
    val uiFitnessBioSocialLinks: List<UiFitnessBioSocialLink>
)
