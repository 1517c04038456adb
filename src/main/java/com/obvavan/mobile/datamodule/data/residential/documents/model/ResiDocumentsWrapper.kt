/*
 * Holds mapped residential documents in five lists, each of which is empty by default when not
 * supplied.
 */
package com.obvavan.mobile.datamodule.data.residential.documents.model

data class ResiDocumentsWrapper(
    val homeownerDocuments: List<ResiDocument> = emptyList(),
    val residentDocuments: List<ResiDocument> = emptyList(),
    val unitDocuments: List<ResiDocument> = emptyList(),
    val boardDocuments: List<ResiDocument> = emptyList(),
    val propertyDocuments: List<ResiDocument> = emptyList(),
)
