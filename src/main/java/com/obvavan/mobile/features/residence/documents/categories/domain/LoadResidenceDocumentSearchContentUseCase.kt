package com.obvavan.mobile.features.residence.documents.categories.domain

import com.obvavan.mobile.features.residence.eventDetails.domain.ResidenceEventAttachmentMapper

/**
 * The two mappers the document search needs: attachment rows for matching documents, category
 * rows when the search is off.
 */
class LoadResidenceDocumentSearchContentUseCase(
    val attachmentMapper: ResidenceEventAttachmentMapper,
    val categoriesMapper: ResidenceDocumentCategoriesMapper,
)
