/*
 * Bundles a loaded property with its optional content, its stays and a mutable list of row items,
 * so they can be passed along together.
 */
package com.obvavan.mobile.features.hotel.domain.model

import com.obvavan.mobile.datamodule.data.propertyContent.PropertyContent
import com.obvavan.mobile.datamodule.domain.propertyRepository.DomainProperty

data class UiAboutHotelWrapper(
    val property: DomainProperty,
    val propertyContent: PropertyContent?,
    val domainStays: List<Any>,
    val items: ArrayList<UiAboutHotel>
)
