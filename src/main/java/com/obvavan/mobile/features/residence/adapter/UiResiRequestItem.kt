/*
 * Carries one request row's display fields under view type ResiRequestItem, like the package row
 * but with date, time and attachments optional and extra calendar button state.
 */
package com.obvavan.mobile.features.residence.adapter

import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType
import com.obvavan.core.presentation.corerecyclerview.StringIdRecyclerItem
import com.obvavan.mobile.datamodule.data.residential.ownedProperties.model.Attachment
import com.obvavan.mobile.datamodule.data.residential.ownedProperties.model.RequestStatus
import com.obvavan.mobile.features.residence.shared.RequestIcon

/**
 * By default the calendar button is hidden, not loading and has no label; isLastItem is a mutable
 * constructor property, so changing it alters equals and hashCode.
 */
data class UiResiRequestItem(
    override val id: String,
    val status: RequestStatus,
    val name: String,
    val date: String = "",
    val time: String = "",
    val validFrom: String = "",
    val validTo: String = "",
    val description: String,
    val icon: RequestIcon?,
    val profileImageUrl: String = "",
    val isExpired: Boolean = false,
    var isLastItem: Boolean = false,
    val showEditButton: Boolean,
    val attachments: List<Attachment> = emptyList(),
    val calendarButtonText: String = "",
    val isCalendarButtonLoading: Boolean = false,
    val showCalendarButton: Boolean = false,
) : StringIdRecyclerItem(
    id = id,
    itemViewType = RecyclerViewType.ResiRequestItem
)
