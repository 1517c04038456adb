package com.obvavan.mobile.features.residence.documents.categories

/**
 * Suspends until the flow from getData completes. Each emission replaces both the stored and the
 * displayed content.
 */
suspend fun ResidenceDocumentCategoriesViewModel.loadContent(ownedPropertyId: String, propertyCode: String) {
    val flow = getContent.getData(ownedPropertyId, propertyCode)
    flow.collect(ResidenceDocumentCategoriesLoadContentCollector(this))
}
