/*
 * List item for the contact card, with the default id "contact"; the offset decoration gives its
 * view type zero spacing.
 */
package com.obvavan.mobile.features.leadWithCare.property.recyclerview

import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType
import com.obvavan.core.presentation.corerecyclerview.StringIdRecyclerItem

data class UiPropertyCareContact(
    override val id: String = "contact",
    val title: String,
    val buttonText: String,
    val action: ChatClickAction,
) : StringIdRecyclerItem(id, RecyclerViewType.CareContactType)
