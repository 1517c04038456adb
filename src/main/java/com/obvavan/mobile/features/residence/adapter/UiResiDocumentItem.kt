/*
 * Recycler row model for one residence document: display strings plus the Attachment it refers to,
 * under view type ResiDocumentItem.
 */
package com.obvavan.mobile.features.residence.adapter

import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType
import com.obvavan.core.presentation.corerecyclerview.StringIdRecyclerItem
import com.obvavan.mobile.datamodule.data.residential.ownedProperties.model.Attachment

/**
 * Only isLastItem is mutable and, as a constructor property, counts in equals and hashCode.
 */
data class UiResiDocumentItem(
    override val id: String,
    val documentType: String,
    val uploadedBy: String,
    val uploadDate: String?,
    val uploadDetails: String?,
    val documentTitle: String,
    val category: String,
    var isLastItem: Boolean = false,
    val isDownloaded: Boolean,
    val downloadText: String,
    val fileSize: String,
    val attachment: Attachment
) :
    StringIdRecyclerItem(id, RecyclerViewType.ResiDocumentItem)
