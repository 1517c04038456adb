/*
 * Wraps a single record type id, sent under the JSON key "RecordTypeId".
 */
package com.obvavan.mobile.datamodule.data.activityManager.model.request.resiPicklistRequest

import com.google.gson.annotations.SerializedName

data class MappingsRequest (
    @SerializedName("RecordTypeId")
    val recordTypeId: String?
)
