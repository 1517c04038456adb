package com.obvavan.mobile.features.residence.adapter

import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType
import com.obvavan.core.presentation.corerecyclerview.StringIdRecyclerItem
import com.obvavan.mobile.features.residence.eventDetails.model.ResidenceEventDocument

/**
 * Always uses the external event attachment view type. showDivider and showTopSpace are the only
 * mutable fields, and they are part of equality and hashing.
 */
data class ResidenceEventDocumentUiModel(
    override val id: String,
    val state: ResidenceEventDocumentState,
    val document: ResidenceEventDocument,
    val isDark: Boolean = false,
    var showDivider: Boolean = true,
    val showRedDot: Boolean = false,
    val isSelected: Boolean = false,
    val isEnabled: Boolean = true,
    var showTopSpace: Boolean = true,
) : StringIdRecyclerItem(
    id,
    RecyclerViewType.ExternalEventAttachmentType
)
