/*
 * Receives each page content emission and stores the raw content first, then its mapped UI form,
 * so a later filter reads the same content the screen shows.
 */
package com.obvavan.mobile.features.residence.documents.categories

import com.obvavan.mobile.features.residence.documents.categories.model.ResidenceDocumentCategoriesPageContent
import kotlinx.coroutines.flow.FlowCollector

class ResidenceDocumentCategoriesLoadContentCollector(
    val viewModel: ResidenceDocumentCategoriesViewModel
) : FlowCollector<ResidenceDocumentCategoriesPageContent> {
    override suspend fun emit(value: ResidenceDocumentCategoriesPageContent) {
        viewModel.pageContent.value = value
        val uiContent = viewModel.mapper.toUiPageContent(value)
        viewModel.uiPageContent.value = uiContent
    }
}
