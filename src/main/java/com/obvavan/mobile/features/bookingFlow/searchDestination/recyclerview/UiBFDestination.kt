/*
 * Describes one destination row in the search list as a StringIdRecyclerItem whose view type is
 * always RecyclerViewType.BFDestination.
 */
package com.obvavan.mobile.features.bookingFlow.searchDestination.recyclerview

import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType
import com.obvavan.core.presentation.corerecyclerview.StringIdRecyclerItem
import com.obvavan.mobile.datamodule.domain.propertyRepository.DomainProperty

data class UiBFDestination(
    override val id: String,
    val destination: String,
    val country: String,
    val propertyCode: String,
    val nameForSearch: String,
    val cityForSearch: String,
    val stateForSearch: String,
    val regionForSearch: String,
    val property: DomainProperty
) : StringIdRecyclerItem(
    id,
    itemViewType = RecyclerViewType.BFDestination
)
