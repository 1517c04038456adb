/*
 * An abstract base that forwards its string id and view type to StringIdRecyclerItem for all
 * about-hotel rows.
 */
package com.obvavan.mobile.features.hotel.domain.model

import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType
import com.obvavan.core.presentation.corerecyclerview.StringIdRecyclerItem

abstract class UiAboutHotel(
    override val id: String,
    viewType: RecyclerViewType
) : StringIdRecyclerItem(id, viewType)
