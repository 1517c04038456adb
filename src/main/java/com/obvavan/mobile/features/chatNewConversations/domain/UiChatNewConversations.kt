/*
 * Groups the screen's actions, click markers and list rows, where Header, PropertyChat and
 * ReservationChat each pass their id and a default view type to StringIdRecyclerItem.
 */
package com.obvavan.mobile.features.chatNewConversations.domain

import com.obvavan.core.presentation.ActivityAction
import com.obvavan.core.presentation.DataViewModelAction
import com.obvavan.core.presentation.ViewModelAction
import com.obvavan.core.presentation.corerecyclerview.ClickAction
import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType
import com.obvavan.core.presentation.corerecyclerview.StringIdRecyclerItem

class UiChatNewConversations {
    /**
     * Both load and filter actions are stateless singletons that differ only in the interface they
     * implement.
     */
    object LoadDataViewModelAction: ViewModelAction
    object FilterViewModelAction: DataViewModelAction

    /**
     * Carries only a property code, which PropertyChat and ReservationChat both hold.
     */
    data class OpenChatActivityAction(val propertyCode: String): ActivityAction


    data class Header(
        override val id: String,
        val title: String,
        val viewType: RecyclerViewType = RecyclerViewType.ChatNewConvHeader
    ) : StringIdRecyclerItem(id, viewType)

    object PropertyClick: ClickAction
    object ReservationClick: ClickAction

    data class PropertyChat(
        override val id: String,
        val propertyCode: String,
        val propertyName: String,
        val viewType: RecyclerViewType = RecyclerViewType.ChatNewConvProperty
    ): StringIdRecyclerItem(id, viewType)


    /**
     * As a data class, equality covers every field, viewType included, and reservationDates is
     * stored as one preformatted string.
     */
    data class ReservationChat(
        override val id: String,
        val confirmationNumber: String,
        val propertyName: String,
        val reservationDates: String,
        val propertyCode: String,
        val viewType: RecyclerViewType = RecyclerViewType.ChatNewConvReservation
    ): StringIdRecyclerItem(id, viewType)
}
