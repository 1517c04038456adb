package com.obvavan.mobile.features.residence.localVendors.model

import com.obvavan.mobile.datamodule.domain.propertyRepository.DomainProperty

/**
 * Display-ready page data; items is an ArrayList whose element type is left open.
 */
class UiResidenceLocalVendorsPageContent (
    val subtitle: String,
    val headerImage: String,
    val property: DomainProperty,
    val items: ArrayList<*>
)
