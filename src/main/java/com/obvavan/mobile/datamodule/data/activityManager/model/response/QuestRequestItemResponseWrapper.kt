/*
 * Wraps one entry whose JSON object nests the case record under the "Case" key.
 */
package com.obvavan.mobile.datamodule.data.activityManager.model.response

import com.google.gson.annotations.SerializedName

data class QuestRequestItemResponseWrapper(
    @SerializedName("Case")
    val questRequests: QuestRequestItemResponse
)
