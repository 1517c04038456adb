/*
 * Describes the sign-out row for SignOutItemType. id defaults to signOutButton, so items built
 * without an id share that one.
 */
package com.obvavan.mobile.features.profile.recyclerview

import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType
import com.obvavan.core.presentation.corerecyclerview.StringIdRecyclerItem

data class UiLogoutButtonItem(
    override val id: String = "signOutButton",
    val text: String
) : StringIdRecyclerItem(
    id = id,
    itemViewType = RecyclerViewType.SignOutItemType,
)
