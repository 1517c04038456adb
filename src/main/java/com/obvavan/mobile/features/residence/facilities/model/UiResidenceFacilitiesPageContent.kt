/*
 * Holds the property with a mutable ArrayList of RecyclerItem rows; changing that list also
 * changes this object's equals and hashCode.
 */
package com.obvavan.mobile.features.residence.facilities.model

import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.mobile.datamodule.domain.propertyRepository.DomainProperty

data class UiResidenceFacilitiesPageContent(
    val property: DomainProperty,
    val items: ArrayList<RecyclerItem>
)
