package com.obvavan.mobile.features.residence.documents.subCategories

import com.obvavan.analyticsmodule.analytics.AnalyticsManager
import com.obvavan.core.presentation.base.BaseBindingViewModel
import com.obvavan.mobile.features.residence.documents.categories.domain.ResidenceDocumentCategoriesMapper

/**
 * Declares no members of its own. Its behaviour comes only from BaseBindingViewModel.
 */
class ResidenceDocumentSubCategoriesViewModel(
    private val mapper: ResidenceDocumentCategoriesMapper,
    private val analyticsManager: AnalyticsManager,
): BaseBindingViewModel() {

}
