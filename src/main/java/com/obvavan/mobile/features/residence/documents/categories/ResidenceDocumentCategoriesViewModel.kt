/*
 * Keeps the document categories screen state in two LiveData values: the raw page content as
 * loaded and the UI content the screen shows. Loaded content fills both values. filterDocuments
 * then rebuilds only the UI content from the stored raw content, either as the category view or as
 * a flat list of matching documents. Two helpers decide whether a category opens its single
 * subcategory directly and what that subcategory is called.
 */
package com.obvavan.mobile.features.residence.documents.categories

import androidx.lifecycle.MutableLiveData
import com.obvavan.analyticsmodule.analytics.AnalyticsManager
import com.obvavan.core.presentation.base.BaseBindingViewModel
import com.obvavan.core.presentation.corerecyclerview.ClickAction
import com.obvavan.mobile.datamodule.data.residential.documents.model.ResiDocument
import com.obvavan.mobile.datamodule.data.residential.documents.model.toAttachment
import com.obvavan.mobile.features.residence.adapter.ResidenceEventDocumentUiModel
import com.obvavan.mobile.features.residence.documents.categories.domain.GetResidenceDocumentCategoriesPageContent
import com.obvavan.mobile.features.residence.documents.categories.domain.LoadResidenceDocumentSearchContentUseCase
import com.obvavan.mobile.features.residence.documents.categories.domain.ResidenceDocumentCategoriesMapper
import com.obvavan.mobile.features.residence.documents.categories.model.ResidenceDocumentCategoriesPageContent
import com.obvavan.mobile.features.residence.documents.categories.model.UiResidenceDocumentCategoriesPageContent

class ResidenceDocumentCategoriesViewModel constructor(
    val getContent: GetResidenceDocumentCategoriesPageContent,
    val mapper: ResidenceDocumentCategoriesMapper,
    val analyticsManager: AnalyticsManager,
    val searchDocuments: LoadResidenceDocumentSearchContentUseCase
) : BaseBindingViewModel() {

    /**
     * Source for every filter pass; it stays null until the first emission.
     */
    val pageContent: MutableLiveData<ResidenceDocumentCategoriesPageContent> = MutableLiveData()
    val uiPageContent: MutableLiveData<UiResidenceDocumentCategoriesPageContent> = MutableLiveData()

    // Search off with an empty query shows the categories, search on with an empty query shows nothing,
    // and any query lists the matching documents of all categories.
    fun filterDocuments(query: String, enable: Boolean, loadingFileNames: Collection<String>, failedFileNames: Collection<String>) {
        // Without loaded content there is nothing to filter, so the displayed content is left as
        // it is.
        val pageContent = pageContent.value ?: return
        val property = pageContent.property

        // Turning search off with an empty query rebuilds the full category view from the stored
        // content, which undoes any earlier filter.
        val uiPageContent = if (!enable && query.isEmpty()) {
            mapper.toUiPageContent(pageContent)
        } else {
            if (enable && query.isEmpty()) {
                UiResidenceDocumentCategoriesPageContent(property, emptyList())
            } else if (query.isNotEmpty()) {
                val documents = pageContent.allDocuments
                val filteredDocuments = if (query.isNotEmpty()) {
                    // The name match ignores case across all categories: a query of "lease" keeps
                    // a file named "Lease_Form.pdf" and drops "Invoice.pdf".
                    documents.filter {
                        it.fileDetails.name.contains(query, ignoreCase = true)
                    }
                } else {
                    documents
                }
                val filteredAttachments = filteredDocuments.map { it.fileDetails.toAttachment(it.uploadDate) }
                // The fragment's loading and failed file names go to the mapper along with the
                // results, and every result is mapped as not selected.
                val filteredUiAttachments = searchDocuments.attachmentMapper.map(
                    items = filteredAttachments,
                    loadingFileNames = loadingFileNames,
                    failedFileNames = failedFileNames,
                    isSelected = false
                )
                // Only the first result loses its top spacing, and an empty result list skips this
                // step.
                filteredUiAttachments.firstOrNull()?.showTopSpace = false
                UiResidenceDocumentCategoriesPageContent(
                    property,
                    filteredUiAttachments
                )
            } else {
                UiResidenceDocumentCategoriesPageContent(property, emptyList())
            }
        }

        // postValue may be called from any thread and delivers the update on the main thread
        // later.
        uiPageContent?.let { this@ResidenceDocumentCategoriesViewModel.uiPageContent.postValue(it) }
    }

    data class ResidenceDocumentCategoryAction(
        val category: String,
        val documents: List<ResiDocument>
    ) : ClickAction

    /** True when all documents of a category belong to one subcategory (opened directly). */
    fun hasSingleSubcategory(documents: List<ResiDocument>): Boolean =
        documents.map { it.category }.distinct().size == 1

    /** Localized name of the (first) subcategory of the documents. */
    fun getSubcategoryName(documents: List<ResiDocument>): String =
        documents.firstOrNull()?.category?.let { mapper.getSubcategoryText(it) }.orEmpty()
}
