package com.obvavan.mobile.features.residence.localVendors.model

import com.obvavan.mobile.datamodule.data.mcmProperty.model.MCMProperty
import com.obvavan.mobile.datamodule.data.residential.propertyVendors.model.PropertyVendor
import com.obvavan.mobile.datamodule.domain.propertyRepository.DomainProperty

/**
 * Raw page data: the property, its MCM record (null when it has none) and the vendor list.
 */
data class ResidenceLocalVendorsPageContent (
    val property: DomainProperty,
    val mcmProperty: MCMProperty?,
    val localVendors: List<PropertyVendor>
)
