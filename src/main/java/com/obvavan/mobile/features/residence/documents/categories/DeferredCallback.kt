/*
 * Forwards a fixed search query and toggle to the view model's document filter, reading the
 * fragment's current loading and failed file names only when invoked.
 */
package com.obvavan.mobile.features.residence.documents.categories


class DeferredCallback(private val fragment: ResidenceDocumentCategoriesFragment, private val query: String, private val enabled: Boolean) : () -> Unit {
    override fun invoke() {
        val viewModel = fragment.viewModel
        val loadingFileNames = fragment.fileDownloadHandler.fileNames.values
        val failedFileNames = fragment.fileDownloadHandler.failedFileNames.values
        viewModel.filterDocuments(query, enabled, loadingFileNames, failedFileNames)
    }
}
