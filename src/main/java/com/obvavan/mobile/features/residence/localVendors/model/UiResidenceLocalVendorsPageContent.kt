package com.obvavan.mobile.features.residence.localVendors.model

import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.mobile.datamodule.domain.propertyRepository.DomainProperty

/**
 * Display-ready page data.
 */
class UiResidenceLocalVendorsPageContent (
    val subtitle: String,
    val headerImage: String,
    val property: DomainProperty,
    val items: ArrayList<RecyclerItem>
)
