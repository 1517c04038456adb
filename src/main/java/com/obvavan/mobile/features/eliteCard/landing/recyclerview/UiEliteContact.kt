/*
 * Contact-row recycler item holding a local contact set and a global contact set, with id
 * defaulting to "contact"; showGlobalContact is false unless a caller passes true.
 */
package com.obvavan.mobile.features.eliteCard.landing.recyclerview

import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType
import com.obvavan.core.presentation.corerecyclerview.StringIdRecyclerItem

data class UiEliteContact(
    override val id: String = "contact",
    val title: String,
    val contactTitle: String,
    val phone: String,
    val email: String,
    val globalContactTitle: String,
    val globalPhone: String,
    val globalEmail: String,
    val description: String,
    val showGlobalContact: Boolean = false
) : StringIdRecyclerItem(id, RecyclerViewType.EliteContactType) {
}
