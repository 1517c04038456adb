/*
 * Converts the documents API response into the app model, turning missing fields into empty
 * strings, zero or empty lists. Property documents are split by type into board, property and
 * homeowner lists. Each document's file details get a download URL built from the configured base
 * URL.
 */
package com.obvavan.mobile.datamodule.data.residential.documents.source

import com.obvavan.mobile.datamodule.data.activityManager.model.response.documents.FileDetailsResponse
import com.obvavan.mobile.datamodule.data.activityManager.model.response.documents.ResiDocumentResponse
import com.obvavan.mobile.datamodule.data.activityManager.model.response.documents.ResiDocumentsWrapperResponse
import com.obvavan.mobile.datamodule.data.architecture.store.Mapper
import com.obvavan.mobile.datamodule.data.residential.documents.model.DocumentSubcategory
import com.obvavan.mobile.datamodule.data.residential.documents.model.DocumentType
import com.obvavan.mobile.datamodule.data.residential.documents.model.FileDetails
import com.obvavan.mobile.datamodule.data.residential.documents.model.ResiDocument
import com.obvavan.mobile.datamodule.data.residential.documents.model.ResiDocumentsWrapper

class ResiDocumentsResponseMapper(
    private val apiBaseUrl: String
) : Mapper<ResiDocumentsWrapperResponse, ResiDocumentsWrapper> {

    override fun map(item: ResiDocumentsWrapperResponse): ResiDocumentsWrapper {
        // All three grouped lists come from the same propertyDocuments input, and an entry whose
        // type matches none of the three is dropped.
        val boardDocuments = getDocumentsByType(DocumentType.boardDocument, item.propertyDocuments)
        val propertyDocuments = getDocumentsByType(DocumentType.propertyDocument, item.propertyDocuments)
        val homeownerDocuments = getDocumentsByType(DocumentType.homeownerDocument, item.propertyDocuments)
        // Unit and resident documents are not filtered by type, and a null list becomes empty.
        val unitDocuments = item.unitDocuments?.map { map(it) }.orEmpty()
        val residentDocuments = item.residentDocuments?.map { map(it) }.orEmpty()

        return ResiDocumentsWrapper(
            homeownerDocuments = homeownerDocuments,
            residentDocuments = residentDocuments,
            unitDocuments = unitDocuments,
            boardDocuments = boardDocuments,
            propertyDocuments = propertyDocuments
        )
    }

    /**
     * Missing string fields become empty strings, and a null category is looked up as an empty
     * value through DocumentSubcategory.getFromValue.
     */
    private fun map(item: ResiDocumentResponse): ResiDocument {
        return ResiDocument(
            documentType = item.documentType.orEmpty(),
            uploadedBy = item.uploadedBy.orEmpty(),
            uploadDate = item.uploadDate.orEmpty(),
            documentTitle = item.documentTitle.orEmpty(),
            category = DocumentSubcategory.getFromValue(item.category.orEmpty()),
            fileDetails = map(item.fileDetails)
        )
    }

    fun map(item: FileDetailsResponse?): FileDetails {
        val contentId = item?.contentDistributionId
        val extension = item?.extension
        // The URL is built only when both the content distribution id and the extension are
        // non-empty; otherwise fileUrl is empty, and the response's own url is kept separately.
        val fileUrl = if (contentId.isNullOrEmpty() || extension.isNullOrEmpty())
            ""
        else
            getAttachmentUrl(apiBaseUrl, contentId, extension)
        return FileDetails(
            url = item?.url.orEmpty(),
            size = item?.size?.toInt() ?: 0,
            name = item?.name.orEmpty(),
            extension = item?.extension.orEmpty(),
            contentDistributionId = item?.contentDistributionId.orEmpty(),
            fileUrl = fileUrl
        )
    }

    /**
     * The base URL is joined directly with no separator, so it must end with a slash. For example,
     * id abc and extension pdf give the base followed by api/v1/residential/files/abc.pdf.
     */
    private fun getAttachmentUrl(apiBaseUrl: String, fileId: String, fileExtension: String): String {
        return "${apiBaseUrl}api/v1/residential/files/${fileId}.${fileExtension}"
    }

    private fun getDocumentsByType(
        documentType: DocumentType,
        allDocuments: List<ResiDocumentResponse>?
    ): List<ResiDocument> {
        // Each response matches at most one type, because its parsed DocumentType is compared for
        // equality, and a null list yields an empty result.
        return allDocuments?.filter {
            DocumentType.getFromValue(it.documentType) == documentType
        }?.map {
            map(it)
        }.orEmpty()
    }
}
