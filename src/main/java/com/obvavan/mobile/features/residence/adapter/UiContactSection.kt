/*
 * Bundles the text and click action for each contact channel (directions, chat, phone and email)
 * into one list item of type ContactSection.
 */
package com.obvavan.mobile.features.residence.adapter

import com.obvavan.core.presentation.corerecyclerview.ClickAction
import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType
import com.obvavan.core.presentation.corerecyclerview.StringIdRecyclerItem
import com.obvavan.mobile.core.presentation.model.CallAction
import com.obvavan.mobile.core.presentation.model.ChatClick
import com.obvavan.mobile.core.presentation.model.DirectionsClick
import com.obvavan.mobile.core.presentation.model.EmailAction

/**
 * The id defaults to a fixed string unless another is passed. Directions and chat fall back to
 * empty text and the shared DirectionsClick and ChatClick actions. Phone and email have no
 * defaults, name may be null, and isChatAvailable starts false.
 */
data class UiContactSection(
    override val id: String = "contactSection",
    val name: String?,

    val directionsText: String = "",
    val directionAction: ClickAction = DirectionsClick,

    val chatText: String = "",
    val chatAction: ClickAction = ChatClick,

    val phoneText: String,
    val phoneAction: CallAction,

    val emailText: String,
    val emailAction: EmailAction,

    val isChatAvailable: Boolean = false
) : StringIdRecyclerItem(id, RecyclerViewType.ContactSection)
