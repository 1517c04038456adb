package com.obvavan.mobile.features.residence.adapter

import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType
import com.obvavan.mobile.datamodule.data.residential.ownedProperties.model.Attachment
import com.obvavan.core.presentation.corerecyclerview.StringIdRecyclerItem
import com.obvavan.mobile.features.residence.shared.RequestIcon

/**
 * List row of view type ResiListItem. title defaults to an empty string, attachments and the
 * labelled subtitle rows to empty. requestIcon must be passed, though it may be null.
 */
data class UiResiListItem(
    override val id: String,
    val caption: String? = null,
    val title: String = "",
    val subtitle: String? = null,
    val imageName: String? = null,
    val requestIcon: RequestIcon?,
    val attachments: List<Attachment> = emptyList(),
    val subtitleAttr: Map<String, String> = emptyMap(),
) : StringIdRecyclerItem(id, RecyclerViewType.ResiListItem)
