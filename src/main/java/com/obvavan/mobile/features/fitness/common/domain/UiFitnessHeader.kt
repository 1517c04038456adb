/*
 * Data for the large header row; FitnessHeaderViewHolder reads showDescription both to show or
 * hide the description and to pick the image height fraction.
 */
package com.obvavan.mobile.features.fitness.common.domain

import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType
import com.obvavan.core.presentation.corerecyclerview.StringIdRecyclerItem

data class UiFitnessHeader(
    override val id: String,
    val title: String,
    val info: String,
    val subTitle: String,
    val description: String,
    val imageUrl: String,
    val showDescription: Boolean
) : StringIdRecyclerItem(id,RecyclerViewType.FitnessHeaderItemType)
