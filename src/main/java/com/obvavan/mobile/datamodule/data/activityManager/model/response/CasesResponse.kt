/*
 * Wraps a list of case records with the total count and the done flag from the JSON reply, each
 * nullable when its key is absent.
 */
package com.obvavan.mobile.datamodule.data.activityManager.model.response

import com.google.gson.annotations.SerializedName

data class CasesResponse(
    @SerializedName("totalSize") val totalSize: Int?,
    @SerializedName("done") val done: Boolean?,
    @SerializedName("records") val records: List<CasesRecordResponse>?
)
