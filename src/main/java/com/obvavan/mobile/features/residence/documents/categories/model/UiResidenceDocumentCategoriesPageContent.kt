package com.obvavan.mobile.features.residence.documents.categories.model

import com.obvavan.core.presentation.corerecyclerview.RecyclerItem
import com.obvavan.mobile.datamodule.domain.propertyRepository.DomainProperty

/**
 * Display form of the categories page: the category rows, or the matching document rows while
 * searching.
 */
data class UiResidenceDocumentCategoriesPageContent(
    val property: DomainProperty,
    val items: List<RecyclerItem>
)
