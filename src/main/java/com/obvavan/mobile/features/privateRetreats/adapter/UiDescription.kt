/*
 * Model for a description text row; every instance built without an id gets the same fixed id.
 */
package com.obvavan.mobile.features.privateRetreats.adapter

import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType
import com.obvavan.core.presentation.corerecyclerview.StringIdRecyclerItem

data class UiDescription(override val id: String = "description", val description: String) : StringIdRecyclerItem(
    id,
    RecyclerViewType.PrivateRetreatsHomeDescriptionType
)
