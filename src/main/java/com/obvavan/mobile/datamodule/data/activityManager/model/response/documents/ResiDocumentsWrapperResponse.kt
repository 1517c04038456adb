/*
 * Groups documents into three lists by scope (property, resident and unit), each read from its own
 * JSON key.
 */
package com.obvavan.mobile.datamodule.data.activityManager.model.response.documents

import com.google.gson.annotations.SerializedName

/**
 * Each list can be null on its own when its key is absent, so callers must check all three
 * separately.
 */
data class ResiDocumentsWrapperResponse(
    @SerializedName("Property_Documents")
    val propertyDocuments: List<ResiDocumentResponse>?,
    @SerializedName("Resident_Documents")
    val residentDocuments: List<ResiDocumentResponse>?,
    @SerializedName("Unit_Documents")
    val unitDocuments: List<ResiDocumentResponse>?
)
