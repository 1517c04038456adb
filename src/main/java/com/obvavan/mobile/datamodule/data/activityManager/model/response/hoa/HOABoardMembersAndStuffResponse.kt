/*
 * Holds one JSON record that Gson fills field by field into nullable properties, matching the
 * exact capitalised keys given in each @SerializedName annotation.
 */
package com.obvavan.mobile.datamodule.data.activityManager.model.response.hoa

import com.obvavan.mobile.datamodule.data.activityManager.model.response.ResiAttributesResponse
import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable because Gson leaves a field null when its key is missing. ExpiryDate
 * and the three Preferences values are kept as raw strings, so callers must parse them themselves.
 */
data class HOABoardMembersAndStuffResponse(
    @SerializedName("attributes") val attributes: ResiAttributesResponse?,
    @SerializedName("Id") val id: String?,
    @SerializedName("ContentDocumentId") val contentDocumentId: String?,
    @SerializedName("ContentVersionId") val contentVersionId: String?,
    @SerializedName("RelatedRecordId") val relatedRecordId: String?,
    @SerializedName("ExpiryDate") val expiryDate: String?,
    @SerializedName("Name") val name: String?,
    @SerializedName("CreatedById") val createdById: String?,
    @SerializedName("PreferencesAllowOriginalDownload") val preferencesAllowOriginalDownload: String?,
    @SerializedName("PreferencesAllowPDFDownload") val preferencesAllowPDFDownload: String?,
    @SerializedName("PreferencesPasswordRequired") val preferencesPasswordRequired: String?,
)
