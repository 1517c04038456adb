package com.obvavan.mobile.features.residence.documents.categories.model

import com.obvavan.mobile.datamodule.domain.propertyRepository.DomainProperty

/**
 * Domain documents grouped into five separate lists, together with the property they belong to.
 */
internal data class ResidenceDocumentCategoriesPageContent(
    val property: DomainProperty,
    val boardDocuments: List<DomainResidentialDocument>,
    val homeownerDocuments: List<DomainResidentialDocument>,
    val propertyDocuments: List<DomainResidentialDocument>,
    val unitDocuments: List<DomainResidentialDocument>,
    val residentDocuments: List<DomainResidentialDocument>
)
