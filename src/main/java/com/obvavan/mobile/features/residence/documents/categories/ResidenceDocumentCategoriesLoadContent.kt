package com.obvavan.mobile.features.residence.documents.categories

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * Collects the page content; each emission replaces both the stored and the displayed content.
 */
fun ResidenceDocumentCategoriesViewModel.loadContent(ownedPropertyId: String, propertyCode: String) {
    viewModelScope.launch {
        getContent.getData(ownedPropertyId, propertyCode)
            .collect(ResidenceDocumentCategoriesLoadContentCollector(this@loadContent))
    }
}
