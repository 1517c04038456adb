package com.obvavan.mobile.features.residence.documents.subCategories

import com.obvavan.mobile.datamodule.data.residential.documents.model.ResiDocument
import com.obvavan.mobile.features.residence.adapter.UiResiDocumentCategory

import com.obvavan.analyticsmodule.analytics.AnalyticsManager
import com.obvavan.core.presentation.base.BaseBindingViewModel
import com.obvavan.mobile.features.residence.documents.categories.domain.ResidenceDocumentCategoriesMapper

/**
 * Groups a category's documents by subcategory; each row opens that subcategory's documents.
 */
class ResidenceDocumentSubCategoriesViewModel(
    private val mapper: ResidenceDocumentCategoriesMapper,
    val analyticsManager: AnalyticsManager,
): BaseBindingViewModel() {

    /** One row per subcategory, in first-seen order of the documents, sorted by name. */
    fun loadSubcategories(documents: List<ResiDocument>): List<UiResiDocumentCategory> =
        ResidenceDocumentCategoriesMapper.groupByCategory(documents)
            .map { (subcategory, items) -> mapper.toUiCategory(mapper.getSubcategoryText(subcategory), items) }
            .sortedWith(ResidenceDocumentCategoriesMapper.SortedSubcategoriesComparator())
}
