/*
 * A section-header row that holds a title and uses the section-header view type by default.
 */
package com.obvavan.mobile.features.hotel.domain.model

import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType

data class UiAboutHotelSectionHeader(
    override val id: String,
    val title: String,
    val viewType: RecyclerViewType = RecyclerViewType.SectionHeaderType
) : UiAboutHotel(id, viewType)
