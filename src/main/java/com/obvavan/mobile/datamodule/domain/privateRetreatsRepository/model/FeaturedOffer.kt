/*
 * Value holding an offer's identifier, title and text content.
 */
package com.obvavan.mobile.datamodule.domain.privateRetreatsRepository.model

data class FeaturedOffer(
    val id: String,
    val title: String,
    val textContent: String
)
