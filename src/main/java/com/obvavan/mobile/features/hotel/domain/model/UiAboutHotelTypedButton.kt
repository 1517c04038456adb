/*
 * A named button row with no default view type, so each caller must pass one.
 */
package com.obvavan.mobile.features.hotel.domain.model

import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType

data class UiAboutHotelTypedButton(
    override val id: String,
    val name: String,
    val viewType: RecyclerViewType,
) : UiAboutHotel(id, viewType)
