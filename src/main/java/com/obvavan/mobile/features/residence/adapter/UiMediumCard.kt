/*
 * Describes one card in a medium card carousel: its image URL, description, date and time as text,
 * a recommended flag and an ExternalEventAction for clicks.
 */
package com.obvavan.mobile.features.residence.adapter

import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType
import com.obvavan.core.presentation.corerecyclerview.StringIdRecyclerItem
import com.obvavan.mobile.core.presentation.model.ExternalEventAction
import com.obvavan.mobile.datamodule.data.residential.ownedProperties.model.RequestStatus

/**
 * status is nullable, so a card may carry no RequestStatus at all.
 */
data class UiMediumCard(
    override val id: String,
    val imageUrl: String,
    val description: String,
    val status: RequestStatus?,
    val displayDateTime: String,
    val isRecommended: Boolean,
    val clickAction: ExternalEventAction
) : StringIdRecyclerItem(id, RecyclerViewType.MediumCardCarouselItem)
