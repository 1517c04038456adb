/*
 * Title and value pair shown as one row by FitnessAttributeViewHolder, registered under its own id
 * with the attribute recycler view type.
 */
package com.obvavan.mobile.features.fitness.common.domain

import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType
import com.obvavan.core.presentation.corerecyclerview.StringIdRecyclerItem

data class UiFitnessAttribute(
    override val id: String,
    val title: String,
    val value: String
) :
    StringIdRecyclerItem(id, RecyclerViewType.FitnessAttributeType)
