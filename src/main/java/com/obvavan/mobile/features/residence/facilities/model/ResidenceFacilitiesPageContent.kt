/*
 * Groups one property, its facility list and two plain strings for property type and user type
 * into a single value whose equality compares all four fields.
 */
package com.obvavan.mobile.features.residence.facilities.model

import com.obvavan.mobile.datamodule.data.residential.facilities.model.ResiFacility
import com.obvavan.mobile.datamodule.domain.propertyRepository.DomainProperty

data class ResidenceFacilitiesPageContent(
    val property: DomainProperty,
    val facilities: List<ResiFacility>,
    val propertyType: String,
    val userType: String
)
