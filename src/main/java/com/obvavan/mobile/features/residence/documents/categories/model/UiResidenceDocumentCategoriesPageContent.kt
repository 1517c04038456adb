package com.obvavan.mobile.features.residence.documents.categories.model

import com.obvavan.mobile.datamodule.domain.propertyRepository.DomainProperty

/**
 * Display form of the categories page: one flat item list for the given property.
 */
internal data class UiResidenceDocumentCategoriesPageContent(
    val property: DomainProperty,
    val items: List<UiResidenceDocument>
)
