package com.obvavan.mobile.features.residence.localVendors.model

import com.obvavan.mobile.datamodule.data.mcmProperty.model.MCMProperty
import com.obvavan.mobile.datamodule.domain.propertyRepository.DomainProperty

/**
 * Raw page data: the property, its MCM record and the vendor list, whose element type is left
 * open.
 */
data class ResidenceLocalVendorsPageContent (
    val property: DomainProperty,
    val mcmProperty: MCMProperty,
    val localVendors: List<*>
)
