/*
 * Model for a carousel row that holds a mutable list of cards under the MediumCardCarouselList
 * view type.
 */
package com.obvavan.mobile.features.privateRetreats.adapter

import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType
import com.obvavan.core.presentation.corerecyclerview.StringIdRecyclerItem
import java.util.ArrayList

data class UiPrivateRetreatsCardList(override val id: String = ID, val cards: ArrayList<RecyclerItem>) : StringIdRecyclerItem(
    id,
    RecyclerViewType.MediumCardCarouselList
) {
    companion object {
        /**
         * A public constant, so other code can refer to the row's default id as
         * UiPrivateRetreatsCardList.ID.
         */
        const val ID = "carouselItem"
    }
}
