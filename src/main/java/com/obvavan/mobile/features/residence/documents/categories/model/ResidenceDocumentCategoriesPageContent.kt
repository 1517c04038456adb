package com.obvavan.mobile.features.residence.documents.categories.model

import com.obvavan.mobile.datamodule.data.residential.documents.model.ResiDocument
import com.obvavan.mobile.datamodule.domain.propertyRepository.DomainProperty

/**
 * Documents grouped into five separate lists, together with the property they belong to.
 */
data class ResidenceDocumentCategoriesPageContent(
    val property: DomainProperty,
    val boardDocuments: List<ResiDocument>,
    val homeownerDocuments: List<ResiDocument>,
    val propertyDocuments: List<ResiDocument>,
    val unitDocuments: List<ResiDocument>,
    val residentDocuments: List<ResiDocument>
) {
    /** Every document of the five groups (searched by file name). */
    val allDocuments: List<ResiDocument>
        get() = boardDocuments + homeownerDocuments + propertyDocuments + unitDocuments + residentDocuments
}
