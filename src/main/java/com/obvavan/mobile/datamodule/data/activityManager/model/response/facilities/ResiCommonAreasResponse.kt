/*
 * Pairs one common-area record with its attachment list, forming one entry of the Common_Areas
 * array.
 */
package com.obvavan.mobile.datamodule.data.activityManager.model.response.facilities

import com.obvavan.mobile.datamodule.data.activityManager.model.response.AttachmentsResponse
import com.google.gson.annotations.SerializedName

data class ResiCommonAreasResponse(
    @SerializedName("Common_Area")
    val commonArea: ResiCommonAreaResponse?,
    @SerializedName("attachments")
    val attachments: List<AttachmentsResponse>?,
)
