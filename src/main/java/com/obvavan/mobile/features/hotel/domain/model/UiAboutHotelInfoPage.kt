/*
 * An info-page row with an optional title, content link and card type, a details button label, and
 * a view type that defaults to the info-page type.
 */
package com.obvavan.mobile.features.hotel.domain.model

import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType
import com.obvavan.mobile.datamodule.data.db.enums.CardType

data class UiAboutHotelInfoPage(
    override val id: String,
    val title: String?,
    val detailsButton: String,
    val contentUrl: String?,
    val infoCardType: CardType?,
    val viewType: RecyclerViewType = RecyclerViewType.InfoPageType
) : UiAboutHotel(id, viewType)
