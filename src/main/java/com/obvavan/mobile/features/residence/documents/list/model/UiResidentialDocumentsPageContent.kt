package com.obvavan.mobile.features.residence.documents.list.model

import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.mobile.datamodule.domain.propertyRepository.DomainProperty

/**
 * Display content for one subcategory's document list. The property drives the FAB page update.
 * Elements of items read back only as Any?, and nothing can be added through this type.
 */
data class UiResidentialDocumentsPageContent(
    val property: DomainProperty,
    val items: List<RecyclerItem>
)
