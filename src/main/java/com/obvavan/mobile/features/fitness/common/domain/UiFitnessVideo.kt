/*
 * Data for one video row; FitnessVideoItemViewHolder copies descriptionMaxLines to the description
 * view's maxLines on every bind.
 */
package com.obvavan.mobile.features.fitness.common.domain

import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType
import com.obvavan.core.presentation.corerecyclerview.StringIdRecyclerItem

data class UiFitnessVideo(
    override val id: String,
    val title: String,
    val description: String,
    val imageUrl: String,
    val descriptionMaxLines: Int
) : StringIdRecyclerItem(id,RecyclerViewType.FitnessVideoItemType) {

    // Same item with the line limit passed first
    constructor(
        descriptionMaxLines: Int,
        id: String,
        title: String,
        description: String,
        imageUrl: String
    ) : this(id, title, description, imageUrl, descriptionMaxLines)
}
