package com.obvavan.mobile.features.residence.events.model

import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.mobile.datamodule.domain.propertyRepository.DomainProperty

/**
 * The event rows of the page, in date order.
 */
data class UiResidenceEventsPageContent(
    val property: DomainProperty,
    val events: ArrayList<RecyclerItem>
)
