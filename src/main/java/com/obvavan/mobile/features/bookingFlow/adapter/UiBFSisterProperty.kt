/*
 * Holds the image URL, name and click handler of one sister property shown in the booking flow
 * list.
 */
package com.obvavan.mobile.features.bookingFlow.adapter

import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType
import com.obvavan.core.presentation.corerecyclerview.StringIdRecyclerItem

data class UiBFSisterProperty(
        override val id: String,
        val imageUrl: String,
        val propertyName: String,
        val action: BFSisterPropertyClick) : StringIdRecyclerItem(id, RecyclerViewType.BFSisterProperty)
