package com.obvavan.mobile.features.residence.documents.categories.domain

import com.obvavan.mobile.features.residence.eventDetails.domain.ResidenceEventAttachmentMapper

/**
 * Holds only the two injected mappers; it declares no methods.
 */
class LoadResidenceDocumentSearchContentUseCase(
    private val residenceEventAttachmentUiMapper: ResidenceEventAttachmentMapper,
    private val residenceDocumentCategoriesMapper: ResidenceDocumentCategoriesMapper,
)
