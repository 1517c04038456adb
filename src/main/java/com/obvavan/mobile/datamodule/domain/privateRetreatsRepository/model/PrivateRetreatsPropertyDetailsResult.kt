/*
 * Immutable domain model holding a private-retreats property's details: its name, description,
 * location, hero, phone, a featured offer, accommodations and gallery items.
 */
package com.obvavan.mobile.datamodule.domain.privateRetreatsRepository.model

import com.obvavan.mobile.datamodule.domain.accommodationRepository.model.Accommodation
import com.obvavan.mobile.datamodule.domain.propertyRepository.DomainGalleryItem

data class PrivateRetreatsPropertyDetailsResult(
    val name: String,
    val description: String,
    val location: Location,
    val hero: String,
    val phone: String,
    val featuredOffer: FeaturedOffer,
    val accommodations: List<Accommodation>,
    val gallery: List<DomainGalleryItem>
)
