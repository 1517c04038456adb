/*
 * Carries one package row's display fields under view type ResiPackageItem: status, name,
 * preformatted date and time strings, an optional validity window, an icon and attachments.
 */
package com.obvavan.mobile.features.residence.adapter

import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType
import com.obvavan.core.presentation.corerecyclerview.StringIdRecyclerItem
import com.obvavan.mobile.datamodule.data.residential.ownedProperties.model.Attachment
import com.obvavan.mobile.datamodule.data.residential.ownedProperties.model.RequestStatus
import com.obvavan.mobile.features.residence.shared.RequestIcon

/**
 * isLastItem is the only var and is a constructor property, so setting it in place changes equals
 * and hashCode.
 */
data class UiResiPackageItem(
    override val id: String,
    val status: RequestStatus,
    val name: String,
    val date: String,
    val time: String,
    val validFrom: String = "",
    val validTo: String = "",
    val description: String,
    val icon: RequestIcon?,
    val profileImageUrl: String = "",
    val isExpired: Boolean = false,
    var isLastItem: Boolean = false,
    val showEditButton: Boolean,
    val attachments: List<Attachment>,
) : StringIdRecyclerItem(
    id = id,
    itemViewType = RecyclerViewType.ResiPackageItem
)
