/*
 * Describes a featured property row holding its code, name, image URL and the DomainProperty
 * itself, always typed RecyclerViewType.BFFeaturedProperty.
 */
package com.obvavan.mobile.features.bookingFlow.searchDestination.recyclerview

import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType
import com.obvavan.core.presentation.corerecyclerview.StringIdRecyclerItem
import com.obvavan.mobile.datamodule.domain.propertyRepository.DomainProperty

data class UiBFFeaturedProperty(
    override val id: String,
    val propertyCode: String,
    val name: String,
    val imageUrl: String,
    val property: DomainProperty
) : StringIdRecyclerItem(
    id,
    itemViewType = RecyclerViewType.BFFeaturedProperty
)
