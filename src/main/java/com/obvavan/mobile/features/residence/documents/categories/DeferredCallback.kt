package com.obvavan.mobile.features.residence.documents.categories

import kotlin.jvm.functions.Function0

/**
 * Query and switch are fixed when created. The loading and failed file names are read only when
 * invoked, so the latest download state is used.
 */
class DeferredCallback(private val fragment: ResidenceDocumentCategoriesFragment, private val query: String, private val enabled: Boolean) : Function0<Unit> {
    override fun invoke() {
        val viewModel = fragment.viewModel
        val loadingFileNames = fragment.fileDownloadHandler.loadingFiles.values
        val failedFileNames = fragment.fileDownloadHandler.failedFiles.values
        viewModel.filterDocuments(query, enabled, loadingFileNames, failedFileNames)
    }
}
