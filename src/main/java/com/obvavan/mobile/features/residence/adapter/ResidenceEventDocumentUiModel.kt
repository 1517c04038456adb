package com.obvavan.mobile.features.residence.adapter

import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType
import com.obvavan.core.presentation.corerecyclerview.StringIdRecyclerItem
import com.obvavan.mobile.features.residence.eventDetails.model.ResidenceEventDocument

/**
 * Always uses the external event attachment view type. showDivider is the only mutable field, and
 * it is part of equality and hashing.
 */
data class ResidenceEventDocumentUiModel(
    override val id: String,
    val state: ResidenceEventDocumentState,
    val eventDocument: ResidenceEventDocument,
    val isDark: Boolean,
    var showDivider: Boolean,
    val showRedDot: Boolean
) : StringIdRecyclerItem(
    id,
    RecyclerViewType.ExternalEventAttachmentType
)
