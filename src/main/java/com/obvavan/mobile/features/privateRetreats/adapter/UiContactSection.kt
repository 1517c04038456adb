/*
 * Model for a contact section row that pairs texts with click actions for phone, email, directions
 * and chat; callers must supply only the phone text and its CallAction.
 */
package com.obvavan.mobile.features.privateRetreats.adapter

import com.obvavan.core.presentation.corerecyclerview.ClickAction
import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType
import com.obvavan.core.presentation.corerecyclerview.StringIdRecyclerItem
import com.obvavan.mobile.core.presentation.model.CallAction
import com.obvavan.mobile.core.presentation.model.ChatClick
import com.obvavan.mobile.core.presentation.model.DirectionsClick
import com.obvavan.mobile.core.presentation.model.EmailClick

data class UiContactSection(
    override val id: String = "sectionHeader",
    val phoneText: String,
    val phoneAction: CallAction,
    val emailText: String = "",
    val emailAction: ClickAction = EmailClick,
    val directionsText: String = "",
    val directionAction: ClickAction = DirectionsClick,
    val chatText: String = "",
    val chatAction: ClickAction = ChatClick
) :
    StringIdRecyclerItem(
        id,
        RecyclerViewType.ContactSection
    )
