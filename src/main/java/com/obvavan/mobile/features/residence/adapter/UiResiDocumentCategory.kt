/*
 * Represents one document category row: its name, the file count already given as text, the
 * ResiDocument list it covers, and a click action whose type comes from
 * ResidenceDocumentCategoriesViewModel.
 */
package com.obvavan.mobile.features.residence.adapter

import com.obvavan.core.presentation.corerecyclerview.RecyclerViewType
import com.obvavan.core.presentation.corerecyclerview.StringIdRecyclerItem
import com.obvavan.mobile.datamodule.data.residential.documents.model.ResiDocument
import com.obvavan.mobile.features.residence.documents.categories.ResidenceDocumentCategoriesViewModel

/**
 * filesCount is a String held apart from items, so nothing in this class keeps it equal to
 * items.size.
 */
data class UiResiDocumentCategory(
    override val id: String,
    val categoryName: String,
    val filesCount: String,
    val items: List<ResiDocument>,
    val clickAction: ResidenceDocumentCategoriesViewModel.ResidenceDocumentCategoryAction,
) :
    StringIdRecyclerItem(id, RecyclerViewType.ResiDocumentCategory)
